/*
 * Binds the picture, title and clickable container of a category item inside a root view to
 * Adapter_Category.ItemViewHolder, and unbind clears them again. unbind may be called only once
 * per instance.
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

public class Adapter_Category$ItemViewHolder_ViewBinding implements Unbinder {
  public Adapter_Category.ItemViewHolder target;

  @UiThread
  public Adapter_Category$ItemViewHolder_ViewBinding(Adapter_Category.ItemViewHolder target,
      View source) {
    this.target = target;

    // These lookups throw if an id is missing or a view has another type, with the quoted field
    // name in the message.
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.ivPic, "field 'ivPic'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rlClick = Utils.findRequiredViewAsType(source, R.id.rlClick, "field 'rlClick'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Category.ItemViewHolder target = this.target;
    // A repeated unbind throws here, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.tv_title = null;
    target.rlClick = null;
  }
}
