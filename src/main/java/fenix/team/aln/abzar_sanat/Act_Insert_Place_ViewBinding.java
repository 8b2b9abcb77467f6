/*
 * Binds the views of an Act_Insert_Place screen to that screen's fields and sends clicks on ten
 * views to its handler methods, then undoes both on unbind. The constructors look up each view by
 * id under a root view and store the typed result in a field of the target. For each clickable
 * view they also keep the raw view in a field of this class, so its listener can be removed later.
 * After construction, unbind may be called once; a second call throws.
 */
package fenix.team.aln.abzar_sanat;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

public class Act_Insert_Place_ViewBinding implements Unbinder {
  /**
   * Holds the bound screen until unbind; null here means the bindings are already cleared, which
   * unbind checks.
   */
  public Act_Insert_Place target;

  /**
   * The ten views below keep the only handles to the click targets. Five of them (ivBack,
   * ivCancel_upload, change_zirdaste, tvAll_tryconnection, tvRetry) have no field on the target,
   * so without these unbind could not detach their listeners.
   */
  public View changeCityView;
  public View changeOstanView;
  public View changeCategoryView;
  public View changeZirmajmooeView;
  public View tvSubmitView;
  public View ivBackView;
  public View ivCancelUploadView;
  public View changeZirdasteView;
  public View tvAllTryConnectionView;
  public View tvRetryView;

