/*
 * Shows one team message thread to a trainer and lets them write into it. The team and thread
 * arrive as serializable extras, built by getCallingIntent or, from a string map, by
 * preparePendingIntent. onCreate binds views, builds the user component, injects
 * GetMessagesPresenter and hands itself to the presenter as its view. The presenter calls back:
 * setUser creates the adapter over messageList, showMessages appends loaded messages, and
 * messageSent inserts sent text locally. The renderer delegate methods answer per-message
 * questions about sender, avatar and placeholder from user and thread.
 */
package sk.tortalor.bcd.view.activity.trainer;

import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.pedrogomez.renderers.ListAdapteeCollection;
import com.pedrogomez.renderers.RVRendererAdapter;

import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import sk.tortalor.bcd.R;
import sk.tortalor.bcd.components.AnimationHelper;
import sk.tortalor.bcd.di.components.DaggerUserComponent;
import sk.tortalor.bcd.di.components.UserComponent;
import sk.tortalor.bcd.domain.data.Formatter;
import sk.tortalor.bcd.domain.models.Attachment;
import sk.tortalor.bcd.domain.models.Medium;
import sk.tortalor.bcd.domain.models.Member;
import sk.tortalor.bcd.domain.models.Message;
import sk.tortalor.bcd.domain.models.MessageThread;
import sk.tortalor.bcd.domain.models.Team;
import sk.tortalor.bcd.domain.models.User;
import sk.tortalor.bcd.presenter.GetMessagesPresenter;
import sk.tortalor.bcd.view.activity.BaseActivity;
import sk.tortalor.bcd.view.activity.ChooseRoleActivity;
import sk.tortalor.bcd.view.dialog.WriteToThreadDialog;
import sk.tortalor.bcd.view.renderers.MessageRenderer;
import sk.tortalor.bcd.view.renderers.MessageRendererBuilder;

public class TrainerMessagesActivity extends BaseActivity implements GetMessagesPresenter.View, WriteToThreadDialog.Listener, MessageRenderer.Delegate {
    
    @Inject
    GetMessagesPresenter presenter;
    
    @BindView(R.id.loading)
    View loading;
    
    @BindView(R.id.retry)
    View retry;
    
    private RVRendererAdapter<Message> adapter;
    /**
     * Shared by the adapter and the delegate lookups; messageSent inserts at index 0 and
     * showMessages appends at the end.
     */
    private ListAdapteeCollection<Message> messageList = new ListAdapteeCollection<>();
    
    @BindView(R.id.messages)
    RecyclerView messages;
    
    @BindView(R.id.toolbar)
    TextView toolbar;
    
    private static final String EXTRA_TEAM = "team";
    private Team team;
    private static final String EXTRA_THREAD = "thread";
    private MessageThread thread;
    private User user;
    private int page = 1;
    public static final String ACTION = "user.newMessage";
    private UserComponent userComponent;
    
    /**
     * Both extras are needed by onCreate, which casts them back and reads thread.name without a
     * null check.
     */
    public static Intent getCallingIntent(Context context, Team team, MessageThread thread) {
        Intent intent = new Intent(context, TrainerMessagesActivity.class);
        intent.putExtra(EXTRA_TEAM, team);
        intent.putExtra(EXTRA_THREAD, thread);
        return intent;
    }
    
