/*
 * Butter Knife binding for the Frg_Profile fragment. From the given root view it fills nineteen
 * view fields: the profile picture, the name, last name and phone inputs, the code and submit
 * buttons, and the upload and loading overlays. It also wires ten clickable views to the
 * fragment's handlers through debouncing listeners. Several views are both a field and a click
 * target, and some handlers are shared by more than one view. unbind reverses all of this once and
 * throws on a second call.
 */
package fenix.team.aln.abzar_sanat.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import fenix.team.aln.abzar_sanat.R;

public class Frg_Profile_ViewBinding implements Unbinder {
  public Frg_Profile target;

  public View viewIvProfile;

  public View viewRlRetry;

  public View viewTvCode;

  public View viewTvSubmit;

  public View viewIvDel;

  public View viewIvAdd;

  public View viewRlBack;

  public View viewTvAllTryconnection;

  public View viewIvCancelUpload;

  public View viewTvExit;

  @UiThread
  public Frg_Profile_ViewBinding(final Frg_Profile target, View source) {
    this.target = target;

    View view;
    target.rl_pic_user = Utils.findRequiredViewAsType(source, R.id.rl_pic_user, "field 'rl_pic_user'", RelativeLayout.class);
    // The ivProfile id is stored in the field ivUser. Tapping it calls photo_profile, the same
    // handler that iv_add uses further down.
    view = Utils.findRequiredView(source, R.id.ivProfile, "field 'ivUser' and method 'photo_profile'");
    target.ivUser = Utils.castView(view, R.id.ivProfile, "field 'ivUser'", ImageView.class);
    viewIvProfile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.photo_profile(p0);
      }
    });
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    // The whole rlRetry layout is clickable and calls tvAll_tryconnection, the same handler as the
    // separate tvAll_tryconnection button bound later.
    view = Utils.findRequiredView(source, R.id.rlRetry, "field 'rlRetry' and method 'tvAll_tryconnection'");
    target.rlRetry = Utils.castView(view, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    viewRlRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection(p0);
      }
    });
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edtName, "field 'edtName'", EditText.class);
    target.edtLastName = Utils.findRequiredViewAsType(source, R.id.edtLastName, "field 'edtLastName'", EditText.class);
    // Taps on tvCode go to onClickNumberPay, which takes no view argument, so the clicked view is
    // dropped.
    view = Utils.findRequiredView(source, R.id.tvCode, "field 'tvCode' and method 'onClickNumberPay'");
    target.tvCode = Utils.castView(view, R.id.tvCode, "field 'tvCode'", TextView.class);
    viewTvCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNumberPay();
      }
    });
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edtPhone, "field 'edtPhone'", EditText.class);
    // The layout id is tvSubmit, while the field and handler are spelled tvsubmit; the lookup
    // messages use the field spelling.
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvsubmit' and method 'tvsubmit'");
    target.tvsubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvsubmit'", TextView.class);
    viewTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvsubmit(p0);
      }
    });
    // AVLoading and the two ProgressView fields are third-party widget types. The layout must
    // declare them with the same classes, or the typed lookup throws.
    target.AVLoading = Utils.findRequiredViewAsType(source, R.id.AVLoading, "field 'AVLoading'", AVLoadingIndicatorView.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    // rl_upload, rlBgUpload, tv_progress_percentage and pv_uploadImage are bound as fields only;
    // none of them gets a listener here.
    target.rl_upload = Utils.findRequiredViewAsType(source, R.id.rl_upload, "field 'rl_upload'", RelativeLayout.class);
    target.rlBgUpload = Utils.findRequiredViewAsType(source, R.id.rlBgUpload, "field 'rlBgUpload'", RelativeLayout.class);
    target.tv_progress_percentage = Utils.findRequiredViewAsType(source, R.id.tv_progress_percentage, "field 'tv_progress_percentage'", TextView.class);
    target.pv_uploadImage = Utils.findRequiredViewAsType(source, R.id.pv_uploadImage, "field 'pv_uploadImage'", ProgressView.class);
    // iv_del is both a field and the trigger for delete_photo, while iv_head, bound next, is a
    // plain field with no click handling.
    view = Utils.findRequiredView(source, R.id.iv_del, "field 'iv_del' and method 'delete_photo'");
    target.iv_del = Utils.castView(view, R.id.iv_del, "field 'iv_del'", ImageView.class);
    viewIvDel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete_photo(p0);
      }
    });
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'iv_add' and method 'photo_profile'");
    target.iv_add = Utils.castView(view, R.id.iv_add, "field 'iv_add'", ImageView.class);
    viewIvAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.photo_profile(p0);
      }
    });
    // rl_back has no field on the fragment; it is kept only in viewRlBack so its listener can be
    // removed, and clickBack ignores the clicked view.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'clickBack'");
    viewRlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    view = Utils.findRequiredView(source, R.id.ivCancel_upload, "method 'onClickIvCancel_upload'");
    viewIvCancelUpload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickIvCancel_upload(p0);
      }
    });
    // tvExit, like rl_back, tvAll_tryconnection and ivCancel_upload, is click-only and has no
    // matching field on the fragment.
    view = Utils.findRequiredView(source, R.id.tvExit, "method 'tvExit'");
    viewTvExit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvExit(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Frg_Profile target = this.target;
    // target is copied into a local before this.target is nulled, so the fragment's fields can
    // still be reset below even though the binding has already let go of it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_pic_user = null;
    target.ivUser = null;
    target.rlMain = null;
    target.rlLoading = null;
    target.rlRetry = null;
    target.edtName = null;
    target.edtLastName = null;
    target.tvCode = null;
    target.edtPhone = null;
    target.tvsubmit = null;
    target.AVLoading = null;
    target.rlNoWifi = null;
    target.rl_upload = null;
    target.rlBgUpload = null;
    target.tv_progress_percentage = null;
    target.pv_uploadImage = null;
    target.iv_del = null;
    target.iv_head = null;
    target.iv_add = null;

    // The listeners on all ten stored views are cleared because each anonymous listener captures
    // the fragment; dropping only the references would leave the views still holding it.
    viewIvProfile.setOnClickListener(null);
    viewIvProfile = null;
    viewRlRetry.setOnClickListener(null);
    viewRlRetry = null;
    viewTvCode.setOnClickListener(null);
    viewTvCode = null;
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
    viewIvDel.setOnClickListener(null);
    viewIvDel = null;
    viewIvAdd.setOnClickListener(null);
    viewIvAdd = null;
    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
    viewTvAllTryconnection.setOnClickListener(null);
    viewTvAllTryconnection = null;
    viewIvCancelUpload.setOnClickListener(null);
    viewIvCancelUpload = null;
    viewTvExit.setOnClickListener(null);
    viewTvExit = null;
  }
}
