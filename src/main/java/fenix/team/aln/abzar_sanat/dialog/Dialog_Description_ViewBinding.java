/*
 * Wires a Dialog_Description to its layout: the constructor looks up each required view by id
 * under a root view, stores it in the dialog's fields, and attaches click listeners that forward
 * to the dialog's handler methods. A missing view or one of the wrong type makes Utils throw
 * during construction, with an error naming the field or method. The four clickable views are also
 * kept in this object, so unbind can later detach their listeners and null every field it set.
 * Construction must come first, and unbind may run only once.
 */
package fenix.team.aln.abzar_sanat.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenix.team.aln.abzar_sanat.R;
import fenix.team.aln.abzar_sanat.component.RichText;

public class Dialog_Description_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null to record that the bindings
   * are cleared.
   */
  public Dialog_Description target;

  /**
   * Kept only so unbind can remove the listener attached to this view.
   */
  public View viewIvPic;

  public View viewTvShowDetail;

  public View viewTvAllTryconnection;

  public View viewTvRetry;

  /**
   * Uses the dialog window's decor view as the lookup root, so the dialog must already have a
   * window when this runs.
   */
  @UiThread
  public Dialog_Description_ViewBinding(Dialog_Description target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Dialog_Description_ViewBinding(final Dialog_Description target, View source) {
    this.target = target;

    View view;
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    // iv_pic is both a field and a click target, so it is looked up once as a plain View, then
    // cast for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.iv_pic, "field 'iv_pic' and method 'onClick'");
    target.iv_pic = Utils.castView(view, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
    viewIvPic = view;
    // The anonymous listener captures target, which is why unbind detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", RichText.class);
    target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNotItem, "field 'tvNotItem'", TextView.class);
    // tv_show_detail has a handler but no field on the dialog, so this binding alone keeps a
    // reference to the view.
    view = Utils.findRequiredView(source, R.id.tv_show_detail, "method 'tv_show_detail'");
    viewTvShowDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_show_detail(p0);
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
    // tvRetry and tvAll_tryconnection both call clicktvAll_tryconnection, which takes no argument,
    // so the handler cannot tell which view was clicked.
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
    Dialog_Description target = this.target;
    // A second unbind call finds target null and throws, rather than silently repeating the
    // cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlNoWifi = null;
    target.root = null;
    target.llMain = null;
    target.rlLoading = null;
    target.rlRetry = null;
    target.iv_pic = null;
    target.tv_title = null;
    target.tv_content = null;
    target.tvNotItem = null;

    // The views may outlive this call, so their listeners, which hold the dialog, are removed
    // before the references here are dropped.
    viewIvPic.setOnClickListener(null);
    viewIvPic = null;
    viewTvShowDetail.setOnClickListener(null);
    viewTvShowDetail = null;
    viewTvAllTryconnection.setOnClickListener(null);
    viewTvAllTryconnection = null;
    viewTvRetry.setOnClickListener(null);
    viewTvRetry = null;
  }
}
