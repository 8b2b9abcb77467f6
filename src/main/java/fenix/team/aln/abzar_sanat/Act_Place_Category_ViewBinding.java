/*
 * Links Act_Place_Category's list, title, search box and its loading, retry and no-connection
 * panels to fields, and wires four clickable views. These are back, search, and two retry views
 * that both call clicktvAll_tryconnection. A lookup throws, naming the field or method, if the
 * layout lacks the id or holds a view of another type. unbind nulls the nine fields, clears the
 * four listeners and forbids a second call.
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

public class Act_Place_Category_ViewBinding implements Unbinder {
  public Act_Place_Category target;

  public View viewIvBack;

  public View viewTvRetry;

  public View viewTvAllTryconnection;

  public View viewIvSearch;

  @UiThread
  public Act_Place_Category_ViewBinding(Act_Place_Category target) {
    // Resolves every id under the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Place_Category_ViewBinding(final Act_Place_Category target, View source) {
    this.target = target;

    View view;
    // These nine views are fetched and type-checked in one step each, and none of them gets a
    // listener.
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    // The layout must hold a com.rey.material ProgressView at this id, or the type check throws.
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNotItem, "field 'tvNotItem'", TextView.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    // back receives the clicked view, while the other handlers here take no argument.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'back'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back(p0);
      }
    });
    // tvRetry and tvAll_tryconnection share one handler, but each keeps its own stored view so
    // that unbind can clear both listeners.
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'clicktvAll_tryconnection'");
    viewTvRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
    viewTvAllTryconnection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
    // Tapping the search icon calls ivSearch with no argument.
    view = Utils.findRequiredView(source, R.id.ivSearch, "method 'ivSearch'");
    viewIvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivSearch();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_Place_Category target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Resets exactly the nine fields the constructor assigned.
    target.rlNoWifi = null;
    target.rlMain = null;
    target.rvList = null;
    target.rlLoading = null;
    target.pv_loadingbt = null;
    target.tvNotItem = null;
    target.rlRetry = null;
    target.tv_title = null;
    target.etSearch = null;

    // Dropping the listeners releases the references to the activity they capture.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvRetry.setOnClickListener(null);
    viewTvRetry = null;
    viewTvAllTryconnection.setOnClickListener(null);
    viewTvAllTryconnection = null;
    viewIvSearch.setOnClickListener(null);
    viewIvSearch = null;
  }
}
