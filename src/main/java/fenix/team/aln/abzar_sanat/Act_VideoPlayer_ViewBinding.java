/*
 * Binds the video player activity's player view and waiting text to its fields, and clears both on
 * unbind. Binding happens in the constructor; unbind may run only once.
 */
package fenix.team.aln.abzar_sanat;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.halilibo.bettervideoplayer.BetterVideoPlayer;

public class Act_VideoPlayer_ViewBinding implements Unbinder {
  private Act_VideoPlayer target;

  @UiThread
  public Act_VideoPlayer_ViewBinding(Act_VideoPlayer target) {
    // The window's decor view is the root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_VideoPlayer_ViewBinding(Act_VideoPlayer target, View source) {
    this.target = target;

    // Throws if the id is absent or of the wrong type; the quoted name labels that error.
    target.videoplay = Utils.findRequiredViewAsType(source, R.id.player, "field 'videoplay'", BetterVideoPlayer.class);
    target.tvWait = Utils.findRequiredViewAsType(source, R.id.tvWait, "field 'tvWait'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_VideoPlayer target = this.target;
    // A second unbind fails loudly here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoplay = null;
    target.tvWait = null;
  }
}
