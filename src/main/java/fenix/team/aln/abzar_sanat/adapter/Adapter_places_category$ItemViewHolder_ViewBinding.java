/*
 * Connects the five view fields of Adapter_places_category.ItemViewHolder to views in a row
 * layout, and clears them again. ButterKnife.bind in the holder's constructor creates this
 * binding. unbind reverses it and may run only once.
 */
package fenix.team.aln.abzar_sanat.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.joooonho.SelectableRoundedImageView;

import fenix.team.aln.abzar_sanat.R;

public class Adapter_places_category$ItemViewHolder_ViewBinding implements Unbinder {
  public Adapter_places_category.ItemViewHolder target;

  @UiThread
  public Adapter_places_category$ItemViewHolder_ViewBinding(
      Adapter_places_category.ItemViewHolder target, View source) {
    this.target = target;

    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tvDetail, "field 'tvDetail'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The layout must use SelectableRoundedImageView for iv_image, because the type check is made
    // against that class.
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", SelectableRoundedImageView.class);
    target.ll_Item = Utils.findRequiredViewAsType(source, R.id.ll_Item, "field 'll_Item'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_places_category.ItemViewHolder target = this.target;
    // Throws on a repeat call, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDetail = null;
    target.tv_content = null;
    target.tv_title = null;
    target.iv_image = null;
    target.ll_Item = null;
  }
}
