/*
 * Requests repo.getAllMemberEvents for a from-to date range and returns its MemberLink list;
 * Params holds the two dates as nullable vars that a companion factory sets.
 */
package sk.tortalor.bcd.domain.interaction.event

import io.reactivex.Observable
import sk.tortalor.bcd.domain.executor.PostExecutionThread
import sk.tortalor.bcd.domain.executor.ThreadExecutor
import sk.tortalor.bcd.domain.interaction.UseCase
import sk.tortalor.bcd.domain.models.event.MemberLink
import sk.tortalor.bcd.domain.repository.EventRepository
import javax.inject.Inject

class GetAllMemberEvents @Inject constructor(
        threadExecutor: ThreadExecutor,
        executionThread: PostExecutionThread,
        private val repo: EventRepository
): UseCase<List<MemberLink>, GetAllMemberEvents.Params>(threadExecutor, executionThread) {

    override fun buildUseCaseObservable(params: Params): Observable<List<MemberLink>> {
        // The !! operators throw NullPointerException if either date is still null, which happens
        // when Params() is used directly instead of Params.create.
        return repo.getAllMemberEvents(params.dateFrom!!, params.dateTo!!)
    }

    class Params {
        companion object {
            /**
             * This factory always sets both dates.
             */
            fun create(from: String, to: String): Params {
                val p = Params()
                p.dateFrom = from
                p.dateTo = to
                return p
            }
        }

        var dateFrom: String? = null
        var dateTo: String? = null
    }
}
