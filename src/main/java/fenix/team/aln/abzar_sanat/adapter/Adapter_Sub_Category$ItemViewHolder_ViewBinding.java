/*
 * Binds the image, name and two layout views of one sub-category row into an
 * Adapter_Sub_Category.ItemViewHolder by resource id. unbind nulls those fields and the stored
 * target.
 */
package fenix.team.aln.abzar_sanat.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fenix.team.aln.abzar_sanat.R;

public class Adapter_Sub_Category$ItemViewHolder_ViewBinding implements Unbinder {
  private Adapter_Sub_Category.ItemViewHolder target;

  @UiThread
  public Adapter_Sub_Category$ItemViewHolder_ViewBinding(Adapter_Sub_Category.ItemViewHolder target,
      View source) {
    this.target = target;

    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.rlClick = Utils.findRequiredViewAsType(source, R.id.rlClick, "field 'rlClick'", RelativeLayout.class);
    target.rlItem = Utils.findRequiredViewAsType(source, R.id.rlItem, "field 'rlItem'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Sub_Category.ItemViewHolder target = this.target;
    // Because target is cleared first, a second unbind finds null and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_img = null;
    target.tv_name = null;
    target.rlClick = null;
    target.rlItem = null;
  }
}
