/*
 * Binds the views of an Act_Single_Place activity to its fields and wires its click handlers, then
 * undoes both. The constructor looks up each required view by id under a root view and casts it
 * into a target field. For each clickable view it stores the view in this binding and attaches a
 * debouncing listener that forwards to a target method. unbind clears the target's fields and
 * detaches every listener. It can run once per binding; a second call throws.
 */
package fenix.team.aln.abzar_sanat;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import fenix.team.aln.abzar_sanat.component.RichText;

import me.relex.circleindicator.CircleIndicator;

public class Act_Single_Place_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value is how a repeated unbind call is detected.
   */
  public Act_Single_Place target;

  /**
   * The view fields are kept only so unbind can later remove the listeners set on them.
   */
  public View viewIvFav;

  public View viewTvAllTryconnection;

  public View viewTvRetry;

  public View viewIvBack;

  public View viewTvCall;

  public View viewTvViolation;

  @UiThread
  public Act_Single_Place_ViewBinding(Act_Single_Place target) {
    // Uses the window's decor view as the root, so the id lookups search the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Single_Place_ViewBinding(final Act_Single_Place target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class, so a layout missing any of these ids fails here rather than later.
    target.nested = Utils.findRequiredViewAsType(source, R.id.nested, "field 'nested'", NestedScrollView.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", RichText.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.loadingIndicator = Utils.findRequiredViewAsType(source, R.id.loadingIndicator, "field 'loadingIndicator'", AVLoadingIndicatorView.class);
    // ivFav is both a field and a click target, so it is looked up once, then cast for the field
    // and kept for the listener.
    view = Utils.findRequiredView(source, R.id.ivFav, "field 'ivFav' and method 'ivFav'");
    target.ivFav = Utils.castView(view, R.id.ivFav, "field 'ivFav'", ImageView.class);
    viewIvFav = view;
    // The debouncing listener ignores a click that arrives before a previous debounced click has
    // been re-enabled on the main thread, so rapid double taps call the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.ivFav(clicked);
      }
    });
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.rlLp_slider = Utils.findRequiredViewAsType(source, R.id.rlLp_slider, "field 'rlLp_slider'", RelativeLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_slider, "field 'mViewPager'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
    // tvAll_tryconnection and tvRetry both forward to the same no-argument method, so the clicked
    // view is not passed on.
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
    viewTvAllTryconnection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clicktvAll_tryconnection();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'clicktvAll_tryconnection'");
    viewTvRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clicktvAll_tryconnection();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'back'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.back(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCall, "method 'tvCall'");
    viewTvCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.tvCall(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_violation, "method 'tv_violation'");
    viewTvViolation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.tv_violation(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is used so the binding can be marked cleared before the target's fields are
    // nulled.
    Act_Single_Place target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the target from holding views after unbind.
    target.nested = null;
    target.rlNoWifi = null;
    target.rlMain = null;
    target.rlLoading = null;
    target.tv_name = null;
    target.tv_content = null;
    target.tvAddress = null;
    target.tvPhone = null;
    target.loadingIndicator = null;
    target.ivFav = null;
    target.rlRetry = null;
    target.rlLp_slider = null;
    target.mViewPager = null;
    target.indicator = null;

    // Removing the listeners drops their reference to the target, so these views no longer keep
    // the activity reachable.
    viewIvFav.setOnClickListener(null);
    viewIvFav = null;
    viewTvAllTryconnection.setOnClickListener(null);
    viewTvAllTryconnection = null;
    viewTvRetry.setOnClickListener(null);
    viewTvRetry = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvCall.setOnClickListener(null);
    viewTvCall = null;
    viewTvViolation.setOnClickListener(null);
    viewTvViolation = null;
  }
}
