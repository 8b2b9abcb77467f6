/*
 * Binds an Act_list_Al_Suggested activity to its layout using ButterKnife. The constructor looks
 * up eight required views and stores them in the activity's fields, then attaches click listeners
 * to three more views that call the activity's handlers. unbind reverses all of this and works
 * once per binding; a second call throws. Both tvAll_tryconnection and tvRetry call the same
 * clicktvAll_tryconnection handler.
 */
package fenix.team.aln.abzar_sanat;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.ProgressView;

public class Act_list_Al_Suggested_ViewBinding implements Unbinder
{
    /**
     * Stays set until unbind, and its null or non-null value marks whether the bindings are live.
     */
    public Act_list_Al_Suggested target;

    /**
     * The views that received click listeners are kept so that unbind can detach them.
     */
    public View viewTvAllTryconnection;
    public View viewTvRetry;
    public View viewIvBack;

    @UiThread
    public Act_list_Al_Suggested_ViewBinding(Act_list_Al_Suggested target)
    {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Act_list_Al_Suggested_ViewBinding(final Act_list_Al_Suggested target, View source)
    {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another class, and
        // the quoted text names the field in that error.
        target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
        target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
        target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
        target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
        target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNotItem, "field 'tvNotItem'", TextView.class);
        target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);

        viewTvAllTryconnection = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
        // DebouncingOnClickListener drops repeat clicks that come in quick succession, so a double
        // tap calls the handler once.
        viewTvAllTryconnection.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0)
            {
                target.clicktvAll_tryconnection();
            }
        });
        viewTvRetry = Utils.findRequiredView(source, R.id.tvRetry, "method 'clicktvAll_tryconnection'");
        viewTvRetry.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0)
            {
                target.clicktvAll_tryconnection();
            }
        });
        viewIvBack = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
        viewIvBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0)
            {
                // back receives the view that was clicked.
                target.back(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind()
    {
        Act_list_Al_Suggested target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is cleared before the fields, so a second unbind fails at the check above.
        this.target = null;

        target.rlNoWifi = null;
        target.rlMain = null;
        target.rvList = null;
        target.rlLoading = null;
        target.pv_loadingbt = null;
        target.tvNotItem = null;
        target.rlRetry = null;
        target.tv_title = null;

        // Detaching the listeners drops the anonymous classes that hold target, so the views no
        // longer reference the activity.
        viewTvAllTryconnection.setOnClickListener(null);
        viewTvAllTryconnection = null;
        viewTvRetry.setOnClickListener(null);
        viewTvRetry = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
    }
}
