/*
 * Use case that hands a uuid and a list of PaymentMemberLink entries to TeamRepository.saveStatus
 * and passes on its Boolean Observable. Params carries both values, set once through its
 * constructor and read by buildUseCaseObservable.
 */
package sk.tortalor.bcd.domain.interaction.team;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import sk.tortalor.bcd.domain.executor.PostExecutionThread;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;
import sk.tortalor.bcd.domain.interaction.UseCase;
import sk.tortalor.bcd.domain.models.payment.PaymentMemberLink;
import sk.tortalor.bcd.domain.repository.TeamRepository;

public class SavePaymentStatus extends UseCase<Boolean, SavePaymentStatus.Params> {

    private final TeamRepository repo;

    @Inject
    public SavePaymentStatus(ThreadExecutor threadExecutor,
                          PostExecutionThread postExecutionThread,
                          TeamRepository repo) {
        super(threadExecutor, postExecutionThread);
        this.repo = repo;
    }

    @Override
    public Observable<Boolean> buildUseCaseObservable(Params params) {
        // Params stores the list reference it was given, so any change the caller makes to that
        // list before this runs is what the repository receives.
        return repo.saveStatus(params.uuid, params.links);
    }

    public static class Params{
        private String uuid;
        private List<PaymentMemberLink> links;

        public Params(String uuid, List<PaymentMemberLink> links){
            this.uuid = uuid;
            this.links = links;
        }
    }
}
