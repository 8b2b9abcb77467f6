/*
 * Wires a Dialog_Select_City's views and click handlers from its layout, then tears them down
 * again. The constructor finds each required view by id in the source hierarchy, stores it in the
 * dialog's fields, and attaches debouncing click listeners. Two different retry views both call
 * the same reconnect method, while the back icon passes the clicked view to back. unbind is meant
 * to run once after construction: it nulls the dialog's fields and detaches the listeners, and a
 * second call throws.
 */
package fenix.team.aln.abzar_sanat.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenix.team.aln.abzar_sanat.R;

public class Dialog_Select_City_ViewBinding implements Unbinder {
  public Dialog_Select_City target;

  public View viewTvAllTryconnection;

  public View viewIvBack;

  public View viewTvRetry;

  @UiThread
  public Dialog_Select_City_ViewBinding(Dialog_Select_City target) {
    // The one-argument form searches from the dialog window's decor view, so the dialog must
    // already have a window when it is bound.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Dialog_Select_City_ViewBinding(final Dialog_Select_City target, View source) {
    this.target = target;

    View view;
    target.rvSelect_City = Utils.findRequiredViewAsType(source, R.id.rvSelect_city, "field 'rvSelect_City'", RecyclerView.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.llLoading, "field 'llLoading'", LinearLayout.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    // Clickable views are kept in fields only so unbind can later remove their listeners.
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
    viewTvAllTryconnection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clicktvAll_tryconnection();
      }
    });
    // tvRetry shares the handler of tvAll_tryconnection, so both trigger the same reconnect.
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'clicktvAll_tryconnection'");
    viewTvRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clicktvAll_tryconnection();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'back'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Dialog_Select_City target = this.target;
    // Nulling target before clearing fields makes any repeated unbind fail here instead of
    // touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSelect_City = null;
    target.llLoading = null;
    target.llMain = null;
    target.rlNoWifi = null;
    target.rlRetry = null;
    target.tv_name = null;

    // Removing listeners drops the anonymous listeners' references to the dialog.
    viewTvAllTryconnection.setOnClickListener(null);
    viewTvAllTryconnection = null;
    viewTvRetry.setOnClickListener(null);
    viewTvRetry = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
