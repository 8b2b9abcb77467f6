/*
 * Binds the card, price, image and title views of one suggested-item cell into an
 * Adapter_Sugested.ItemViewHolder by resource id. unbind sets them and the stored target back to
 * null.
 */
package fenix.team.aln.abzar_sanat.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fenix.team.aln.abzar_sanat.R;

public class Adapter_Sugested$ItemViewHolder_ViewBinding implements Unbinder {
  private Adapter_Sugested.ItemViewHolder target;

  @UiThread
  public Adapter_Sugested$ItemViewHolder_ViewBinding(Adapter_Sugested.ItemViewHolder target,
      View source) {
    this.target = target;

    target.cv_Brand = Utils.findRequiredViewAsType(source, R.id.cv_Brand, "field 'cv_Brand'", CardView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.iv_sugested = Utils.findRequiredViewAsType(source, R.id.iv_sugested, "field 'iv_sugested'", ImageView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Sugested.ItemViewHolder target = this.target;
    // Clearing target before the fields makes unbind single-use: a repeated call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cv_Brand = null;
    target.tv_price = null;
    target.iv_sugested = null;
    target.tv_content = null;
  }
}
