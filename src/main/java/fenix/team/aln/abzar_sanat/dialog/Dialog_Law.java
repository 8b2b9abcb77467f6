/*
 * Displays the text returned by ClsSharedPreference.getLaw inside a root layout whose height is
 * set from Global.getSizeScreen. The activity closes when tv_show_detail is tapped. ButterKnife
 * binding must run before root and tv_content are used, since both are null until then.
 */
package fenix.team.aln.abzar_sanat.dialog;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import fenix.team.aln.abzar_sanat.R;
import fenix.team.aln.abzar_sanat.component.ClsSharedPreference;
import fenix.team.aln.abzar_sanat.component.Global;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class Dialog_Law extends AppCompatActivity {


    @BindView(R.id.tv_content)
    public TextView tv_content;
    @BindView(R.id.root)
    public RelativeLayout root;
    public Context contInst;
    public ClsSharedPreference sharedPreference;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_law);
        ButterKnife.bind(this);
        contInst = this;
        // The preference helper is created before the text is read from it below.
        sharedPreference = new ClsSharedPreference(this);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        ViewGroup.LayoutParams params = root.getLayoutParams();
        // LayoutParams height is in pixels. If getSizeScreen returned 1000, the root would be 1050
        // pixels tall. The root is resized after binding because root is assigned only by
        // ButterKnife.bind.
        params.height = Global.getSizeScreen(contInst) + 50;
        root.setLayoutParams(params);

        tv_content.setText(sharedPreference.getLaw());

    }

    /**
     * Tapping tv_show_detail only finishes this activity.
     */
    @OnClick(R.id.tv_show_detail)
    public void tv_show_detail(View v) {
        finish();
    }
}
