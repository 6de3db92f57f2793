/*
 * Lists one team's message threads for a member and opens a thread's conversation when it is
 * tapped. The team and member arrive in the fragment arguments. onViewCreated binds views, builds
 * a user component to inject the presenter, registers itself as the presenter's view and asks for
 * a refresh. The presenter then drives the screen through the View callbacks here (loading, retry,
 * error toast, showThreads), and the renderer reports taps through threadClicked. onDestroyView
 * destroys the presenter and releases the bindings.
 */
package sk.tortalor.bcd.view.fragment.member;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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
import sk.tortalor.bcd.presenter.MessageThreadsPresenter;
import sk.tortalor.bcd.view.activity.BaseActivity;
import sk.tortalor.bcd.view.activity.member.MemberMessagesActivity;
import sk.tortalor.bcd.view.dialog.WriteNewMessageDialog;
import sk.tortalor.bcd.view.renderers.MessageThreadRenderer;

public class TeamMessagesFragment extends Fragment implements MessageThreadsPresenter.View,MessageThreadRenderer.Listener{

    private static final String TEAM = "team";
    private static final String MEMBER = "member";

    private UserComponent userComponent;
    @Inject MessageThreadsPresenter presenter;

    @BindView(R.id.writeMessage) Button writeMessage;
    @BindView(R.id.threads) RecyclerView threads;
    @BindView(R.id.loading) View loading;
    @BindView(R.id.retry) View retry;

    private Unbinder unbinder;
    private RVRendererAdapter<MessageThread> adapter;
    private AdapteeCollection<MessageThread> threadList = new ListAdapteeCollection<>();
    private Team team;
    private Member member;

    /**
     * Both objects are stored as Serializable, so they travel with the arguments when the fragment
     * is re-created. member must be non-null, because its id is read before anything is stored.
     */
    public static TeamMessagesFragment newInstance(Team team,Member member) {
        Bundle bundle = new Bundle();
        Log.d("Dev", "getMemberd: " + member.getId());
        bundle.putSerializable(TEAM, team);
        bundle.putSerializable(MEMBER, member);
        TeamMessagesFragment fragment = new TeamMessagesFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_trainer_messages, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        unbinder = ButterKnife.bind(this, view);
        Bundle bundle = getArguments();
        // The casts assume the arguments were built by newInstance. A fragment created another way
        // has no bundle and fails here.
        team = (Team) bundle.getSerializable(TEAM);
        member = (Member) bundle.getSerializable(MEMBER);


        // Injection must come before setView, since presenter stays null until
        // userComponent.inject has run.
        inject();
        presenter.setView(this);

        MessageThreadRenderer renderer = new MessageThreadRenderer(this);
        RendererBuilder builder = new RendererBuilder(renderer);
        // The adapter reads threadList directly, so changes to that collection appear after
        // notifyDataSetChanged.
        adapter = new RVRendererAdapter(builder,threadList);
        threads.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        threads.setAdapter(adapter);

        // A null permission flag is treated like false and hides the write button. Only an
        // explicit true leaves the button visible.
        if (team.getMemberMessagesAllowed() == null || !team.getMemberMessagesAllowed()) {
            writeMessage.setVisibility(View.GONE);
        }

        load();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.destroy();
        // The null check and reset make a repeated onDestroyView skip unbind, which would
        // otherwise throw because the bindings are already cleared.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    private void load(){
        presenter.refresh();

    }

    private void inject() {
        // The host activity must be a BaseActivity. Its activity module and application component
        // seed the user component, which is kept in a field for the write-message dialog.
        BaseActivity newActivity = (BaseActivity) getActivity();
        userComponent = DaggerUserComponent.builder()
                .activityModule(newActivity.getActivityModule())
                .applicationComponent(newActivity.getApplicationComponent())
                .build();
        userComponent.inject(this);
    }

    @OnClick(R.id.retry)
    void retryClicked(){
        load();
    }

    @OnClick(R.id.writeMessage)
    void writeMessageClicked(){
        // The dialog receives this fragment's presenter, component, team and member.
        WriteNewMessageDialog writeNewMessageDialog = new WriteNewMessageDialog(getContext(),userComponent,presenter,team,member,(BaseActivity)getActivity());
        writeNewMessageDialog.show();
    }

    @Override
    public void showThreads(List<MessageThread> list) {
        // The list is replaced entirely rather than merged, so an empty list leaves no rows.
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
        Log.d("Dev", "getMemberd: " + member.getId());
        return member;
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
    public void showError(@NotNull String s) {
        Toast.makeText(getContext(),s,Toast.LENGTH_LONG).show();
    }

    @NotNull
    @Override
    public Context context() {
        return getContext();
    }


    @Override
    public void threadClicked(MessageThread messageThread) {
        // The intent carries the same team and member along with the tapped thread.
        Intent intent = MemberMessagesActivity.getCallingIntent(context(), team,messageThread,member);
        startActivity(intent);
    }
}