    public static PendingIntent preparePendingIntent(Context context, Map<String, String> data) {
        // Any map key may be absent; missing ids leave the team and thread fields null, and only
        // the avatar is checked for null.
        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);
        Team team = new Team();
        team.setUuid(data.get("team_id"));
        MessageThread thread = new MessageThread();
        thread.uuid = data.get("threadId");
        thread.type = data.get("type");
        thread.name = data.get("name");
        String avatarUrl = data.get("avatar");
        Log.d("TrainerMessages", new Gson().toJson(data));
        if (avatarUrl != null) {
            Medium avatar = new Medium();
            avatar.url = avatarUrl;
            thread.avatar = avatar;
        }
        // The three intents are stacked in this order, with this screen on top, so Back from the
        // opened thread leads toward the dashboard and role choice.
        Intent chooseRoleIntent = new Intent(context, ChooseRoleActivity.class);
        taskStackBuilder.addNextIntentWithParentStack(chooseRoleIntent);
        Intent rolesIntent = new Intent(context, TrainerDashboardActivity.class);
        taskStackBuilder.addNextIntentWithParentStack(rolesIntent);
        Intent messagesIntent = TrainerMessagesActivity.getCallingIntent(context, team, thread);
        taskStackBuilder.addNextIntentWithParentStack(messagesIntent);
        // The request code is the hash of the thread id, so each thread gets its own PendingIntent
        // and a repeat for the same thread replaces its extras; a missing id hashes the string
        // "null". FLAG_ONE_SHOT lets it fire once.
        return taskStackBuilder.getPendingIntent(String.valueOf(thread.uuid).hashCode(), PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trainer_messages);
        Intent intent = getIntent();
        team = (Team) intent.getSerializableExtra(EXTRA_TEAM);
        thread = (MessageThread) intent.getSerializableExtra(EXTRA_THREAD);
        // Views are bound before injection and setView, so the toolbar and the presenter's later
        // callbacks find them in place.
        ButterKnife.bind(this);
        userComponent = DaggerUserComponent
                .builder()
                .activityModule(getActivityModule())
                .applicationComponent(getApplicationComponent())
                .build();
        // presenter stays null until this call, so it must come before setView.
        userComponent.inject(this);
        toolbar.setText(thread.name);
        presenter.setView(this);
    }
    
    @OnClick(R.id.writeMessage)
    void writeMessageClicked() {
        // Passes this activity both as the context and as the callback the dialog reports to.
        new WriteToThreadDialog(this, userComponent, this, team, null, thread, this).show();
    }
    
    @Override
    public void showMessages(List<Message> messages) {
        // Appends at the end, which the reversed layout draws above the existing items; adapter
        // exists only after setUser.
        this.messageList.addAll(messages);
        adapter.notifyDataSetChanged();
    }
    
    @Override
    public Team getTeam() {
        return team;
    }
    
    @Override
    public MessageThread getThread() {
        return thread;
    }
    
    @Override
    public void setUser(User user) {
        this.user = user;
        MessageRendererBuilder builder = new MessageRendererBuilder(this, "Já", thread.name);
        adapter = new RVRendererAdapter<>(builder, messageList);
        // The reverse flag draws index 0 at the bottom and starts the list there, as in a chat.
        messages.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, true));
        messages.setAdapter(adapter);
    }
    
    @Override
    public Member getMember() {
        // Represents the thread's other party as a Member that carries only the thread uuid.
        Member member = new Member();
        member.setUuid(thread.uuid);
        return member;
    }
    
    @Override
    public User getUser_2() {
        return user;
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
    public void showRetry() {
        AnimationHelper.fadeIn(retry);
    }
    
    @Override
    public void hideRetry() {
        AnimationHelper.fadeOut(retry);
    }
    
    @Override
    public void showError(@NotNull String message) {
        showToastMessage(message);
    }
    
    @Override
    public void messageSent(String message) {
        // Builds the sent message locally, stamped with the current time and the user's id,
        // instead of reloading the thread.
        Message item = new Message();
        item.content = message;
        item.createdAt = Formatter.date(new Date());
        item.senderId = user.getId();
        // Index 0 is drawn at the bottom of the reversed layout, where the newest message belongs.
        messageList.add(0, item);
        adapter.notifyItemInserted(0);
    }
    
    @Override
    public boolean isMine(Message message) {
        // Compares ids by value with equals; user must already be set, as for the other delegate
        // calls.
        return user.getId().equals(message.senderId);
    }
    
    @Override
    public boolean isPreviousMine(Message message) {
        // In the reversed list, indexOf + 1 is the next older message, the one drawn above.
        int indexOf = messageList.indexOf(message);
        // The oldest message has nothing above it and returns the opposite of its own sender, so
        // it always counts as a change of sender: another person's oldest message gives true, an
        // own one false.
        if (indexOf == messageList.size() - 1) {
            return !isMine(message);
        }
        return isMine(messageList.get(indexOf + 1));
    }
    
    @Override
    public int getPlaceholder(Message message) {
        // Own messages get the trainer image; others get one of two images, depending on whether
        // thread.type is "user".
        return isMine(message) ? R.drawable.trainer : "user".equals(thread.type) ? R.drawable.bcd_hrac_150_dpi : R.drawable.bcd_trener_150_dpi;
    }
    
    @Override
    public Medium getAvatar(Message message) {
        return isMine(message) ? user.getAvatar() : thread.avatar;
    }
    
    @Override
    public int getFromId() {
        // Parses the thread uuid as an int, so a non-numeric id throws NumberFormatException;
        // getToId does the same with the user's id.
        return Integer.parseInt(thread.uuid);
    }
    
    @Override
    public int getToId() {
        return Integer.parseInt(user.getId());
    }
    
    @Override
    public void attachmentClicked(Attachment attachment) {
        try {
            Uri uri = Uri.parse(attachment.url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // ACTION_VIEW lets any installed app handle the URL; when none can, the toast is shown
            // instead of the activity crashing.
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "No application can handle this request."
                    + " Please install a web browser or check your URL.", Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }
    
    @Override
    public
    @NotNull
    Context context() {
        return this;
    }
}
