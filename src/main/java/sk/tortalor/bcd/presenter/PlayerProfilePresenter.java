/*
 * Loads and shows a member's profile, stats, documents, attributes and payment status, either for
 * one team or through member-only variants. load() starts five independent requests at once. Each
 * has its own observer, which passes its result to the matching view method, so results can arrive
 * in any order. For stats, documents and payments, a team whose uuid is null selects the GetAll or
 * GetPaymentStatus use case, keyed by the member uuid alone; any other team selects the per-team
 * use case. setView must come before load, and destroy clears the view and disposes all eight use
 * cases.
 */
package sk.tortalor.bcd.presenter;

import io.reactivex.observers.DisposableObserver;

import java.util.List;

import javax.inject.Inject;

import sk.tortalor.bcd.domain.interaction.event.GetAttributes;
import sk.tortalor.bcd.domain.interaction.member.GetAllDocuments;
import sk.tortalor.bcd.domain.interaction.member.GetAllStats;
import sk.tortalor.bcd.domain.interaction.member.GetDocuments;
import sk.tortalor.bcd.domain.interaction.member.GetPaymentStatus;
import sk.tortalor.bcd.domain.interaction.member.GetProfile;
import sk.tortalor.bcd.domain.interaction.member.GetStats;
import sk.tortalor.bcd.domain.interaction.team.GetMemberPaymentStatus;
import sk.tortalor.bcd.domain.models.Document;
import sk.tortalor.bcd.domain.models.Member;
import sk.tortalor.bcd.domain.models.Team;
import sk.tortalor.bcd.domain.models.member.Attributes;
import sk.tortalor.bcd.domain.models.member.Stats;
import sk.tortalor.bcd.error.ErrorMessageFactory;
import sk.tortalor.bcd.view.LoadDataView;

public class PlayerProfilePresenter implements BasePresenter {

    /**
     * Set by setView and cleared by destroy; each observer reads it when its result arrives.
     */
    private View view;

    private final GetDocuments getDocuments;
    private final GetStats getStats;
    private final GetProfile getProfile;
    private final GetAttributes getAttributes;
    private final GetMemberPaymentStatus getPaymentStatus;
    private final GetAllStats getAllStats;
    private final GetAllDocuments getAllDocuments;
    /**
     * Holds the GetPaymentStatus use case, which loadPayments runs with only the member uuid.
     */
    private final GetPaymentStatus getAllPaymentStatus;

    @Inject
    PlayerProfilePresenter(
            GetDocuments getDocuments,
            GetStats getStats,
            GetProfile getProfile,
            GetAttributes getAttributes,
            GetMemberPaymentStatus getMemberPaymentStatus,
            GetAllStats getAllStats,
            GetAllDocuments getAllDocuments,
            GetPaymentStatus getAllPaymentStatus
    ) {
        this.getDocuments = getDocuments;
        this.getStats = getStats;
        this.getProfile = getProfile;
        this.getAttributes = getAttributes;
        // The constructor parameter getMemberPaymentStatus is stored in the field
        // getPaymentStatus, and the factory passes arguments in this positional order.
        this.getPaymentStatus = getMemberPaymentStatus;
        this.getAllStats = getAllStats;
        this.getAllDocuments = getAllDocuments;
        this.getAllPaymentStatus = getAllPaymentStatus;
    }

    @Override
    public void destroy() {
        view = null;
        getDocuments.dispose();
        getStats.dispose();
        getProfile.dispose();
        getAttributes.dispose();
        getPaymentStatus.dispose();
        getAllStats.dispose();
        getAllDocuments.dispose();
        getAllPaymentStatus.dispose();
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    public void setView(View view) {
        this.view = view;
    }

    public void load(Member member, Team team) {
        // The five loads start in this order, but none waits for another, so the view has to
        // accept results in any order.
        loadProfile(member);
        loadStats(member, team);
        loadDocuments(member, team);
        loadAttributes(member);
        loadPayments(member, team);
    }

    private void loadPayments(Member member, Team team) {
        // Team itself must be non-null. For example, if the team uuid is null and the member uuid
        // is m, getAllPaymentStatus runs with m. If the team uuid is t, getPaymentStatus runs with
        // Params(t, m).
        if (team.getUuid() == null) {
            getAllPaymentStatus.execute(new PaymentObserver(), member.getUuid());
        }else {
            getPaymentStatus.execute(new PaymentObserver(), new GetMemberPaymentStatus.Params(team.getUuid(), member.getUuid()));
        }
    }

    private void loadAttributes(Member member) {
        // Attributes take the whole Member and no team, so they are the same for whichever team is
        // passed.
        getAttributes.execute(new AttributesObserver(), member);
    }

    private void loadProfile(Member member) {
        getProfile.execute(new ProfileObserver(), member.getUuid());
    }

    private void loadStats(Member member, Team team) {
        // Same null-uuid rule as payments, but the per-team branch passes the Member and Team
        // objects whole rather than their uuids.
        if (team.getUuid() == null) {
            getAllStats.execute(new StatsObserver(), member.getUuid());
        }else {
            getStats.execute(new StatsObserver(), new GetStats.Params(member, team));
        }
    }

    private void loadDocuments(Member member, Team team) {
        // Same branching again: a null team uuid runs getAllDocuments with the member uuid, and
        // otherwise getDocuments runs with the member and team.
        if (team.getUuid() == null) {
            getAllDocuments.execute(new DocumentsObserver(), member.getUuid());
        }else {
            getDocuments.execute(new DocumentsObserver(), new GetDocuments.Params(member, team));
        }
    }

    /**
     * Of the five observers, only this one passes an error to the view; the onError bodies of the
     * other four are empty.
     */
    private class ProfileObserver extends DisposableObserver<Member> {

        @Override
        public void onNext(Member member) {
            view.showProfile(member);
        }

        @Override
        public void onError(Throwable e) {
            view.showError(ErrorMessageFactory.INSTANCE.create(view.context(), e));
        }

        @Override
        public void onComplete() {

        }

    }

    private class DocumentsObserver extends DisposableObserver<List<Document>> {

        @Override
        public void onNext(List<Document> documents) {

            view.showDocuments(documents);
        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onComplete() {

        }

    }

    private class AttributesObserver extends DisposableObserver<List<Attributes>> {

        @Override
        public void onNext(List<Attributes> attributes) {

            view.showAttributes(attributes);
        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onComplete() {

        }

    }

    private class StatsObserver extends DisposableObserver<Stats> {

        @Override
        public void onNext(Stats stats) {

            view.showStats(stats);
        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onComplete() {

        }

    }

    private class PaymentObserver extends DisposableObserver<Boolean> {

        @Override
        public void onNext(Boolean paid) {

            // The Boolean is unboxed into the view's primitive boolean parameter.
            view.paymentsLoaded(paid);
        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onComplete() {

        }

    }

    /**
     * The screen contract; showError and context, used by ProfileObserver, come from LoadDataView.
     */
    public interface View extends LoadDataView {

        void showAttributes(List<Attributes> attributes);

        void showStats(Stats stats);

        void showDocuments(List<Document> documents);

        void showProfile(Member member);

        void paymentsLoaded(boolean paid);
    }

}
