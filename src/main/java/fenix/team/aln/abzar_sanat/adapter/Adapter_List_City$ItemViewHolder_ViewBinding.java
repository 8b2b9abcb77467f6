/*
 * Copies two views of a city row into an Adapter_List_City.ItemViewHolder and clears them again.
 * The constructor must run before unbind, and unbind may run only once per binding.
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

public class Adapter_List_City$ItemViewHolder_ViewBinding implements Unbinder {
  public Adapter_List_City.ItemViewHolder target;

  @UiThread
  public Adapter_List_City$ItemViewHolder_ViewBinding(Adapter_List_City.ItemViewHolder target,
      View source) {
    this.target = target;

    target.rlItemCity = Utils.findRequiredViewAsType(source, R.id.rlItemCity, "field 'rlItemCity'", RelativeLayout.class);
    // The layout id tv_name feeds the field tvName_city, so the id and the field name differ here.
    target.tvName_city = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName_city'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_List_City.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference before nulling the fields, so a repeated call fails the
    // check above.
    this.target = null;

    target.rlItemCity = null;
    target.tvName_city = null;
  }
}