  @UiThread
  public Act_Insert_Place_ViewBinding(Act_Insert_Place target) {
    // Uses the window's decor view as the search root, so every id in the screen's layout is
    // reachable. It must run after the layout is set, or each required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Insert_Place_ViewBinding(final Act_Insert_Place target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view is not of the
    // given class. The quoted text names the field in that error, so the layout must contain all
    // the ids this constructor reads.
    target.llselect_city = Utils.findRequiredViewAsType(source, R.id.llselect_city, "field 'llselect_city'", LinearLayout.class);
    target.tvredCity = Utils.findRequiredViewAsType(source, R.id.tvredCity, "field 'tvredCity'", TextView.class);
    target.edt_description = Utils.findRequiredViewAsType(source, R.id.edt_description, "field 'edt_description'", EditText.class);
    target.edtAddress = Utils.findRequiredViewAsType(source, R.id.edtAddress, "field 'edtAddress'", EditText.class);
    target.edtTitle = Utils.findRequiredViewAsType(source, R.id.edtTitle, "field 'edtTitle'", EditText.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tvCity, "field 'tvCity'", TextView.class);
    // For clickable views the view is found once and then cast for the field. The same reference
    // is stored here and given the listener, so the field and the click handler always refer to
    // one view.
    view = Utils.findRequiredView(source, R.id.change_city, "field 'change_city' and method 'onClickSelectCity'");
    target.change_city = Utils.castView(view, R.id.change_city, "field 'change_city'", TextView.class);
    changeCityView = view;
    // The debouncing listener ignores further clicks on any debounced view until the main thread
    // has run its re-enable step. A quick double tap therefore calls onClickSelectCity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSelectCity(p0);
      }
    });
    target.tvOstan = Utils.findRequiredViewAsType(source, R.id.tvOstan, "field 'tvOstan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.change_ostan, "field 'change_ostan' and method 'tv_select_division'");
    target.change_ostan = Utils.castView(view, R.id.change_ostan, "field 'change_ostan'", TextView.class);
    changeOstanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_select_division(p0);
      }
    });
    target.tvcategory = Utils.findRequiredViewAsType(source, R.id.tvcategory, "field 'tvcategory'", TextView.class);
    view = Utils.findRequiredView(source, R.id.change_category, "field 'change_category' and method 'change_category'");
    target.change_category = Utils.castView(view, R.id.change_category, "field 'change_category'", TextView.class);
    changeCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.change_category(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_zirmajmooe, "field 'change_zirmajmooe' and method 'change_zirmajmooe'");
    target.change_zirmajmooe = Utils.castView(view, R.id.change_zirmajmooe, "field 'change_zirmajmooe'", TextView.class);
    changeZirmajmooeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.change_zirmajmooe(p0);
      }
    });
    target.tvzirmajmooe = Utils.findRequiredViewAsType(source, R.id.tvzirmajmooe, "field 'tvzirmajmooe'", TextView.class);
    target.tv_dec_violation = Utils.findRequiredViewAsType(source, R.id.tv_dec_violation, "field 'tv_dec_violation'", TextView.class);
    target.tvzirdaste = Utils.findRequiredViewAsType(source, R.id.tvzirdaste, "field 'tvzirdaste'", TextView.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edtPhone, "field 'edtPhone'", EditText.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rl_violation = Utils.findRequiredViewAsType(source, R.id.rl_violation, "field 'rl_violation'", RelativeLayout.class);
    // The layout id is tv_submit but the field is tv_submit_result, and this handler takes no view
    // argument, unlike the picker handlers above.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit_result' and method 'tv_submit_result'");
    target.tv_submit_result = Utils.castView(view, R.id.tv_submit, "field 'tv_submit_result'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_submit_result();
      }
    });
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.pv_uploadImage = Utils.findRequiredViewAsType(source, R.id.pv_uploadImage, "field 'pv_uploadImage'", ProgressView.class);
    target.tv_progress_percentage = Utils.findRequiredViewAsType(source, R.id.tv_progress_percentage, "field 'tv_progress_percentage'", TextView.class);
    target.rl_upload = Utils.findRequiredViewAsType(source, R.id.rl_upload, "field 'rl_upload'", RelativeLayout.class);
    target.rlBgUpload = Utils.findRequiredViewAsType(source, R.id.rlBgUpload, "field 'rlBgUpload'", RelativeLayout.class);
    target.AVLoading = Utils.findRequiredViewAsType(source, R.id.AVLoading, "field 'AVLoading'", AVLoadingIndicatorView.class);
    target.iv_pic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
    // The back view gets a listener but no field on the target, so ivBackView is its only
    // reference.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'ivBack'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBack();
      }
    });
    // Tapping the cancel view during an upload calls onClickIvCancel_upload with the tapped view.
    view = Utils.findRequiredView(source, R.id.ivCancel_upload, "method 'onClickIvCancel_upload'");
    ivCancelUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickIvCancel_upload(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_zirdaste, "method 'change_zirdaste'");
    changeZirdasteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.change_zirdaste(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
    tvAllTryConnectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
    // tvRetry and tvAll_tryconnection both call clicktvAll_tryconnection, so retrying from either
    // panel follows the same path in the screen.
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'clicktvAll_tryconnection'");
    tvRetryView = view;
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
    Act_Insert_Place target = this.target;
    // Fails fast on a repeated unbind, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means any later unbind call hits the check above.
    this.target = null;

    // Nulls every bound field so the screen no longer holds its views. Screen code that reads
    // these fields after unbind gets null.
    target.llselect_city = null;
    target.tvredCity = null;
    target.edt_description = null;
    target.edtAddress = null;
    target.edtTitle = null;
    target.tvCity = null;
    target.change_city = null;
    target.tvOstan = null;
    target.change_ostan = null;
    target.tvcategory = null;
    target.change_category = null;
    target.change_zirmajmooe = null;
    target.tvzirmajmooe = null;
    target.tv_dec_violation = null;
    target.tvzirdaste = null;
    target.edtPhone = null;
    target.rlNoWifi = null;
    target.rl_violation = null;
    target.tv_submit_result = null;
    target.rlMain = null;
    target.rlLoading = null;
    target.rlRetry = null;
    target.rv_list = null;
    target.pv_uploadImage = null;
    target.tv_progress_percentage = null;
    target.rl_upload = null;
    target.rlBgUpload = null;
    target.AVLoading = null;
    target.iv_pic = null;

    // Each anonymous listener captures the target, so it is detached here before the reference is
    // dropped. Otherwise a view that outlives the screen would keep the screen reachable.
    changeCityView.setOnClickListener(null);
    changeCityView = null;
    changeOstanView.setOnClickListener(null);
    changeOstanView = null;
    changeCategoryView.setOnClickListener(null);
    changeCategoryView = null;
    changeZirmajmooeView.setOnClickListener(null);
    changeZirmajmooeView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivCancelUploadView.setOnClickListener(null);
    ivCancelUploadView = null;
    changeZirdasteView.setOnClickListener(null);
    changeZirdasteView = null;
    tvAllTryConnectionView.setOnClickListener(null);
    tvAllTryConnectionView = null;
    tvRetryView.setOnClickListener(null);
    tvRetryView = null;
  }
}
