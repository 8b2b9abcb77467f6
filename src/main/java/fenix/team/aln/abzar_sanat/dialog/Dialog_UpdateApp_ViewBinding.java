/*
 * Butter Knife view binding for Dialog_UpdateApp. The constructor finds the dialog's two text
 * views and sends taps on the update and later buttons to its tvUpdate and tvLater methods through
 * debouncing click listeners. unbind undoes all of it. Construction needs the dialog's content
 * already set, and unbind may run only once.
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

public class Dialog_UpdateApp_ViewBinding implements Unbinder {
  public Dialog_UpdateApp target;

  public View viewTvUpdate;

  public View viewTvLater;

  @UiThread
  public Dialog_UpdateApp_ViewBinding(Dialog_UpdateApp target) {
    // The one-argument form searches the whole window decor view, so the dialog's layout must
    // already be in place or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Dialog_UpdateApp_ViewBinding(final Dialog_UpdateApp target, View source) {
    this.target = target;

    View view;
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tvText, "field 'tvText'", TextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tvVersion, "field 'tvVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvUpdate, "method 'tvUpdate'");
    viewTvUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvUpdate(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLater, "method 'tvLater'");
    viewTvLater = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvLater(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Dialog_UpdateApp target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvText = null;
    target.tvVersion = null;

    // Listeners are removed before the references are dropped, since the anonymous listeners
    // capture target and would otherwise keep the dialog reachable from its views.
    viewTvUpdate.setOnClickListener(null);
    viewTvUpdate = null;
    viewTvLater.setOnClickListener(null);
    viewTvLater = null;
  }
}
