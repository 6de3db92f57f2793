/*
 * Shows a trainer the list of pending items and lets each be accepted or rejected. On creation it
 * sets the layout, binds views, injects the GetPending and ProcessPending interactors, and starts
 * loading the list behind a loading overlay. Both observers write into one shared list that backs
 * the RecyclerView adapter and then refresh it. A static helper builds a one-shot PendingIntent
 * that opens this screen on top of the role chooser and trainer dashboard.
 */
package sk.tortalor.bcd.view.activity.trainer;

import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pedrogomez.renderers.ListAdapteeCollection;
import com.pedrogomez.renderers.RVRendererAdapter;
import com.pedrogomez.renderers.RendererBuilder;

import io.reactivex.observers.DisposableObserver;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import sk.tortalor.bcd.R;
import sk.tortalor.bcd.components.AnimationHelper;
import sk.tortalor.bcd.di.components.DaggerUserComponent;
import sk.tortalor.bcd.domain.interaction.me.GetPending;
import sk.tortalor.bcd.domain.interaction.me.ProcessPending;
import sk.tortalor.bcd.domain.models.Pending;
import sk.tortalor.bcd.error.ErrorMessageFactory;
import sk.tortalor.bcd.view.activity.BaseActivity;
import sk.tortalor.bcd.view.activity.ChooseRoleActivity;
import sk.tortalor.bcd.view.renderers.PendingRenderer;

public class PendingActivity extends BaseActivity implements PendingRenderer.Delegate {

    public static final String ACTION = "club.pending";

    @BindView(R.id.rv)
    RecyclerView rv;

    @BindView(R.id.loading)
    View loading;

    @Inject
    GetPending getPending;

    @Inject
    ProcessPending processPending;

    private RVRendererAdapter<Pending> adapter;
    /**
     * The adapter wraps this collection itself, so observers mutate it in place and then call
     * notifyDataSetChanged instead of replacing the adapter.
     */
    private ListAdapteeCollection<Pending> pendingList = new ListAdapteeCollection<>();

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, PendingActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before ButterKnife.bind, which needs the views to exist.
        setContentView(R.layout.activity_pending);

        ButterKnife.bind(this);

        // Injection happens before the getPending call below; without it that field would still be
        // null.
        DaggerUserComponent.builder()
                .activityModule(getActivityModule())
                .applicationComponent(getApplicationComponent())
                .build().inject(this);

        // This activity is the renderer's delegate, so accept and reject taps on a row come back
        // to acceptClicked and rejectClicked.
        PendingRenderer renderer = new PendingRenderer(this);
        RendererBuilder<Pending> builder = new RendererBuilder<>(renderer);
        adapter = new RVRendererAdapter<>(builder, pendingList);
        rv.setAdapter(adapter);
        rv.setLayoutManager(new LinearLayoutManager(this));

        showLoading();
        // The null argument means no parameters are passed for this query.
        getPending.execute(new GetPendingObserver(), null);
    }

    void showLoading() {
        AnimationHelper.fadeIn(loading);
    }

    void hideLoading() {
        AnimationHelper.fadeOut(loading);
    }

    @OnClick(R.id.close)
    void closeClicked() {
        onBackPressed();
    }

    @Override
    public void acceptClicked(Pending pending) {
        showLoading();
        // Accept and reject differ only in the boolean passed to ProcessPending.Params: true here,
        // false in rejectClicked.
        processPending.execute(new ProcessPendingObserver(pending), new ProcessPending.Params(pending, true));
    }

    @Override
    public void rejectClicked(Pending pending) {
        showLoading();
        processPending.execute(new ProcessPendingObserver(pending), new ProcessPending.Params(pending, false));
    }

    private class GetPendingObserver extends DisposableObserver<List<Pending>> {

        @Override
        public void onNext(List<Pending> pendings) {
            hideLoading();
            // Clearing first makes each delivered list replace the shown rows rather than append
            // to them, so an empty result empties the screen.
            pendingList.clear();
            pendingList.addAll(pendings);
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onError(Throwable e) {
            hideLoading();
            // Loading is hidden on error too, so the overlay does not stay up after a failed
            // request.
            showToastMessage(ErrorMessageFactory.INSTANCE.create(PendingActivity.this, e));
        }

        @Override
        public void onComplete() {

        }
    }

    @NotNull
    public static PendingIntent preparePendingIntent(@NotNull Context context, @NotNull Map<String, String> data) {
        // Builds the back stack in order: role chooser, trainer dashboard, then this screen, each
        // with any parents declared for it. Request code 0 with FLAG_ONE_SHOT yields an intent
        // that can be sent only once.
        final TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addNextIntentWithParentStack(new Intent(context, ChooseRoleActivity.class));
        stackBuilder.addNextIntentWithParentStack(new Intent(context, TrainerDashboardActivity.class));
        stackBuilder.addNextIntentWithParentStack(PendingActivity.getCallingIntent(context));
        return stackBuilder.getPendingIntent(0, PendingIntent.FLAG_ONE_SHOT);
    }

    private class ProcessPendingObserver extends DisposableObserver<Boolean> {

        private final Pending item;

        ProcessPendingObserver(Pending item) {
            this.item = item;
        }

        @Override
        public void onNext(Boolean aBoolean) {
            hideLoading();
            // The item is removed whatever Boolean value arrives; a failure is only reported
            // through onError and leaves the row in place.
            pendingList.remove(item);
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onError(Throwable e) {
            hideLoading();
            showToastMessage(ErrorMessageFactory.INSTANCE.create(PendingActivity.this, e));
        }

        @Override
        public void onComplete() {

        }
    }
}
