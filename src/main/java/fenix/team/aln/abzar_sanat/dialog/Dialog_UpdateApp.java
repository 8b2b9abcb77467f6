package fenix.team.aln.abzar_sanat.dialog;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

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
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        this.setFinishOnTouchOutside(false);
        setContentView(R.layout.dialog_update_app);
        ButterKnife.bind(this);
        contInst = this;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        sharedPreference = new ClsSharedPreference(contInst);

        link_app = getIntent().getStringExtra("link_app");
        if (link_app == null || link_app.isEmpty())
            link_app = sharedPreference.get_link_app();
        version_app = getIntent().getStringExtra("version_app");

        String release = sharedPreference.getNewRelease();
        if (release == null || release.isEmpty())
            release = "نسخه جدید برنامه منتشر شده است. برای استفاده از امکانات جدید برنامه را به روز رسانی نمایید.";
        tvText.setText(release);
        tvText.setMovementMethod(new ScrollingMovementMethod());
        tvVersion.setText("نسخه جدید: " + (version_app == null ? "" : version_app));
    }

    @OnClick(R.id.tvUpdate)
    public void tvUpdate(View v) {
        if (link_app == null || link_app.isEmpty()) {
            Toast.makeText(contInst, "لینک دریافت نسخه جدید در دسترس نیست", Toast.LENGTH_SHORT).show();
            return;
        }
        String link = link_app;
        if (!link.startsWith("http://") && !link.startsWith("https://") && !link.contains(":"))
            link = "http://" + link;
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
            finish();
        } catch (ActivityNotFoundException e) {
            Toast.makeText(contInst, "برنامه ای برای باز کردن لینک یافت نشد", Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.tvLater)
    public void tvLater(View v) {
        finish();
    }
}
