/*
 * Connects the home screen's layout to the Frg_Home fragment: an image slider with its indicator,
 * a suggestions list, three tabs each with a label and icon, a second pager, a search box, and the
 * no-connection, retry and loading panels. The constructor writes nineteen views into fragment
 * fields and attaches debounced click listeners to seven views, keeping those seven here so they
 * can be detached. Each of the three tab containers is found once and serves both as a field and
 * as a click target. Both retry controls call the same handler. unbind nulls every field the
 * constructor set and removes all seven listeners; it works only once.
 */
package fenix.team.aln.abzar_sanat.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenix.team.aln.abzar_sanat.R;

import me.relex.circleindicator.CircleIndicator;

public class Frg_Home_ViewBinding implements Unbinder {
  /**
   * Fragment receiving the bindings; null after unbind, which marks the binding as released.
   */
  public Frg_Home target;

  /**
   * The seven fields below keep the clickable views so unbind can clear their listeners, including
   * those the fragment never stores.
   */
  public View llStrucView;

  public View llIndustryView;

  public View llToolsView;

  public View ivSearchView;

  public View tvAllTryconnectionView;

  public View tvRetryView;

  public View tvMoreView;

  @UiThread
  public Frg_Home_ViewBinding(final Frg_Home target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view is not of the requested
    // class, naming the field in the error.
    target.rlLp_slider = Utils.findRequiredViewAsType(source, R.id.rlLp_slider, "field 'rlLp_slider'", RelativeLayout.class);
    // The fragment field name differs from the layout id here; the pager bound later from id
    // viewpager is a separate view.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_slider, "field 'mViewPager'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rv_list_sugested = Utils.findRequiredViewAsType(source, R.id.rv_list_sugested, "field 'rv_list_sugested'", RecyclerView.class);
    target.ll_sugested = Utils.findRequiredViewAsType(source, R.id.ll_sugested, "field 'll_sugested'", LinearLayout.class);
    // Looked up once and then type-checked by castView, so the same view fills the field and gets
    // the listener; the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.ll_struc, "field 'll_struc' and method 'll_struc'");
    target.ll_struc = Utils.castView(view, R.id.ll_struc, "field 'll_struc'", LinearLayout.class);
    llStrucView = view;
    // The anonymous listener captures the final target parameter, so it keeps calling the fragment
    // until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_struc();
      }
    });
    target.txt_struc = Utils.findRequiredViewAsType(source, R.id.txt_struc, "field 'txt_struc'", TextView.class);
    target.iv_struc = Utils.findRequiredViewAsType(source, R.id.iv_struc, "field 'iv_struc'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_industry, "field 'll_industry' and method 'll_industry'");
    target.ll_industry = Utils.castView(view, R.id.ll_industry, "field 'll_industry'", LinearLayout.class);
    llIndustryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_industry();
      }
    });
    target.txt_industry = Utils.findRequiredViewAsType(source, R.id.txt_industry, "field 'txt_industry'", TextView.class);
    target.iv_industry = Utils.findRequiredViewAsType(source, R.id.iv_industry, "field 'iv_industry'", ImageView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.ll_tools, "field 'll_tools' and method 'll_tools'");
    target.ll_tools = Utils.castView(view, R.id.ll_tools, "field 'll_tools'", LinearLayout.class);
    llToolsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_tools();
      }
    });
    target.txt_tools = Utils.findRequiredViewAsType(source, R.id.txt_tools, "field 'txt_tools'", TextView.class);
    target.iv_tools = Utils.findRequiredViewAsType(source, R.id.iv_tools, "field 'iv_tools'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    // No fragment field holds the search icon; ivSearchView below is its only reference.
    view = Utils.findRequiredView(source, R.id.ivSearch, "method 'ivSearch'");
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ivSearch();
      }
    });
    // Both retry controls, this one and tvRetry below, call tvAll_tryconnection on the fragment.
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    tvAllTryconnectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvAll_tryconnection();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
    tvRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvAll_tryconnection();
      }
    });
    // Last listener bound; unbind clears it after the others.
    view = Utils.findRequiredView(source, R.id.tv_more, "method 'tv_more'");
    tvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_more();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Frg_Home target = this.target;
    // A second unbind throws because this.target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field nulling so the binding counts as released from this point on.
    this.target = null;

    target.rlLp_slider = null;
    target.mViewPager = null;
    target.indicator = null;
    target.rlNoWifi = null;
    target.rlRetry = null;
    target.rlLoading = null;
    target.rv_list_sugested = null;
    target.ll_sugested = null;
    // The tab containers are nulled in the fragment here, while their listeners are cleared below
    // through the views kept in this binding.
    target.ll_struc = null;
    target.txt_struc = null;
    target.iv_struc = null;
    target.ll_industry = null;
    target.txt_industry = null;
    target.iv_industry = null;
    target.viewpager = null;
    target.ll_tools = null;
    target.txt_tools = null;
    target.iv_tools = null;
    target.etSearch = null;

    // Listeners still hold the fragment even though this.target is null, so each is removed before
    // its view reference is dropped.
    llStrucView.setOnClickListener(null);
    llStrucView = null;
    llIndustryView.setOnClickListener(null);
    llIndustryView = null;
    llToolsView.setOnClickListener(null);
    llToolsView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    tvAllTryconnectionView.setOnClickListener(null);
    tvAllTryconnectionView = null;
    tvRetryView.setOnClickListener(null);
    tvRetryView = null;
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
  }
}
