/*
 * Binding for Frg_Pm. It fills the fragment's list, layout and empty-state fields from the given
 * root view and connects the back, try-connection and retry buttons to the fragment's methods
 * through debouncing listeners. There is only the two-argument constructor, so the caller must
 * supply the inflated root view. unbind nulls every field and detaches the three listeners, and it
 * throws if called a second time.
 */
package fenix.team.aln.abzar_sanat.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.ProgressView;

import fenix.team.aln.abzar_sanat.R;

public class Frg_Pm_ViewBinding implements Unbinder {
  public Frg_Pm target;

  public View viewIvBack;

  public View viewTvAllTryconnection;

  public View viewTvRetry;

  @UiThread
  public Frg_Pm_ViewBinding(final Frg_Pm target, View source) {
    this.target = target;

    View view;
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
    // The field rvPm is bound to the layout id rvList, so renaming either the field or the id must
    // keep this pairing.
    target.rvPm = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvPm'", RecyclerView.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNotItem, "field 'tvNotItem'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'clickBack'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // clickBack takes no argument, so the clicked view is dropped.
        target.clickBack();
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
    // The retry button and the try-connection button both call tvAll_tryconnection, so that method
    // receives whichever of the two views was tapped.
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
    viewTvRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Frg_Pm target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlMain = null;
    target.rvPm = null;
    target.rlNoWifi = null;
    target.rlLoading = null;
    target.rlRetry = null;
    target.pv_loadingbt = null;
    target.tvNotItem = null;

    // Each of the three clickable views keeps its own reference only so that its listener can be
    // cleared here.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvAllTryconnection.setOnClickListener(null);
    viewTvAllTryconnection = null;
    viewTvRetry.setOnClickListener(null);
    viewTvRetry = null;
  }
}
