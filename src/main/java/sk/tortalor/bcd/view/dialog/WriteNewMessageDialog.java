/*
 * Lets the user write a message for a club, either to everyone or to people picked in a
 * SelectPeopleDialog, optionally with one attached file, and sends it through a
 * WriteMessagePresenter. Each send path records the recipient mode and then calls
 * presenter.writeMessage. The presenter reads back the text, recipients and attachment through the
 * View getters. The attachment is chosen through the BaseActivity, with this dialog as the
 * callback for filePicked. When the presenter reports messageSent, the dialog closes and notifies
 * its Listener.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import sk.tortalor.bcd.R;
import sk.tortalor.bcd.components.AnimationHelper;
import sk.tortalor.bcd.components.FileHelper;
import sk.tortalor.bcd.di.components.UserComponent;
import sk.tortalor.bcd.domain.models.Member;
import sk.tortalor.bcd.domain.models.People;
import sk.tortalor.bcd.domain.models.Team;
import sk.tortalor.bcd.presenter.WriteMessagePresenter;
import sk.tortalor.bcd.view.activity.BaseActivity;

public class WriteNewMessageDialog extends Dialog implements WriteMessagePresenter.View, SelectPeopleDialog.Listener,
        BaseActivity.UploadFileListener {

    @Inject
    WriteMessagePresenter presenter;
    @BindView(R.id.message) EditText message;
    @BindView(R.id.sendToAll) Button sendToAllButton;
    @BindView(R.id.loading) View loading;
    @BindView(R.id.attachment) TextView attachment;
    @BindView(R.id.attachmentWrap) View attachmentWrap;
    @BindView(R.id.addAttachment) View addAttachment;
    private final UserComponent userComponent;
    private final Listener listener;
    private Team club;
    private Member member;
    /**
     * Null until a selection arrives from SelectPeopleDialog. getMembers and getUsers treat null
     * as no one.
     */
    private Set<People> selectedPeople;
    /**
     * Recipient mode read by the presenter. Each send button sets it before writeMessage runs.
     */
    private boolean sendToAll = false;
    private Uri pickedFile;
    private final BaseActivity activity;

    public WriteNewMessageDialog(@NonNull Context context, UserComponent userComponent, Listener listener, Team club,
            Member member, BaseActivity activity) {
        super(context, R.style.Dialog);
        this.userComponent = userComponent;
        this.listener = listener;
        this.club = club;
        this.member = member;
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.write_new_message_dialog);
        ButterKnife.bind(this);
        // The presenter is injected after binding and given this view at once, before any button
        // can call writeMessage.
        userComponent.inject(this);
        presenter.setView(this);
    }

    @OnClick(R.id.sendToAll) void sendToAll() {
        sendToAll = true;
        presenter.writeMessage();
    }

    @OnClick(R.id.selectAndSend) void selectAndSend() {
        // Resets the mode first so an earlier send-to-all does not carry over. Sending then waits
        // for setSelectedPeople.
        sendToAll = false;
        new SelectPeopleDialog(getContext(), userComponent, club, this, member).show();
    }

    @Override
    public void setSelectedPeople(Set<People> selectedPeople) {
        // Sends as soon as a selection arrives, even an empty one, and sendToAll is still false
        // from selectAndSend.
        this.selectedPeople = selectedPeople;
        presenter.writeMessage();
    }

    @Override
    public void messageSent() {
        dismiss();
        listener.messageSent();
    }

    @OnClick(R.id.close) void closeClicked() {
        dismiss();
    }

    @Override
    public Team getClub() {return club;}

    @Override
    public Member getMember() {
        return member;
    }

    @Override
    public String getMessage() {
        return message.getText().toString();
    }

    @Override
    public boolean getSendToAll() {
        return sendToAll;
    }

    @Override
    public List<String> getMembers() {
        // Keeps only people whose type is exactly "member", which splits the selection with
        // getUsers. For example, two members and one user give two uuids here and one there, and
        // people of any other type appear in neither list.
        List<String> uuids = new ArrayList<>();
        if (selectedPeople != null) {
            for (People p : selectedPeople) {
                if ("member".equals(p.getType()))
                    uuids.add(p.getUuid());
            }
        }
        return uuids;
    }

    @Override
    public List<String> getUsers() {
        List<String> uuids = new ArrayList<>();
        if (selectedPeople != null) {
            for (People p : selectedPeople) {
                if ("user".equals(p.getType()))
                    uuids.add(p.getUuid());
            }
        }
        return uuids;
    }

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
    public void showError(@NotNull String error) {
        Toast.makeText(context(), error, Toast.LENGTH_LONG).show();
    }

    @Override
    @NotNull
    public Context context() {return getContext();}

    @OnClick(R.id.addAttachment) public void addAttachment() {
        // Asks the activity to pick a file with this dialog as the callback. filePicked does not
        // look at the request code.
        activity.uploadFile(this, 0);
    }

    @OnClick(R.id.deleteAttachment) void deleteAttachmentClicked() {
        pickedFile = null;
        attachmentWrap.setVisibility(View.GONE);
    }

    @Override
    public void filePicked(@Nullable Uri uri, @Nullable Integer requestCode) {
        // Without read permission the pick is dropped: the uri is not stored, a short toast is
        // shown and the permission is requested, so the user must pick again after granting it.
        if (ContextCompat.checkSelfPermission(context(), Manifest.permission.READ_EXTERNAL_STORAGE) !=
                PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(context(), "Aplikace nemá oprávnění přistupovat k souborům", Toast.LENGTH_SHORT).show();
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    800);
            return;
        }
        pickedFile = uri;
        String path = FileHelper.getPath(getContext(), pickedFile);
        if (path != null) {
            // The shown name is the last path segment, so /storage/docs/report.pdf shows
            // report.pdf. pickedFile stays set even when the path cannot be resolved.
            String[] s = path.split("/");
            attachmentWrap.setVisibility(View.VISIBLE);
            attachment.setText(s[s.length - 1]);
        } else
            Toast.makeText(context(), "Nelze získat přístup k souboru", Toast.LENGTH_SHORT).show();
    }

    public interface Listener {
        void messageSent();
    }
}
