/*
 * Confirmation dialog for deleting a team. Cancel only dismisses; confirm hands the team to the
 * injected presenter, which reports back through the View methods. Only closeView tells the
 * listener the team was deleted and then dismisses. While loading is shown, or after an error
 * toast, the dialog stays open.
 */
package sk.tortalor.bcd.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import sk.tortalor.bcd.R;
import sk.tortalor.bcd.components.AnimationHelper;
import sk.tortalor.bcd.di.components.UserComponent;
import sk.tortalor.bcd.domain.models.Team;
import sk.tortalor.bcd.presenter.DeleteTeamPresenter;

public class DeleteTeamDialog extends Dialog implements DeleteTeamPresenter.View {
    @Inject DeleteTeamPresenter presenter;
    @BindView(R.id.loading)
    View loading;

    private final Team team;
    private final Listener listener;
    private final UserComponent component;

    public interface Listener {
        void teamDeleted(Team team);
    }

    public DeleteTeamDialog(@NonNull Context context, Team team, Listener listener, UserComponent component) {
        super(context, R.style.Dialog);
        this.team = team;
        this.listener = listener;
        this.component = component;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.delete_team_dialog);
        ButterKnife.bind(this);
        // The presenter is null until inject runs, so this must come before setView.
        component.inject(this);
        presenter.setView(this);
    }

    @OnClick(R.id.cancel)
    void cancelClicked() {
        dismiss();
    }

    @OnClick(R.id.confirm)
    void confirmClicked() {
        // Does not dismiss; the dialog waits for closeView or showError from the presenter.
        presenter.delete(team);
    }

    @Override
    public void closeView() {
        // The listener hears of the deletion before the dialog goes away.
        listener.teamDeleted(team);
        dismiss();
    }

    @Override
    public void showLoading() {AnimationHelper.fadeIn(loading);}

    @Override
    public void hideLoading() {AnimationHelper.fadeOut(loading);}

    /**
     * Errors use a long toast and leave the dialog open, so the user can try again or cancel.
     */
    @Override
    public void showError(@NotNull String message) {Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();}

    @NotNull
    @Override
    public Context context() {return getContext();}
}
