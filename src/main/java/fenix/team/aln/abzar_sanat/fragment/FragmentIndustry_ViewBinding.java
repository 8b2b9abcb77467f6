/*
 * Binds seven views found by id in a source view to fields of a FragmentIndustry, then lets them
 * be released. The constructor fills every field at once; unbind clears them and drops the target,
 * so each binding can be unbound only once.
 */
package fenix.team.aln.abzar_sanat.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rey.material.widget.ProgressView;

import fenix.team.aln.abzar_sanat.R;

public class FragmentIndustry_ViewBinding implements Unbinder {
    /**
     * Set while bound and nulled by unbind, which is how a repeated unbind is detected.
     */
    public FragmentIndustry target;

    @UiThread
    public FragmentIndustry_ViewBinding(FragmentIndustry target, View source) {
        this.target = target;

        // Each lookup fails at once if the id is absent or the view has another type; the quoted
        // string names the field in that failure.
        target.rv_list_brand = Utils.findRequiredViewAsType(source, R.id.rv_list_brand, "field 'rv_list_brand'", RecyclerView.class);
        target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
        target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
        target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
        target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
        target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
        target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNotItem, "field 'tvNotItem'", TextView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        FragmentIndustry target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field leaves the fragment holding no references to the unbound views.
        target.rv_list_brand = null;
        target.rlNoWifi = null;
        target.rlRetry = null;
        target.rlLoading = null;
        target.llMain = null;
        target.pv_loadingbt = null;
        target.tvNotItem = null;


    }
}
