/*
 * Dialog that lists a member's long-term rejects for a team and lets the user cancel one after a
 * confirmation prompt. onCreate binds the views, injects the presenter through the supplied
 * UserComponent and registers itself as the presenter's view. Only then does it call load, so any
 * presenter callback finds the list, loading view and adapter ready. The presenter drives the list
 * through showLongTermRejects and removed, which both edit the shared rejects collection and
 * refresh the adapter. Clicking a row hides this dialog behind a yes/no alert. Every outcome of
 * that alert shows the dialog again, and only yes asks the presenter to cancel the reject.
 */
package sk.tortalor.bcd.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pedrogomez.renderers.AdapteeCollection;
import com.pedrogomez.renderers.ListAdapteeCollection;
import com.pedrogomez.renderers.RVRendererAdapter;
import com.pedrogomez.renderers.RendererBuilder;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import sk.tortalor.bcd.R;
import sk.tortalor.bcd.components.AnimationHelper;
import sk.tortalor.bcd.di.components.UserComponent;
import sk.tortalor.bcd.domain.models.LongTermReject;
import sk.tortalor.bcd.domain.models.Member;
import sk.tortalor.bcd.domain.models.Team;
import sk.tortalor.bcd.presenter.MemberCalendarPresenter;
import sk.tortalor.bcd.view.renderers.LongTermRejectRenderer;

public class CancelLongTermRejectDialog extends Dialog implements MemberCalendarPresenter.View, LongTermRejectRenderer.Delegate {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.loading)
    View loading;

    private RVRendererAdapter<LongTermReject> adapter;
    /**
     * The adapter reads this collection directly, so each change to it must be followed by
     * notifyDataSetChanged.
     */
    private AdapteeCollection<LongTermReject> rejects = new ListAdapteeCollection<>();

    /**
     * Stays null until component.inject runs in onCreate.
     */
    @Inject MemberCalendarPresenter presenter;

    private final Member member;
    private final Team team;
    private final UserComponent component;
    private final Listener listener;

    /**
     * The listener is told first, then the dialog dismisses itself.
     */
    @OnClick(R.id.close)
    void closeClicked() {
        listener.cancelLTRClosed();
        dismiss();
    }

    public CancelLongTermRejectDialog(Context context, Member member, Team team, UserComponent component, Listener listener) {
        super(context, R.style.Dialog);
        this.member = member;
        this.team = team;
        this.component = component;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.cancel_long_term_reject_dialog);
        // Views are bound and the presenter is injected before setView and load, because presenter
        // callbacks touch rv, loading and the adapter.
        ButterKnife.bind(this);
        component.inject(this);
        presenter.setView(this);

        LongTermRejectRenderer renderer = new LongTermRejectRenderer(this);
        RendererBuilder<LongTermReject> rendererBuilder = new RendererBuilder<>(renderer);

        adapter = new RVRendererAdapter<>(rendererBuilder, rejects);
        rv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rv.setAdapter(adapter);

        // Requests the member's rejects for this team; results come back through the View methods
        // below.
        presenter.load(member, team);
    }

    public interface Listener {
        void cancelLTRClosed();
    }

    @Override
    public void showLongTermRejects(List<LongTermReject> longTermRejects) {
        // The whole list is replaced rather than merged, so repeated loads do not stack duplicate
        // rows.
        rejects.clear();
        rejects.addAll(longTermRejects);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void removed(LongTermReject reject) {
        // Removes the matching entry and redraws the full list.
        rejects.remove(reject);
        adapter.notifyDataSetChanged();
    }

    /**
     * This dialog shows no statuses, so the callback is left empty.
     */
    @Override
    public void showStatuses(Map<String, String> statuses) {}

    @Override
    public void showLoading() {AnimationHelper.fadeIn(loading);}

    @Override
    public void hideLoading() {AnimationHelper.fadeOut(loading);}

    /**
     * Retry states are not shown here, so showRetry and hideRetry do nothing.
     */
    @Override
    public void showRetry() {}

    @Override
    public void hideRetry() {}

    @Override
    public void showError(@NotNull String message) {Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();}

    @NotNull
    @Override
    public Context context() {return getContext();}

    /**
     * hide only takes the dialog off screen, keeping its state and the loaded list while the
     * confirmation alert is up; dismiss would end it.
     */
    @Override
    public void rejectClicked(LongTermReject reject) {
        hide();
        new AlertDialog.Builder(getContext(), R.style.AppTheme)
                .setTitle(R.string.cancel_reject)
                .setMessage(R.string.confirm_cancel_reject)
                .setPositiveButton(R.string.yes, (dialog, which) -> {
                    // The dialog comes back before the cancel request, so the loading view and the
                    // later removal are visible to the user.
                    show();
                    presenter.cancel(member, reject);
                })
                .setNegativeButton(R.string.no, (dialog, which) -> show())
                .setOnCancelListener(dialog -> show())
                .show();
    }
}
