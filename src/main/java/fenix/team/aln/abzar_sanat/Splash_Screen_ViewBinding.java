/*
 * Wires four views of a Splash_Screen to its fields by id lookup under a root view, and nulls them
 * in unbind; call unbind at most once.
 */
package fenix.team.aln.abzar_sanat;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

public class Splash_Screen_ViewBinding implements Unbinder {
  public Splash_Screen target;

  @UiThread
  public Splash_Screen_ViewBinding(Splash_Screen target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Splash_Screen_ViewBinding(Splash_Screen target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type.
    target.iv_splash = Utils.findRequiredViewAsType(source, R.id.iv_splash, "field 'iv_splash'", ImageView.class);
    target.pvLoading_view = Utils.findRequiredViewAsType(source, R.id.pvLoading_view, "field 'pvLoading_view'", AVLoadingIndicatorView.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Splash_Screen target = this.target;
    // A second unbind fails here because the first nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_splash = null;
    target.pvLoading_view = null;
    target.rlNoWifi = null;
    target.rlRetry = null;
  }
}
