/*
 * Wires Act_Sub_Category's views and click handlers following ButterKnife's generated-binding
 * pattern. The constructor looks up each required view by id and stores it in the activity's
 * public fields, then attaches debounced click listeners that call the activity's handler methods.
 * unbind reverses this by nulling the fields and detaching the listeners, so it can run only once
 * per binding.
 */
package fenix.team.aln.abzar_sanat;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.ProgressView;

public class Act_Sub_Category_ViewBinding implements Unbinder {
    public Act_Sub_Category target;

    /**
     * The clickable views are kept so unbind can remove their listeners later.
     */
    public View viewIvSearch;
    public View viewTvAllTryconnection;
    public View viewTvRetry;
    public View viewIvBack;

    /**
     * Uses the window's decor view as the root so ids anywhere in the activity layout can be
     * found.
     */
    @UiThread
    public Act_Sub_Category_ViewBinding(Act_Sub_Category target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Act_Sub_Category_ViewBinding(final Act_Sub_Category target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has the wrong type, and the quoted
        // field name goes into that error message.
        target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
        target.ll_main = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'll_main'", LinearLayout.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
        target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
        target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
        target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNotItem, "field 'tvNotItem'", TextView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ivSearch, "method 'ivSearch'");
        viewIvSearch = view;
        // The debouncing listener drops rapid repeated clicks, so one burst of taps runs the
        // search only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ivSearch();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
        viewTvAllTryconnection = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clicktvAll_tryconnection();
            }
        });
        // The retry button and the try-connection button both call the same reload method.
        view = Utils.findRequiredView(source, R.id.tvRetry, "method 'clicktvAll_tryconnection'");
        viewTvRetry = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clicktvAll_tryconnection();
            }
        });
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'back'");
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        Act_Sub_Category target = this.target;
        // Calling unbind a second time fails, because the target reference is cleared on the first
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The view fields are nulled so the activity holds no references to its views after
        // unbinding.
        target.rlNoWifi = null;
        target.ll_main = null;
        target.rvList = null;
        target.rlLoading = null;
        target.pv_loadingbt = null;
        target.tvNotItem = null;
        target.tv_name = null;
        target.rlRetry = null;
        target.etSearch = null;

        viewIvSearch.setOnClickListener(null);
        viewIvSearch = null;
        viewTvAllTryconnection.setOnClickListener(null);
        viewTvAllTryconnection = null;
        viewTvRetry.setOnClickListener(null);
        viewTvRetry = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
    }
}
