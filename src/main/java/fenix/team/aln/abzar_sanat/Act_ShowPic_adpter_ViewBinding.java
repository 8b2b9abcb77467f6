/*
 * Binds Act_ShowPic_adpter's pager and counter fields and sends ivBack clicks to back(); unbind
 * nulls those fields and detaches the listener, and it may run only once.
 */
package fenix.team.aln.abzar_sanat;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class Act_ShowPic_adpter_ViewBinding implements Unbinder {
  public Act_ShowPic_adpter target;

  public View viewIvBack;

  @UiThread
  public Act_ShowPic_adpter_ViewBinding(Act_ShowPic_adpter target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_ShowPic_adpter_ViewBinding(final Act_ShowPic_adpter target, View source) {
    this.target = target;

    View view;
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    // ivBack has no field on the target; its view is kept here only so unbind can remove the
    // listener.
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
    Act_ShowPic_adpter target = this.target;
    // Throws if unbind is called a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_pager = null;
    target.tv_count = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
