/*
 * Looks up the ColorDialog's colour spinner and layout from its view tree and routes clicks on the
 * close and select buttons to the dialog's closeClicked and selectClicked handlers. The
 * constructor fills the dialog's fields, and unbind clears them again. unbind may run only once,
 * because the target is nulled on the first call.
 */
package sk.tortalor.bcd.components.playboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sk.tortalor.bcd.R;

public class ColorDialog_ViewBinding implements Unbinder {
  private ColorDialog target;

  private View view2131230810;

  private View view2131230897;

  @UiThread
  public ColorDialog_ViewBinding(ColorDialog target) {
    // Searches the dialog window's decor view for every required view id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ColorDialog_ViewBinding(final ColorDialog target, View source) {
    this.target = target;

    View view;
    target.color = Utils.findRequiredViewAsType(source, R.id.color, "field 'color'", Spinner.class);
    target.layout = Utils.findRequiredView(source, R.id.layout, "field 'layout'");
    // Button views are kept in fields so unbind can later remove the listeners set here.
    view = Utils.findRequiredView(source, R.id.close, "method 'closeClicked'");
    view2131230810 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.select, "method 'selectClicked'");
    view2131230897 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ColorDialog target = this.target;
    // A null target means unbind already ran, so a second call fails here and does not touch views
    // that were released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.color = null;
    target.layout = null;

    // Removing the listeners drops the anonymous classes, which capture the dialog, from the
    // buttons.
    view2131230810.setOnClickListener(null);
    view2131230810 = null;
    view2131230897.setOnClickListener(null);
    view2131230897 = null;
  }
}
