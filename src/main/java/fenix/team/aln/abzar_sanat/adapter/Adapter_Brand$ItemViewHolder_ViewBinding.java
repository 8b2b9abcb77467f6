/*
 * Looks up the brand row's image, label and card views in a given root view and stores them into
 * an Adapter_Brand.ItemViewHolder, and unbind later clears them again. The constructor runs first,
 * and unbind may run only once per instance.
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

public class Adapter_Brand$ItemViewHolder_ViewBinding implements Unbinder {
  public Adapter_Brand.ItemViewHolder target;

  @UiThread
  public Adapter_Brand$ItemViewHolder_ViewBinding(Adapter_Brand.ItemViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is absent from the source
    // or the view has another type.
    target.iv_brand = Utils.findRequiredViewAsType(source, R.id.iv_brand, "field 'iv_brand'", ImageView.class);
    target.tv_brand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tv_brand'", TextView.class);
    target.cv_Brand = Utils.findRequiredViewAsType(source, R.id.cv_Brand, "field 'cv_Brand'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Brand.ItemViewHolder target = this.target;
    // A second unbind call ends here, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_brand = null;
    target.tv_brand = null;
    target.cv_Brand = null;
  }
}
