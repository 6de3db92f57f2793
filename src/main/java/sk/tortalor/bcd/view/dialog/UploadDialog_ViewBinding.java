/*
 * Connects an UploadDialog's camera, gallery and overlay views to cameraClicked, galleryClicked
 * and overlayClicked through debouncing click listeners. The dialog has no bound fields, so this
 * object keeps only the three views. unbind detaches each listener, drops the references and
 * throws if the binding was already cleared.
 */
package sk.tortalor.bcd.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sk.tortalor.bcd.R;

public class UploadDialog_ViewBinding implements Unbinder {
  private UploadDialog target;

  private View cameraView;

  private View galleryView;

  private View overlayView;

  @UiThread
  public UploadDialog_ViewBinding(UploadDialog view) {
    // Uses the decor view of the dialog's window as the lookup root, so binding must happen after
    // the content view is set.
    this(view, view.getWindow().getDecorView());
  }

  @UiThread
  public UploadDialog_ViewBinding(final UploadDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.camera, "method 'cameraClicked'");
    cameraView = view;
    // Debouncing stops a double tap from calling cameraClicked twice and so asking the listener
    // for two uploads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cameraClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.gallery, "method 'galleryClicked'");
    galleryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.galleryClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.overlay, "method 'overlayClicked'");
    overlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.overlayClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    cameraView.setOnClickListener(null);
    cameraView = null;
    galleryView.setOnClickListener(null);
    galleryView = null;
    overlayView.setOnClickListener(null);
    overlayView = null;
  }
}
