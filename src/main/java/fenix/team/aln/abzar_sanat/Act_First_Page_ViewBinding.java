/*
 * Wires Act_First_Page's views and click handlers for ButterKnife.bind. The constructor looks up
 * each required view in the given root, assigns the activity's fields and attaches debouncing
 * listeners that call the activity's handlers. The three clickable views are kept so unbind can
 * detach their listeners and null every reference it set; unbind can run only once.
 */
package fenix.team.aln.abzar_sanat;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class Act_First_Page_ViewBinding implements Unbinder {
  public Act_First_Page target;

  public View divisionView;
  public View cityView;
  public View submitView;

  @UiThread
  public Act_First_Page_ViewBinding(Act_First_Page target) {
    // Without an explicit root the window's decor view is searched, so setContentView must run
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_First_Page_ViewBinding(final Act_First_Page target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_division, "field 'tv_select_division' and method 'tv_select_division'");
    target.tv_select_division = Utils.castView(view, R.id.tv_division, "field 'tv_select_division'", TextView.class);
    divisionView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
    // handled, so a double tap does not open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_select_division(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tv_select_city' and method 'onClickSelectCity'");
    target.tv_select_city = Utils.castView(view, R.id.tv_city, "field 'tv_select_city'", TextView.class);
    cityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSelectCity(p0);
      }
    });
    target.ivlogo = Utils.findRequiredViewAsType(source, R.id.ivlogo, "field 'ivlogo'", ImageView.class);
    // The submit view has only a click binding and no field, so it needs no cast.
    view = Utils.findRequiredView(source, R.id.tvSubmit, "method 'tvSubmit'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvSubmit(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_First_Page target = this.target;
    // Clearing target first makes a second unbind fail with this exception instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_select_division = null;
    target.tv_select_city = null;
    target.ivlogo = null;

    // Removing the listeners stops the views from holding anonymous classes that capture the
    // activity.
    divisionView.setOnClickListener(null);
    divisionView = null;
    cityView.setOnClickListener(null);
    cityView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
