/*
 * Shows and records a member's body measurements, height and weight, for the attached View. load
 * fetches the member's attribute history and add stores a new entry; both take the member from
 * View.getMember(). Results go back through showAttributes or prependAttributes, and failures
 * through ErrorMessageFactory. setView must come first because both actions read the View at once,
 * and destroy detaches it and disposes both use cases.
 */
package sk.tortalor.bcd.presenter;

import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableObserver;

import java.util.List;

import javax.inject.Inject;

import sk.tortalor.bcd.domain.interaction.event.AddAttributes;
import sk.tortalor.bcd.domain.interaction.event.GetAttributes;
import sk.tortalor.bcd.domain.models.Member;
import sk.tortalor.bcd.domain.models.member.Attributes;
import sk.tortalor.bcd.error.ErrorMessageFactory;
import sk.tortalor.bcd.view.SendFormView;

public class PlayerAttributesPresenter implements BasePresenter {

    private View view;
    private final GetAttributes getAttributes;
    private final AddAttributes addAttributes;

    @Inject
    public PlayerAttributesPresenter(GetAttributes getAttributes, AddAttributes addAttributes) {
        this.getAttributes = getAttributes;
        this.addAttributes = addAttributes;
    }

    public void setView(View v) {
        this.view = v;
    }

    /**
     * Unlike add, this does not show the loading indicator itself, yet GetAttributesObserver still
     * hides it on a result or a failure.
     */
    public void load() {
        getAttributes.execute(new GetAttributesObserver(), view.getMember());
    }

    /**
     * Builds a new Attributes with only height and weight set, using whatever units the View
     * passes in. On success the stored entry is added to the front of the View's list instead of
     * reloading the whole list.
     */
    public void add(int height, int weight) {
        view.showLoading();
        Attributes attributes = new Attributes();
        attributes.height = height;
        attributes.weight = weight;
        addAttributes.execute(new AddAttributesObserver(), new AddAttributes.Params(view.getMember(), attributes));
    }

    @Override
    public void destroy() {
        view = null;
        getAttributes.dispose();
        addAttributes.dispose();
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    private class AddAttributesObserver extends DisposableObserver<Attributes> {

        @Override
        public void onNext(@NonNull Attributes attributes) {
            view.hideLoading();
            view.prependAttributes(attributes);
        }

        @Override
        public void onError(@NonNull Throwable e) {
            view.hideLoading();
            view.showError(ErrorMessageFactory.INSTANCE.create(view.context(), e));
        }

        @Override
        public void onComplete() {

        }
    }

    private class GetAttributesObserver extends DisposableObserver<List<Attributes>> {

        /**
         * Here the list is shown before the indicator is hidden, the reverse of the order used by
         * the other observers.
         */
        @Override
        public void onNext(@NonNull List<Attributes> attributesList) {
            view.showAttributes(attributesList);
            view.hideLoading();
        }

        @Override
        public void onError(@NonNull Throwable e) {
            view.hideLoading();
            view.showError(ErrorMessageFactory.INSTANCE.create(view.context(), e));
        }

        @Override
        public void onComplete() {

        }
    }

    public interface View extends SendFormView {

        void showAttributes(List<Attributes> attributesList);

        void prependAttributes(Attributes attributes);

        Member getMember();
    }
}
