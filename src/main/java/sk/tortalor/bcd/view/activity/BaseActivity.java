package sk.tortalor.bcd.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import java.io.File;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import sk.tortalor.bcd.App;
import sk.tortalor.bcd.components.FileHelper;
import sk.tortalor.bcd.di.components.ApplicationComponent;
import sk.tortalor.bcd.di.modules.ActivityModule;
import sk.tortalor.bcd.domain.models.Medium;

/**
 * Base of every screen: hands out the application graph and a module for this activity, shows
 * toasts, and runs the image and file pickers. A picked result goes to the listener that asked for
 * it, with the request code it passed; subclasses that override onActivityResult must call super.
 */
public abstract class BaseActivity extends AppCompatActivity {

    private UploadListener uploadListener;
    private Integer imageRequestCode;
    private UploadFileListener uploadFileListener;
    private Integer fileRequestCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getApplicationComponent().inject(this);
    }

    public ApplicationComponent getApplicationComponent() {
        return ((App) getApplication()).getApplicationComponent();
    }

    public ActivityModule getActivityModule() {
        return new ActivityModule(this);
    }

    public void showToastMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void showToastMessage(@StringRes int message) {
        showToastMessage(getString(message));
    }

    /**
     * Opens the image picker. The picked image comes back in listener.mediumPicked as a Medium
     * holding the local file, with this request code.
     */
    public void uploadImage(UploadListener listener, int requestCode) {
        uploadListener = listener;
        imageRequestCode = requestCode;
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), requestCode);
    }

    /**
     * Opens the file picker. The picked Uri comes back in listener.filePicked with this request
     * code.
     */
    public void uploadFile(UploadFileListener listener, int requestCode) {
        uploadFileListener = listener;
        fileRequestCode = requestCode;
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("*/*"), requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null || data.getData() == null) return;
        Uri uri = data.getData();
        if (imageRequestCode != null && requestCode == imageRequestCode) {
            String path = FileHelper.getPath(this, uri);
            if (path == null) return;
            Medium medium = new Medium();
            medium.file = new File(path);
            uploadListener.mediumPicked(medium, requestCode);
        } else if (fileRequestCode != null && requestCode == fileRequestCode) {
            uploadFileListener.filePicked(uri, requestCode);
        }
    }

    public interface UploadListener {
        void mediumPicked(@NotNull Medium medium, int requestCode);
    }

    public interface UploadFileListener {
        void filePicked(@Nullable Uri uri, @Nullable Integer requestCode);
    }
}
