/*
 * Binds the views of an Act_Search_Place screen to its fields and routes four clickable views to
 * its handler methods, then undoes all of it in unbind. Every lookup goes through ButterKnife's
 * Utils "required" helpers, which throw if an id is missing from the layout or has the wrong view
 * type, so the layout and the target's fields must stay in step. The views that carry listeners
 * are also kept in this object's own fields. That lets unbind detach the listeners after the
 * target's fields are already null. unbind may run only once per binding.
 */
package fenix.team.aln.abzar_sanat;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.ProgressView;

public class Act_Search_Place_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a null here marks the binding as already released.
   */
  public Act_Search_Place target;

  /**
   * Each stored view keeps its click listener until unbind removes it; rlRetry and
   * tvAll_tryconnection both lead to the same handler.
   */
  public View viewRlRetry;

  public View viewIvSearch;

  public View viewTvAllTryconnection;

  public View viewIvback;

  @UiThread
  public Act_Search_Place_ViewBinding(Act_Search_Place target) {
    // Looks views up from the window's decor view, so setContentView must already have run or
    // every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Search_Place_ViewBinding(final Act_Search_Place target, View source) {
    this.target = target;

    View view;
    target.rvListItem = Utils.findRequiredViewAsType(source, R.id.rvListItem, "field 'rvListItem'", RecyclerView.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNotItem, "field 'tvNotItem'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    // Looked up once and then cast, so one view reference serves both the rlRetry field and its
    // click listener; the description text only feeds the error message.
    view = Utils.findRequiredView(source, R.id.rlRetry, "field 'rlRetry' and method 'tvAll_tryconnection'");
    target.rlRetry = Utils.castView(view, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    viewRlRetry = view;
    // The debouncing listener drops rapid repeat clicks, so the retry handler is not started twice
    // by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, so the handler can tell the retry layout from the
        // tvAll_tryconnection text.
        target.tvAll_tryconnection(p0);
      }
    });
    target.rl_main = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rl_main'", RelativeLayout.class);
    // ivSearch and ivback have no field on the target; only the listener is wired, and ivSearch's
    // handler takes no view argument.
    view = Utils.findRequiredView(source, R.id.ivSearch, "method 'ivSearch'");
    viewIvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    viewTvAllTryconnection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivback, "method 'ivback'");
    viewIvback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivback(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_Search_Place target = this.target;
    // A second unbind throws instead of silently touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvListItem = null;
    target.pv_loadingbt = null;
    target.tvNotItem = null;
    target.etSearch = null;
    target.rlNoWifi = null;
    target.rlLoading = null;
    target.rlRetry = null;
    target.rl_main = null;

    // The listeners are removed through the stored views because the target's fields were nulled
    // just above.
    viewRlRetry.setOnClickListener(null);
    viewRlRetry = null;
    viewIvSearch.setOnClickListener(null);
    viewIvSearch = null;
    viewTvAllTryconnection.setOnClickListener(null);
    viewTvAllTryconnection = null;
    viewIvback.setOnClickListener(null);
    viewIvback = null;
  }
}
