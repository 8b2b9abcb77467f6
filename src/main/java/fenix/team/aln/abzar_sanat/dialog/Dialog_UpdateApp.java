/*
 * Dialog-style activity announcing a new app version. It shows release notes from
 * ClsSharedPreference and the version string passed in the intent. Update opens link_app with
 * ACTION_VIEW and closes. Later only closes.
 */
package fenix.team.aln.abzar_sanat.dialog;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import fenix.team.aln.abzar_sanat.R;
import fenix.team.aln.abzar_sanat.component.ClsSharedPreference;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class Dialog_UpdateApp extends AppCompatActivity {

    @BindView(R.id.tvText)
    public TextView tvText;
    @BindView(R.id.tvVersion)
    public TextView tvVersion;
    public Context contInst;
    public ClsSharedPreference sharedPreference;
    public String link_app;
    public String version_app;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full-width, content-height, centered window, so the activity looks like a dialog.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        // Touching outside does not close it, so the user must press one of the two buttons.
        this.setFinishOnTouchOutside(false);
        setContentView(R.layout.dialog_update_app);
        ButterKnife.bind(this);
        contInst = this;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // Needed before the release notes below can be read.
        sharedPreference = new ClsSharedPreference(contInst);

        // The intent must supply "link_app" for the update button and "version_app" for the
        // version line.
        link_app = getIntent().getStringExtra("link_app");
        version_app = getIntent().getStringExtra("version_app");
        tvText.setText(sharedPreference.getNewRelease());
        tvVersion.setText("نسخه جدید: " + version_app);
    }

    @OnClick(R.id.tvUpdate)
    public void tvUpdate(View v) {
        // The system picks the app that opens the link; with none, startActivity throws
        // ActivityNotFoundException.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link_app)));
        // The dialog closes as soon as the link is handed off.
        finish();
    }

    @OnClick(R.id.tvLater)
    public void tvLater(View v) {
        finish();
    }
}
