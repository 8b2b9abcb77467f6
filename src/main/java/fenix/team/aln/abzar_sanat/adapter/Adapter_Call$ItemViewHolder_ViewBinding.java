/*
 * Finds the phone, call, divider and row views of a call item inside a root view and assigns them
 * to Adapter_Call.ItemViewHolder. unbind later clears those fields, and it may run only once,
 * because a second call throws.
 */
package fenix.team.aln.abzar_sanat.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fenix.team.aln.abzar_sanat.R;

public class Adapter_Call$ItemViewHolder_ViewBinding implements Unbinder {
  public Adapter_Call.ItemViewHolder target;

  @UiThread
  public Adapter_Call$ItemViewHolder_ViewBinding(Adapter_Call.ItemViewHolder target, View source) {
    this.target = target;

    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.tvCall = Utils.findRequiredViewAsType(source, R.id.tvCall, "field 'tvCall'", TextView.class);
    // The divider is fetched as a plain View, so only its presence is checked and not its type.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.llItem = Utils.findRequiredViewAsType(source, R.id.llItem, "field 'llItem'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Call.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhone = null;
    target.tvCall = null;
    target.view = null;
    target.llItem = null;
  }
}
