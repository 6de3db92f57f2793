/*
 * Connects a CreateDocumentActivity to its layout. The constructor finds the name field, the two
 * date views, the button and the loading view inside a source view, stores them in the activity's
 * fields, and attaches debounced click listeners that call the activity's handlers. unbind
 * reverses this. It can run only once, because a second call finds target null and throws.
 */
package sk.tortalor.bcd.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sk.tortalor.bcd.R;

public class CreateDocumentActivity_ViewBinding implements Unbinder {
  private CreateDocumentActivity target;

  /**
   * Keeps the date_create view so unbind can remove the listener set on it; the two fields below
   * do the same for date_expire and button.
   */
  private View view2131296404;

  private View view2131296405;

  private View view2131296341;

  @UiThread
  public CreateDocumentActivity_ViewBinding(CreateDocumentActivity target) {
    // Searches from the window's decor view, so every required id must already be in the
    // activity's current content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateDocumentActivity_ViewBinding(final CreateDocumentActivity target, View source) {
    this.target = target;

    View view;
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    // The untyped lookup is used because the same view both fills dateCreate and gets the click
    // listener; castView then checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.date_create, "field 'dateCreate' and method 'onCreateDateClicked'");
    target.dateCreate = Utils.castView(view, R.id.date_create, "field 'dateCreate'", TextView.class);
    view2131296404 = view;
    // The debouncing listener filters out repeated clicks in quick succession before it calls the
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreateDateClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.date_expire, "field 'dateExpire' and method 'onExpireDateClicked'");
    target.dateExpire = Utils.castView(view, R.id.date_expire, "field 'dateExpire'", TextView.class);
    view2131296405 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExpireDateClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onButtonClicked'");
    target.button = Utils.castView(view, R.id.button, "field 'button'", Button.class);
    view2131296341 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClicked();
      }
    });
    // loading is bound as a plain View, so any view type may carry that id.
    target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
  }

  @Override
  @CallSuper public void unbind() {
    CreateDocumentActivity target = this.target;
    // A null target marks the binding as already spent, so a second call fails here instead of
    // nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.dateCreate = null;
    target.dateExpire = null;
    target.button = null;
    target.loading = null;

    // Listeners are removed through the views stored in this object, since the activity's fields
    // were nulled just above.
    view2131296404.setOnClickListener(null);
    view2131296404 = null;
    view2131296405.setOnClickListener(null);
    view2131296405 = null;
    view2131296341.setOnClickListener(null);
    view2131296341 = null;
  }
}
