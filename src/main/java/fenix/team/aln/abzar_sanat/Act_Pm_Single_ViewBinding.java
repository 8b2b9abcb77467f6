/*
 * Connects Act_Pm_Single's four panels, title and rich-text content views to its fields, and wires
 * three clickable views. The back icon calls back with the clicked view. Both retry views call
 * clicktvAll_tryconnection, which reloads the message. Clickable views are kept here so unbind can
 * detach their listeners after nulling the six fields.
 */
package fenix.team.aln.abzar_sanat;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenix.team.aln.abzar_sanat.component.RichText;

public class Act_Pm_Single_ViewBinding implements Unbinder {
  public Act_Pm_Single target;

  public View viewIvBack;

  public View viewTvAllTryconnection;

  public View viewTvRetry;

  @UiThread
  public Act_Pm_Single_ViewBinding(Act_Pm_Single target) {
    // Uses the activity's window decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Pm_Single_ViewBinding(final Act_Pm_Single target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an error naming the field if the id is absent or the view has a different
    // type.
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The content view must be the RichText type from the app's component package, which
    // Act_Pm_Single uses to render formatted text.
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", RichText.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'back'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back(p0);
      }
    });
    // Both retry views map to one method, but each needs its own stored view so unbind can clear
    // both listeners.
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
    viewTvAllTryconnection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'clicktvAll_tryconnection'");
    viewTvRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_Pm_Single target = this.target;
    // unbind works once only. After that target is null and any further call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears exactly the six fields assigned in the constructor.
    target.rlNoWifi = null;
    target.rlLoading = null;
    target.rlRetry = null;
    target.llMain = null;
    target.tv_title = null;
    target.tv_content = null;

    // Removing listeners drops the references to the activity they capture.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvAllTryconnection.setOnClickListener(null);
    viewTvAllTryconnection = null;
    viewTvRetry.setOnClickListener(null);
    viewTvRetry = null;
  }
}
