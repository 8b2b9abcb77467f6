/*
 * Connects Act_Activation's layout views to its fields and click handlers, and undoes that link in
 * unbind. The constructor looks up each required view by id, stores it on the activity, and
 * installs click listeners that call onConfirm and clickBack. The two clickable views are also
 * kept in fields here so unbind can detach their listeners.
 */
package fenix.team.aln.abzar_sanat;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class Act_Activation_ViewBinding implements Unbinder {
  public Act_Activation target;

  public View viewTvConfirm;

  public View viewIvBack;

  @UiThread
  public Act_Activation_ViewBinding(Act_Activation target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Activation_ViewBinding(final Act_Activation target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type. The description string names the
    // field in that error.
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.edtCode = Utils.findRequiredViewAsType(source, R.id.edtCode, "field 'edtCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvConfirm, "field 'tvConfirm' and method 'onConfirm'");
    target.tvConfirm = Utils.castView(view, R.id.tvConfirm, "field 'tvConfirm'", TextView.class);
    viewTvConfirm = view;
    // The debouncing listener drops a click that follows another too closely, so a double tap does
    // not call onConfirm twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirm();
      }
    });
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pbLoading, "field 'pbLoading'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'clickBack'");
    viewIvBack = view;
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
    Act_Activation target = this.target;
    // unbind may run only once. A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhone = null;
    target.edtCode = null;
    target.tvConfirm = null;
    target.pbLoading = null;

    // Clearing the listeners drops their references to the activity along with the stored views.
    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
