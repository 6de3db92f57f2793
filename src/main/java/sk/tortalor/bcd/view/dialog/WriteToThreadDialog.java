/*
 * Dialog for writing a reply in an existing message thread. It gathers the typed text, the
 * thread's recipient and an optional picked file and hands them to the injected presenter, which
 * calls back to show loading, report errors or confirm sending. onCreate must run before any
 * click, because it binds the views, injects the presenter and registers this dialog as the
 * presenter's view. Attaching a file goes through the host activity's uploadFile, which reports
 * back through filePicked; the chosen Uri stays in pickedFile until it is deleted. When the
 * presenter reports success, the listener gets the text and the dialog closes.
 */
package sk.tortalor.bcd.view.dialog;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import sk.tortalor.bcd.R;
import sk.tortalor.bcd.components.AnimationHelper;
import sk.tortalor.bcd.components.FileHelper;
import sk.tortalor.bcd.di.components.UserComponent;
import sk.tortalor.bcd.domain.models.Member;
import sk.tortalor.bcd.domain.models.MessageThread;
import sk.tortalor.bcd.domain.models.Team;
import sk.tortalor.bcd.presenter.WriteMessagePresenter;
import sk.tortalor.bcd.view.activity.BaseActivity;

public class WriteToThreadDialog extends Dialog implements WriteMessagePresenter.View, BaseActivity.UploadFileListener {

    /**
     * Notified with the sent text after the presenter reports success.
     */
    public interface Listener {
        void messageSent(String message);
    }

    @Inject
    WriteMessagePresenter presenter;

    @BindView(R.id.message)
    EditText message;

    @BindView(R.id.loading)
    View loading;

    /**
     * Host activity, used both to start file picking and to request the storage permission.
     */
    private final BaseActivity activity;

    private Member member;

    @BindView(R.id.addAttachment)
    View addAttachment;

    @BindView(R.id.attachmentWrap)
    View attachmentWrap;

    @BindView(R.id.attachment)
    TextView attachment;

    private MessageThread thread;

    private final Listener listener;

    private Team club;

    /**
     * Current attachment; null means none, and getAttachment passes it to the presenter unchanged.
     */
    private Uri pickedFile;

    private final UserComponent userComponent;

    public WriteToThreadDialog(@NonNull Context context, UserComponent userComponent, Listener listener, Team club, Member member, MessageThread thread, BaseActivity activity) {
        super(context, R.style.Dialog);
        this.userComponent = userComponent;
        this.listener = listener;
        this.club = club;
        this.member = member;
        this.thread = thread;
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.write_to_thread_dialog);
        ButterKnife.bind(this);
        userComponent.inject(this);
        presenter.setView(this);
    }

    @OnClick(R.id.send)
    void send() {
        presenter.writeMessage();
    }

    @OnClick(R.id.close)
    void closeClicked() {
        dismiss();
    }

    /**
     * Reads the EditText text for the listener, then closes the dialog.
     */
    @Override
    public void messageSent() {
        listener.messageSent(getMessage());
        this.dismiss();
    }

    @Override
    public Team getClub() {
        return club;
    }

    @Override
    public Member getMember() {
        return this.member;
    }

    @Override
    public String getMessage() {
        return message.getText().toString();
    }

    /**
     * The recipient comes from the thread. A thread of type "member" yields a one-element list
     * holding its uuid, and any other type yields null. getUsers does the same for type "user", so
     * at most one of the two is non-null, and both are null for any other type.
     */
    @Override
    public List<String> getMembers() {
        if ("member".equals(this.thread.type)) {
            List<String> list = new ArrayList<>();
            list.add(this.thread.uuid);
            return list;
        }
        return null;
    }

    @Override
    public List<String> getUsers() {
        if ("user".equals(this.thread.type)) {
            List<String> list = new ArrayList<>();
            list.add(this.thread.uuid);
            return list;
        }
        return null;
    }

    /**
     * Replies go only to the thread's recipient, never to everyone.
     */
    @Override
    public boolean getSendToAll() {
        return false;
    }

    @Nullable
    @Override
    public Uri getAttachment() {
        return pickedFile;
    }

    @Override
    public void showLoading() {
        AnimationHelper.fadeIn(loading);
    }

    @Override
    public void hideLoading() {
        AnimationHelper.fadeOut(loading);
    }

    @Override
    public void showError(@NotNull String message) {
        Toast.makeText(this.getContext(), message, Toast.LENGTH_LONG).show();
    }

    @NotNull
    @Override
    public Context context() {
        return this.getContext();
    }

    /**
     * The position argument is fixed at 0, and filePicked ignores the position it gets back.
     */
    @OnClick(R.id.addAttachment)
    public void addAttachment() {
        activity.uploadFile(this, 0);
    }

    /**
     * Without the read-storage permission, the picked Uri is dropped: a toast is shown and the
     * activity requests the permission with request code 800. The user must then pick the file
     * again after granting it.
     */
    @Override
    public void filePicked(@Nullable Uri uri, @Nullable Integer position) {
        if (ContextCompat.checkSelfPermission(context(), Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(context(), "Aplikace nemá oprávnění přistupovat k souborům", Toast.LENGTH_SHORT).show();
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 800);
        } else {
            // The file name shown is the last path segment. For example, a path of
            // /storage/Download/report.pdf is split on "/" and report.pdf is displayed.
            pickedFile = uri;
            String path = FileHelper.getPath(getContext(), uri);
            if (path != null) {
                String[] split = path.split("/");
                attachmentWrap.setVisibility(View.VISIBLE);
                attachment.setText(split[split.length - 1]);
            } else {
                Toast.makeText(context(), "Nelze získat přístup k souboru", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @OnClick(R.id.deleteAttachment)
    void deleteAttachmentClicked() {
        // Hiding the wrap is enough for the view; the old name stays in the TextView until the
        // next pick overwrites it.
        pickedFile = null;
        attachmentWrap.setVisibility(View.GONE);
    }
}
