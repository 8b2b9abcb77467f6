/*
 * Binds the five views of one product row into an Adapter_Single_Category.ItemViewHolder by
 * resource id, and releases them again. The constructor finds each required view under source and
 * assigns it straight into the holder's package-private fields. unbind nulls the same fields and
 * the stored target, so the binding can be undone exactly once.
 */
package fenix.team.aln.abzar_sanat.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.joooonho.SelectableRoundedImageView;

import fenix.team.aln.abzar_sanat.R;

public class Adapter_Single_Category$ItemViewHolder_ViewBinding implements Unbinder {
  private Adapter_Single_Category.ItemViewHolder target;

  @UiThread
  public Adapter_Single_Category$ItemViewHolder_ViewBinding(
      Adapter_Single_Category.ItemViewHolder target, View source) {
    this.target = target;

    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", SelectableRoundedImageView.class);
    target.rlClick = Utils.findRequiredViewAsType(source, R.id.rlClick, "field 'rlClick'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Single_Category.ItemViewHolder target = this.target;
    // Reading and clearing target before touching the fields makes unbind one-shot: a repeated
    // call sees null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_price = null;
    target.tv_content = null;
    target.tv_title = null;
    target.iv_image = null;
    target.rlClick = null;
  }
}
