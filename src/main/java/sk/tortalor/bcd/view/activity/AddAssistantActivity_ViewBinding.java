/*
 * Binds the AddAssistantActivity layout to the activity. The constructor looks up four required
 * views, stores backButton in the activity and routes clicks on each view to the matching activity
 * method. unbind reverses this once by clearing the listeners and references, and throws if called
 * a second time.
 */
package sk.tortalor.bcd.view.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sk.tortalor.bcd.R;

public final class AddAssistantActivity_ViewBinding implements Unbinder {
  private AddAssistantActivity target;

  private View backButton;

  private View importFromContacts;

  private View addManually;

  private View nextButton;

  @UiThread
  public AddAssistantActivity_ViewBinding(final AddAssistantActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAssistantActivity_ViewBinding(final AddAssistantActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws an exception naming this description if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.backButton, "field 'backButton' and method 'back'");
    target.backButton = view;
    backButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // The chained assignment keeps the view in this binding's field for unbind and in the local
    // used to attach the listener.
    importFromContacts = view = Utils.findRequiredView(source, R.id.importFromContacts, "method 'importFromContacts'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.importFromContacts();
      }
    });
    addManually = view = Utils.findRequiredView(source, R.id.addManually, "method 'addManually'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addManually();
      }
    });
    nextButton = view = Utils.findRequiredView(source, R.id.nextButton, "method 'next'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
  }

  @Override
  public void unbind() {
    AddAssistantActivity target = this.target;
    // Reading target into a local first lets a second call fail fast, while the body still clears
    // the activity's field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backButton = null;

    backButton.setOnClickListener(null);
    backButton = null;
    importFromContacts.setOnClickListener(null);
    importFromContacts = null;
    addManually.setOnClickListener(null);
    addManually = null;
    nextButton.setOnClickListener(null);
    nextButton = null;
  }
}
