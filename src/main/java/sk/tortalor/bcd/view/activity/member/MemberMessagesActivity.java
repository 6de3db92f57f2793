/*
 * Shows one message thread between a team member and another party, and lets the member add to it.
 * Callers build the launch intent with getCallingIntent, or from a push data map with
 * preparePendingIntent; both pass the team, thread and member as serializable extras, which
 * onCreate reads back. onCreate binds the views, injects the presenter and registers the activity
 * as the presenter's view. setUser, called through the View interface, builds the adapter over the
 * shared messageList, so it must run before showMessages or messageSent touch that adapter. The
 * renderers then query isMine, isPreviousMine, getPlaceholder and getAvatar for each message.
 */
package sk.tortalor.bcd.view.activity.member;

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
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pedrogomez.renderers.ListAdapteeCollection;
import com.pedrogomez.renderers.RVRendererAdapter;

import java.util.Date;
import java.util.List;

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

public class MemberMessagesActivity extends BaseActivity
        implements GetMessagesPresenter.View, WriteToThreadDialog.Listener, MessageRenderer.Delegate {

    private int page = 1;

    @Inject
    GetMessagesPresenter presenter;

    private UserComponent userComponent;
    private Team team;
    private MessageThread thread;
    private Member member;
    /**
     * Backing list shared with the adapter: showMessages appends to the end and messageSent
     * inserts at index 0, which the reversed layout draws at the bottom.
     */
    private ListAdapteeCollection<Message> messageList = new ListAdapteeCollection<>();
    // Adapters
    private RVRendererAdapter<Message> adapter;

    private User user;

    // Views
    @BindView(R.id.loading)
    android.view.View loading;
    @BindView(R.id.retry)
    android.view.View retry;
    @BindView(R.id.writeMessage)
    android.view.View writeMessage;

    @BindView(R.id.messages)
    RecyclerView messages;
    @BindView(R.id.toolbar)
    TextView toolbar;

    /*******************************************************************************
     Extras
     *******************************************************************************/
    private static final String EXTRA_TEAM = "team";
    private static final String EXTRA_THREAD = "thread";
    private static final String EXTRA_MEMBER = "member";
    public static final String ACTION = "member.newMessage";

    /*******************************************************************************
     Lifecycle
     *******************************************************************************/

    public static Intent getCallingIntent(Context context, Team team, MessageThread thread, Member member) {
        Intent intent = new Intent(context, MemberMessagesActivity.class);
        intent.putExtra(EXTRA_TEAM, team);
        intent.putExtra(EXTRA_THREAD, thread);
        intent.putExtra(EXTRA_MEMBER, member);
        return intent;
    }

    /**
     * Builds the tap target for a message notification from its data map. Keys that are missing
     * leave the matching fields null; only avatar is checked, so a payload without it leaves
     * thread.avatar unset.
     */
    public static PendingIntent preparePendingIntent(Context context, java.util.Map<String, String> data) {
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        Team team = new Team();
        team.setUuid(data.get("team_id"));
        MessageThread thread = new MessageThread();
        // The thread is the other party, as in the trainer twin; "member_id" fills the member below.
        thread.uuid = data.get("threadId");
        thread.type = data.get("type");
        thread.name = data.get("name");
        String avatar = data.get("avatar");
        Log.d("Dorin", new com.google.gson.Gson().toJson(data));
        if (avatar != null) {
            Medium medium = new Medium();
            medium.url = avatar;
            thread.avatar = medium;
        }
        Member member = new Member();
        member.setUuid(data.get("member_id"));

        // ChooseRoleActivity, then ParentDashboardActivity, are stacked under this screen, so Back
        // from a thread opened by a notification goes through the dashboard.
        stackBuilder.addNextIntentWithParentStack(new Intent(context, ChooseRoleActivity.class));
        stackBuilder.addNextIntentWithParentStack(new Intent(context, ParentDashboardActivity.class));
        stackBuilder.addNextIntentWithParentStack(MemberMessagesActivity.getCallingIntent(context, team, thread, member));
        // The request code is the hash of the thread uuid, so each thread gets its own
        // PendingIntent, and FLAG_UPDATE_CURRENT swaps in the newest extras for a repeated thread.
        // A null uuid hashes the string "null", so all such payloads share one request code.
        return stackBuilder.getPendingIntent(String.valueOf(thread.uuid).hashCode(),
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trainer_messages);
        Intent intent = getIntent();
        // All three extras are dereferenced later without null checks, so every launch must supply
        // them.
        team = (Team) intent.getSerializableExtra(EXTRA_TEAM);
        thread = (MessageThread) intent.getSerializableExtra(EXTRA_THREAD);
        member = (Member) intent.getSerializableExtra(EXTRA_MEMBER);

        // Binding has to happen before toolbar and writeMessage are used below.
        ButterKnife.bind(this);

        userComponent = DaggerUserComponent.builder()
                .activityModule(getActivityModule())
                .applicationComponent(getApplicationComponent())
                .build();

        // Injection fills presenter, which setView needs at the end of this method.
        userComponent.inject(this);

        toolbar.setText(thread.name);
        // getMemberMessagesAllowed returns a Boolean: null and false both hide the write button,
        // and only true leaves it visible.
        if (team.getMemberMessagesAllowed() == null || !team.getMemberMessagesAllowed()) {
            writeMessage.setVisibility(android.view.View.GONE);
        }
        presenter.setView(this);
    }

    @OnClick(R.id.writeMessage)
    void writeMessageClicked() {
        new WriteToThreadDialog(this, userComponent, this, team, member, thread, this).show();
    }

    @Override
    public void showMessages(List<Message> messageList) {
        // New messages are added after the ones already loaded. This needs the adapter that
        // setUser creates, and notifyDataSetChanged redraws the whole list.
        this.messageList.addAll(messageList);
        this.adapter.notifyDataSetChanged();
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
    public int getFromId() {
        // thread.uuid must be a decimal integer string, otherwise Integer.parseInt throws
        // NumberFormatException.
        return Integer.parseInt(thread.uuid);
    }

    @Override
    public int getToId() {
        // The same rule applies to member.getId(): a non-numeric id throws NumberFormatException.
        return Integer.parseInt(member.getId());
    }

    @Override
    public Member getMember() {
        return member;
    }

    @Override
    public User getUser_2() {
        return user;
    }

    @Override
    public void setUser(User user) {
        this.user = user;
        // The adapter exists only once this runs, because the renderer builder needs the user's
        // name; showMessages and messageSent depend on it.
        MessageRendererBuilder renderBuilder =
                new MessageRendererBuilder(this, user.getName(), thread.name);
        this.adapter = new RVRendererAdapter<>(renderBuilder, messageList);

        // reverseLayout true draws index 0 at the bottom, so a message inserted at index 0 shows
        // up last, as in a chat.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, true);
        this.messages.setLayoutManager(layoutManager);
        this.messages.setAdapter(this.adapter);
    }

    @Override
    public void messageSent(String text) {
        Message message = new Message();
        message.content = text;
        // Only content, time and memberId are filled in locally; senderId keeps whatever a new
        // Message holds, and isMine compares that value against thread.uuid.
        message.createdAt = Formatter.date(new Date());
        message.memberId = member.getUuid();
        messageList.add(0, message);
        // notifyItemInserted(0) adds just the new row instead of rebinding the whole list.
        adapter.notifyItemInserted(0);
    }

    @Override
    public boolean isMine(Message message) {
        // A message counts as the member's own whenever its senderId differs from the thread uuid.
        // Example: with thread uuid "7", senderId "7" gives false, while "12" or null gives true.
        return !thread.uuid.equals(message.senderId);
    }

    @Override
    public boolean isPreviousMine(Message message) {
        // indexOf returns the first matching entry, so equal duplicates resolve to the earliest
        // position.
        int position = messageList.indexOf(message);
        // The list is displayed reversed, so the previous message sits at the next index
        if (position == messageList.size() - 1) {
            // The last entry has no predecessor, so it returns the negation of its own ownership.
            // Example: in a list of 3, index 1 checks index 2, and index 2 returns !isMine of
            // itself.
            return !isMine(message);
        } else {
            return isMine(messageList.get(position + 1));
        }
    }

    @Override
    public int getPlaceholder(Message message) {
        return isMine(message) ? R.drawable.bcd_hrac_150_dpi : R.drawable.bcd_trener_150_dpi;
    }

    @Override
    public Medium getAvatar(Message message) {
        // Follows the same split as getPlaceholder: the member's avatar for their own messages,
        // the thread's avatar for the other side.
        return isMine(message) ? member.getAvatar() : thread.avatar;
    }

    @Override
    public void attachmentClicked(Attachment attachment) {
        // ACTION_VIEW lets any installed app that handles the URI open the attachment. When no app
        // does, startActivity throws ActivityNotFoundException and a toast is shown instead.
        try {
            Uri webpage = Uri.parse(attachment.url);
            Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "No application can handle this request." +
                    " Please install a web browser or check your URL.", Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }

    @NotNull
    @Override
    public Context context() {
        return this;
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
}
