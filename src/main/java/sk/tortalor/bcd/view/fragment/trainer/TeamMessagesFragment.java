/*
 * Lists a team's message threads for a trainer and lets them retry loading or write a new message.
 * onViewCreated reads team and user from the arguments, injects the MessageThreadsPresenter,
 * registers itself as its view and triggers a refresh. The presenter answers through showThreads
 * and the loading, retry and error callbacks, and reads getTeam and getMember back. Threads are
 * held in one ListAdapteeCollection shown by an RVRendererAdapter, and tapping a thread opens
 * TrainerMessagesActivity for it. The UserComponent built during injection is kept so the
 * new-message dialog can use it.
 */
package sk.tortalor.bcd.view.fragment.trainer;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.pedrogomez.renderers.AdapteeCollection;
import com.pedrogomez.renderers.ListAdapteeCollection;
import com.pedrogomez.renderers.RVRendererAdapter;
import com.pedrogomez.renderers.RendererBuilder;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import sk.tortalor.bcd.R;
import sk.tortalor.bcd.components.AnimationHelper;
import sk.tortalor.bcd.di.components.DaggerUserComponent;
import sk.tortalor.bcd.di.components.UserComponent;
import sk.tortalor.bcd.domain.models.Member;
import sk.tortalor.bcd.domain.models.MessageThread;
import sk.tortalor.bcd.domain.models.Team;
import sk.tortalor.bcd.domain.models.User;
import sk.tortalor.bcd.presenter.MessageThreadsPresenter;
import sk.tortalor.bcd.view.activity.BaseActivity;
import sk.tortalor.bcd.view.activity.trainer.TrainerMessagesActivity;
import sk.tortalor.bcd.view.dialog.WriteNewMessageDialog;
import sk.tortalor.bcd.view.renderers.MessageThreadRenderer;

public class TeamMessagesFragment extends Fragment implements MessageThreadsPresenter.View, MessageThreadRenderer.Listener {

    /**
     * Bundle keys shared by newInstance and onViewCreated.
     */
    private static final String TEAM = "team";
    private static final String USER = "user";
    private Unbinder unbinder;
    @Inject
    MessageThreadsPresenter presenter;
    @BindView(R.id.threads)
    RecyclerView threads;
    @BindView(R.id.retry)
    View retry;
    @BindView(R.id.loading)
    View loading;
    @BindView(R.id.writeMessage)
    Button writeMessage;

    /**
     * Created once per fragment instance and refilled in place by showThreads, so it outlives view
     * recreation while the adapter is rebuilt in each onViewCreated.
     */
    private AdapteeCollection<MessageThread> threadList = new ListAdapteeCollection<>();

    private RVRendererAdapter<MessageThread> adapter;

    private Team team;
    private User user;
    /**
     * Kept from inject so writeMessageClicked can hand the same component to the dialog.
     */
    private UserComponent userComponent;

    /**
     * Stores team and user as Serializable arguments so they survive the fragment being recreated.
     */
    public static TeamMessagesFragment newInstance(Team team, User user) {
        Bundle arguments = new Bundle();
        arguments.putSerializable(TEAM, team);
        arguments.putSerializable(USER, user);
        TeamMessagesFragment fragment = new TeamMessagesFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_trainer_messages, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        unbinder = ButterKnife.bind(this, view);

        Bundle arguments = getArguments();
        team = (Team) arguments.getSerializable(TEAM);
        user = (User) arguments.getSerializable(USER);

        // Order matters: the presenter must exist before setView, and the view must be set before
        // load so the presenter's callbacks reach this fragment.
        inject();
        presenter.setView(this);

        // One renderer prototype serves every thread, with this fragment as its click listener.
        MessageThreadRenderer threadRenderer = new MessageThreadRenderer(this);
        RendererBuilder<MessageThread> builder = new RendererBuilder<>(threadRenderer);
        adapter = new RVRendererAdapter<>(builder, threadList);

        threads.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        threads.setAdapter(adapter);

        load();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops presenter work before the views are unbound; unbinder is nulled so a repeated call
        // skips unbinding instead of throwing.
        presenter.destroy();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * The first display and retry both go through refresh.
     */
    private void load() {
        presenter.refresh();
    }

    private void inject() {
        BaseActivity activity = (BaseActivity) getActivity();
        userComponent = DaggerUserComponent.builder().activityModule(activity.getActivityModule()).applicationComponent(activity.getApplicationComponent()).build();
        userComponent.inject(this);
    }

    @OnClick(R.id.retry)
    void retryClicked() {
        load();
    }

    @OnClick(R.id.writeMessage)
    void writeMessageClicked() {
        // The dialog receives the shared presenter and user component, plus a uuid-only Member for
        // the current user.
        WriteNewMessageDialog dialog = new WriteNewMessageDialog(getContext(), userComponent, presenter, team, getMember(), (BaseActivity) getActivity());
        dialog.show();
    }

    @Override
    public void showThreads(List<MessageThread> list) {
        // Clear then addAll replaces the contents in place, so an empty list empties the screen;
        // notifyDataSetChanged then redraws every row.
        threadList.clear();
        threadList.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public Team getTeam() {
        return team;
    }

    @Override
    public Member getMember() {
        // Each call builds a new Member that holds only the user's id as its uuid.
        Member member = new Member();
        member.setUuid(user.getId());
        return member;
    }

    @Override
    public void showLoading() {
        // Loading and retry indicators fade in and out rather than toggling visibility at once.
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
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
    }

    @NotNull
    @Override
    public Context context() {
        return getContext();
    }

    @Override
    public void threadClicked(MessageThread thread) {
        // Opens the conversation screen for the tapped thread within this team.
        startActivity(TrainerMessagesActivity.getCallingIntent(context(), team, thread));
    }
}
