/*
 * Wires four views of AddMemberActivity to its next, back, importClicked and addManually methods;
 * no view is stored in the activity itself, only in this binding. Both constructors must run after
 * the content view is set, and unbind may run only once.
 */
package sk.tortalor.bcd.view.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sk.tortalor.bcd.R;

public final class AddMemberActivity_ViewBinding implements Unbinder {
  private AddMemberActivity target;

  private View nextButton;

  private View backButton;

  private View importButton;

  private View addManually;

  @UiThread
  public AddMemberActivity_ViewBinding(final AddMemberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddMemberActivity_ViewBinding(final AddMemberActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is absent, so every one of these views must exist in the
    // layout.
    nextButton = view = Utils.findRequiredView(source, R.id.nextButton, "method 'next'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
    backButton = view = Utils.findRequiredView(source, R.id.backButton, "method 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    importButton = view = Utils.findRequiredView(source, R.id.importButton, "method 'importClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.importClicked();
      }
    });
    addManually = view = Utils.findRequiredView(source, R.id.addManually, "method 'addManually'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addManually();
      }
    });
  }

  @Override
  public void unbind() {
    // target is nulled directly because no activity field was filled here; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Listeners are removed so the views no longer hold the activity through the anonymous click
    // handlers, which capture target.
    nextButton.setOnClickListener(null);
    nextButton = null;
    backButton.setOnClickListener(null);
    backButton = null;
    importButton.setOnClickListener(null);
    importButton = null;
    addManually.setOnClickListener(null);
    addManually = null;
  }
}
