/*
 * Fills the view fields of Adapter_list_request.ItemViewHolder from a row view, and later clears
 * them. The constructor finds each of the thirteen views by id and assigns it to the matching
 * holder field. unbind nulls those same fields and drops the target, so it can be called only once
 * per binding.
 */
package fenix.team.aln.abzar_sanat.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fenix.team.aln.abzar_sanat.R;

public class Adapter_list_request$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, and that is how a second unbind call is
   * detected.
   */
  public Adapter_list_request.ItemViewHolder target;

  @UiThread
  public Adapter_list_request$ItemViewHolder_ViewBinding(Adapter_list_request.ItemViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required: findRequiredViewAsType throws, naming the field in its message, if
    // source lacks the id or the view has another type. The row layout must therefore contain all
    // of these ids with the widget types given.
    target.ll_Item = Utils.findRequiredViewAsType(source, R.id.ll_Item, "field 'll_Item'", LinearLayout.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
    target.tv_adress = Utils.findRequiredViewAsType(source, R.id.tv_adress, "field 'tv_adress'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_category = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tv_category'", TextView.class);
    target.tv_edit_list = Utils.findRequiredViewAsType(source, R.id.tv_edit_list, "field 'tv_edit_list'", TextView.class);
    target.llPic = Utils.findRequiredViewAsType(source, R.id.llPic, "field 'llPic'", LinearLayout.class);
    target.ivImg1 = Utils.findRequiredViewAsType(source, R.id.ivImg1, "field 'ivImg1'", ImageView.class);
    target.ivImg2 = Utils.findRequiredViewAsType(source, R.id.ivImg2, "field 'ivImg2'", ImageView.class);
    target.ivImg3 = Utils.findRequiredViewAsType(source, R.id.ivImg3, "field 'ivImg3'", ImageView.class);
    target.ivImg4 = Utils.findRequiredViewAsType(source, R.id.ivImg4, "field 'ivImg4'", ImageView.class);
    target.tvNoPic = Utils.findRequiredViewAsType(source, R.id.tvNoPic, "field 'tvNoPic'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_list_request.ItemViewHolder target = this.target;
    // A repeat call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so this binding no longer holds the holder.
    this.target = null;

    // Nulling every field lets the row's views be released even while the holder object is still
    // referenced.
    target.ll_Item = null;
    target.tvStatus = null;
    target.tv_city = null;
    target.tv_adress = null;
    target.tv_name = null;
    target.tv_category = null;
    target.tv_edit_list = null;
    target.llPic = null;
    target.ivImg1 = null;
    target.ivImg2 = null;
    target.ivImg3 = null;
    target.ivImg4 = null;
    target.tvNoPic = null;
  }
}
