/*
 * Shows an error message, passed in the launching Intent's "msg" extra, in an activity laid out as
 * a centered dialog that spans the screen width and wraps its height. It closes when tvOk is
 * tapped or back is pressed. onCreate sizes the window, inflates the layout, binds the views
 * through ButterKnife (which fills tvText), stores true through set_show_msgerror, and then shows
 * the text.
 */
package fenix.team.aln.abzar_sanat.dialog;

import android.content.Context;
import android.content.pm.ActivityInfo;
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

public class Dialog_Error_998 extends AppCompatActivity {

    @BindView(R.id.tvText)
    public TextView tvText;
    public Context contInst;
    public ClsSharedPreference sharedPreference;
    public String msg;


    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context lets Calligraphy apply its font handling to the views this
        // activity inflates.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        // Taps outside the window do not close it, so only tvOk or back can close it.
        this.setFinishOnTouchOutside(false);
        setContentView(R.layout.dialog_error);
        // This must follow setContentView because binding looks up tvText and tvOk in the inflated
        // layout, and tvText stays null until it runs.
        ButterKnife.bind(this);
        contInst = this;
        // Portrait is locked only below Android O (API 26).
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        sharedPreference = new ClsSharedPreference(contInst);
        sharedPreference.set_show_msgerror(true);

        // If the extra is missing, getStringExtra returns null and the TextView shows empty text.
        msg = getIntent().getStringExtra("msg");

        tvText.setText(msg);

    }


    @OnClick(R.id.tvOk)
    public void tvOk(View v) {

        finish();

    }
}
