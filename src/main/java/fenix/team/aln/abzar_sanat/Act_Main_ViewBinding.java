/*
 * Binds four TextViews of Act_Main to its fields and sends clicks on six views to handler methods
 * of the same names, each given the clicked view. tvListRequest and tvLaw get only a click
 * handler, with no field on Act_Main. Every view with a listener is kept here so unbind can clear
 * it. unbind also nulls the activity's four fields and refuses to run a second time.
 */
package fenix.team.aln.abzar_sanat;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class Act_Main_ViewBinding implements Unbinder {
  public Act_Main target;

  public View viewTvHome;

  public View viewTvCategory;

  public View viewTvPm;

  public View viewTvProfile;

  public View viewTvListRequest;

  public View viewTvLaw;

  @UiThread
  public Act_Main_ViewBinding(Act_Main target) {
    // Resolves all ids under the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Main_ViewBinding(final Act_Main target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the listener. castView then checks that the view is a
    // TextView and names the field if it is not.
    view = Utils.findRequiredView(source, R.id.tvHome, "field 'tvHome' and method 'tvHome'");
    target.tvHome = Utils.castView(view, R.id.tvHome, "field 'tvHome'", TextView.class);
    viewTvHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view p0 is passed through, so the handler gets the view that was tapped.
        target.tvHome(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCategory, "field 'tvCategory' and method 'tvCategory'");
    target.tvCategory = Utils.castView(view, R.id.tvCategory, "field 'tvCategory'", TextView.class);
    viewTvCategory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvCategory(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPm, "field 'tvPm' and method 'tvPm'");
    target.tvPm = Utils.castView(view, R.id.tvPm, "field 'tvPm'", TextView.class);
    viewTvPm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvPm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvProfile, "field 'tvProfile' and method 'tvProfile'");
    target.tvProfile = Utils.castView(view, R.id.tvProfile, "field 'tvProfile'", TextView.class);
    viewTvProfile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvProfile(p0);
      }
    });
    // The description names only the method because no field is bound for this id. A missing view
    // still throws.
    view = Utils.findRequiredView(source, R.id.tvListRequest, "method 'tvListRequest'");
    viewTvListRequest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvListRequest(p0);
      }
    });
    // Like tvListRequest, this id has a click handler but no activity field.
    view = Utils.findRequiredView(source, R.id.tvLaw, "method 'tvLaw'");
    viewTvLaw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvLaw(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_Main target = this.target;
    // Guards against a second unbind, which would otherwise work on an already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the four fields assigned in the constructor are cleared here. The two handler-only
    // views have no field to reset.
    target.tvHome = null;
    target.tvCategory = null;
    target.tvPm = null;
    target.tvProfile = null;

    // Each listener holds the activity, so clearing them all releases it once this binding is
    // discarded.
    viewTvHome.setOnClickListener(null);
    viewTvHome = null;
    viewTvCategory.setOnClickListener(null);
    viewTvCategory = null;
    viewTvPm.setOnClickListener(null);
    viewTvPm = null;
    viewTvProfile.setOnClickListener(null);
    viewTvProfile = null;
    viewTvListRequest.setOnClickListener(null);
    viewTvListRequest = null;
    viewTvLaw.setOnClickListener(null);
    viewTvLaw = null;
  }
}
