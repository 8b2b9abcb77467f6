/*
 * Connects an Act_login screen to its layout views. The constructor looks up each required view by
 * id, stores it in a field of the activity, and attaches debounced click listeners that call
 * onLogin and clickBack. The login and back views are also kept here so that unbind can detach
 * their listeners later. unbind can run only once after construction, and it clears both the
 * activity's view fields and this binder's own references.
 */
package fenix.team.aln.abzar_sanat;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

public class Act_login_ViewBinding implements Unbinder {
    public Act_login target;

    public View tvLoginView;
    public View ivBackView;

    @UiThread
    public Act_login_ViewBinding(Act_login target) {
        // Uses the window's decor view as the root, so the lookups search the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Act_login_ViewBinding(final Act_login target, View source) {
        this.target = target;

        View view;
        target.tvCode = Utils.findRequiredViewAsType(source, R.id.tvCode, "field 'tvCode'", EditText.class);
        target.spinner = Utils.findRequiredViewAsType(source, R.id.countrySelector, "field 'spinner'", Spinner.class);
        target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", AVLoadingIndicatorView.class);
        // tvLogin is fetched as a plain View first because the same view is both cast into a field
        // and given the onLogin listener.
        view = Utils.findRequiredView(source, R.id.tvLogin, "field 'tvLogin' and method 'onLogin'");
        target.tvLogin = Utils.castView(view, R.id.tvLogin, "field 'tvLogin'", TextView.class);
        tvLoginView = view;
        // The debouncing listener filters rapid repeat taps, so a quick double tap does not start
        // two logins.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLogin();
            }
        });
        target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edtMobileNum, "field 'edtPhone'", EditText.class);
        target.rl_login = Utils.findRequiredViewAsType(source, R.id.rl_login, "field 'rl_login'", RelativeLayout.class);
        target.iv_login = Utils.findRequiredViewAsType(source, R.id.iv_login, "field 'iv_login'", ImageView.class);
        // ivBack is only looked up for its listener, and the activity has no field for it, so
        // ivBackView is the only reference kept.
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'clickBack'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickBack();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        Act_login target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes any later unbind call fail the check above.
        this.target = null;

        target.tvCode = null;
        target.spinner = null;
        target.indicator = null;
        target.tvLogin = null;
        target.edtPhone = null;
        target.rl_login = null;
        target.iv_login = null;

        // Removing the listeners matters because the anonymous listeners capture target and would
        // otherwise keep the activity reachable through these views.
        tvLoginView.setOnClickListener(null);
        tvLoginView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
