/*
 * Binding for Dialog_violation. It looks up the report text field, send button and progress bar
 * into the activity's fields, and sends debounced taps on the send and cancel buttons to tvSend
 * and tvCancel. unbind nulls the fields and removes both listeners. Every lookup is required, so a
 * layout missing any of these ids makes construction throw.
 */
package fenix.team.aln.abzar_sanat.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenix.team.aln.abzar_sanat.R;

public class Dialog_violation_ViewBinding implements Unbinder {
  public Dialog_violation target;

  public View viewTvSend;

  public View viewTvCancel;

  @UiThread
  public Dialog_violation_ViewBinding(Dialog_violation target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Dialog_violation_ViewBinding(final Dialog_violation target, View source) {
    this.target = target;

    View view;
    target.edtText = Utils.findRequiredViewAsType(source, R.id.edtText, "field 'edtText'", EditText.class);
    // tvSend is both a field and a click target, so the found view is cast once into the field and
    // also kept in viewTvSend so unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.tvSend, "field 'tvSend' and method 'tvSend'");
    target.tvSend = Utils.castView(view, R.id.tvSend, "field 'tvSend'", TextView.class);
    viewTvSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvSend(p0);
      }
    });
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pbLoading, "field 'pbLoading'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.tvCancel, "method 'tvCancel'");
    viewTvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvCancel(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Dialog_violation target = this.target;
    // A second call to unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtText = null;
    target.tvSend = null;
    target.pbLoading = null;

    viewTvSend.setOnClickListener(null);
    viewTvSend = null;
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
  }
}
