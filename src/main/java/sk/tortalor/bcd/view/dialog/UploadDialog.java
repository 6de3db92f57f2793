/*
 * Offers camera or gallery as the upload source and reports the choice to a Listener. Tapping the
 * overlay just closes the dialog.
 */
package sk.tortalor.bcd.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.OnClick;

import sk.tortalor.bcd.R;

public class UploadDialog extends Dialog {

    private final Listener listener;

    public UploadDialog(@NonNull Context context, Listener listener) {
        super(context, R.style.Dialog);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_upload);
        // Binding must come after setContentView, and the @OnClick methods can be reached only
        // once this has run.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.overlay)
    void overlayClicked() {
        dismiss();
    }

    @OnClick(R.id.camera) void cameraClicked() {
        // The listener is told before dismiss, so it runs while the dialog is still showing.
        listener.uploadFromCamera();
        dismiss();
    }

    @OnClick(R.id.gallery) void galleryClicked() {
        listener.uploadFromGallery();
        dismiss();
    }

    public interface Listener {
        void uploadFromCamera();
        void uploadFromGallery();
    }
}
