/*
 * Binds the image, title and click area of an Adapter_Single_Brand.ItemViewHolder from a row view
 * and nulls them in unbind. The lookups are required, so a missing id or a view of another type
 * throws while the holder is built.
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

public class Adapter_Single_Brand$ItemViewHolder_ViewBinding implements Unbinder {
  public Adapter_Single_Brand.ItemViewHolder target;

  @UiThread
  public Adapter_Single_Brand$ItemViewHolder_ViewBinding(
      Adapter_Single_Brand.ItemViewHolder target, View source) {
    this.target = target;

    // ivPic must be a SelectableRoundedImageView in the layout for this typed lookup to pass.
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.ivPic, "field 'ivPic'", SelectableRoundedImageView.class);
    target.tv_category = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tv_category'", TextView.class);
    target.rlClick = Utils.findRequiredViewAsType(source, R.id.rlClick, "field 'rlClick'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Single_Brand.ItemViewHolder target = this.target;
    // unbind works only once; a second call sees the cleared target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.tv_category = null;
    target.rlClick = null;
  }
}
