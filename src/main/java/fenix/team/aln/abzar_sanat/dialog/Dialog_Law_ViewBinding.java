/*
 * Wires Dialog_Law to its layout. The constructor assigns tv_content and root and attaches a
 * debounced listener on tv_show_detail that calls target.tv_show_detail. unbind clears the fields
 * and the listener in the same order, and it can run only once.
 */
package fenix.team.aln.abzar_sanat.dialog;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenix.team.aln.abzar_sanat.R;

public class Dialog_Law_ViewBinding implements Unbinder {
  public Dialog_Law target;

  public View viewTvShowDetail;

  @UiThread
  public Dialog_Law_ViewBinding(Dialog_Law target) {
    // Searches the window's decor view, so the layout must already be set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Dialog_Law_ViewBinding(final Dialog_Law target, View source) {
    this.target = target;

    View view;
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    // A missing id or a view of another type throws here, with the quoted field name in the
    // message.
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_show_detail, "method 'tv_show_detail'");
    viewTvShowDetail = view;
    // The debounced listener ignores clicks that come close after one another, so finish is not
    // triggered twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_show_detail(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Dialog_Law target = this.target;
    // target acts as the bound flag, and a second unbind fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_content = null;
    target.root = null;

    // Removing the listener drops its reference to target, so the activity is no longer held by
    // the view.
    viewTvShowDetail.setOnClickListener(null);
    viewTvShowDetail = null;
  }
}
