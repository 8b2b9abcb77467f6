/*
 * Wires Dialog_Error_998 to its layout. The constructor assigns tvText and hangs a debounced click
 * listener on tvOk that forwards to target.tvOk, and unbind reverses both steps.
 */
package fenix.team.aln.abzar_sanat.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenix.team.aln.abzar_sanat.R;

public class Dialog_Error_998_ViewBinding implements Unbinder {
  public Dialog_Error_998 target;

  public View viewTvOk;

  @UiThread
  public Dialog_Error_998_ViewBinding(Dialog_Error_998 target) {
    // Uses the window's decor view as the root in which both views are searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Dialog_Error_998_ViewBinding(final Dialog_Error_998 target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not a TextView, so a layout
    // mismatch fails at bind time.
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tvText, "field 'tvText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvOk, "method 'tvOk'");
    viewTvOk = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap calls tvOk once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvOk(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Dialog_Error_998 target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvText = null;

    viewTvOk.setOnClickListener(null);
    viewTvOk = null;
  }
}
