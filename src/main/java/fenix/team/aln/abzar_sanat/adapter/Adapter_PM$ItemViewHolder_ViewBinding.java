/*
 * Fills the seven view fields of an Adapter_PM.ItemViewHolder from an inflated row and nulls them
 * again in unbind. Each lookup is required: a missing id or a view of the wrong type stops the
 * constructor with an exception whose message names the field from the quoted string.
 */
package fenix.team.aln.abzar_sanat.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fenix.team.aln.abzar_sanat.R;
import fenix.team.aln.abzar_sanat.component.RichText;

public class Adapter_PM$ItemViewHolder_ViewBinding implements Unbinder {
  public Adapter_PM.ItemViewHolder target;

  @UiThread
  public Adapter_PM$ItemViewHolder_ViewBinding(Adapter_PM.ItemViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    // rtContent is looked up as the app's RichText component, so the row layout must declare that
    // view type under this id.
    target.rtContent = Utils.findRequiredViewAsType(source, R.id.rtContent, "field 'rtContent'", RichText.class);
    target.tvCountProduct = Utils.findRequiredViewAsType(source, R.id.tvCountProduct, "field 'tvCountProduct'", TextView.class);
    target.rlClick = Utils.findRequiredViewAsType(source, R.id.rlClick, "field 'rlClick'", RelativeLayout.class);
    target.ll_main = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'll_main'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_PM.ItemViewHolder target = this.target;
    // A second unbind finds target already null and throws, so the owner must call it at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTime = null;
    target.tvDate = null;
    target.rtContent = null;
    target.tvCountProduct = null;
    target.rlClick = null;
    target.ll_main = null;
  }
}
