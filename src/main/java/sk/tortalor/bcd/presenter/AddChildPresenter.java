/*
 * Presenter for a form that creates or edits a child Member. create() reads the form fields from
 * the View into a new Member and picks a use case by its uuid: without a uuid, CreateMember runs
 * and its result opens the join-team screen; with one, UpdateMember runs and its result closes the
 * form. setView must be called before create(), and destroy() drops the view and disposes both use
 * cases.
 */
package sk.tortalor.bcd.presenter;

import io.reactivex.observers.DisposableObserver;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import sk.tortalor.bcd.domain.interaction.member.CreateMember;
import sk.tortalor.bcd.domain.interaction.member.UpdateMember;
import sk.tortalor.bcd.domain.models.Medium;
import sk.tortalor.bcd.domain.models.Member;
import sk.tortalor.bcd.error.ErrorMessageFactory;
import sk.tortalor.bcd.view.SendFormView;

public class AddChildPresenter implements BasePresenter {
    private View view;

    private final CreateMember create;
    private final UpdateMember update;

    @Inject
    AddChildPresenter(CreateMember create, UpdateMember update) {
        this.create = create;
        this.update = update;
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {
        view = null;
        create.dispose();
        update.dispose();
    }

    public void create() {
        // Loading is shown before any work starts; both observers hide it on their error paths.
        view.showLoading();

        Member child = new Member();
        child.setUuid(view.getUuid());
        child.setName(view.getName());
        child.setAddress(view.getPhone());
        child.setPhone(null);
        child.setDateOfBirth(view.getDate());
        child.setAvatar(view.getAvatar());

        // A null uuid from the view marks a new child; a form opened for an existing child
        // supplies its uuid, which routes the same Member to update instead.
        if (child.getUuid() == null) {
            create.execute(new CreateObserver(), child);
        } else {
            update.execute(new UpdateObserver(), child);
        }
    }

    public void setView(@NotNull View view) {
        this.view = view;
    }

    public interface View extends SendFormView {
        String getDate();
        String getName();
        String getPhone();
        Medium getAvatar();

        String getUuid();

        void showJoinTeam(Member child);
        void close();
    }

    /**
     * Handles the CreateMember result: the saved child goes to showJoinTeam; on error, loading is
     * hidden and ErrorMessageFactory turns the throwable into a message for the view.
     */
    private class CreateObserver extends DisposableObserver<Member> {
        @Override
        public void onNext(Member child) {
            view.showJoinTeam(child);
        }

        @Override
        public void onError(Throwable e) {
            view.hideLoading();
            view.showError(ErrorMessageFactory.INSTANCE.create(view.context(), e));
        }

        @Override
        public void onComplete() {
        }
    }


    /**
     * Handles the UpdateMember result: any emitted child closes the form; errors are reported the
     * same way as on create.
     */
    private class UpdateObserver extends DisposableObserver<Member> {

        @Override
        public void onNext(Member child) {
            view.close();
        }

        @Override
        public void onError(Throwable e) {
            view.hideLoading();
            view.showError(ErrorMessageFactory.INSTANCE.create(view.context(), e));
        }

        @Override
        public void onComplete() {
        }
    }
}
