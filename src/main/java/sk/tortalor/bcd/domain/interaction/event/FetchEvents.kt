/*
 * Fetches events for a member within a club over a date range, with a trainer flag, by forwarding
 * all five Params fields to EventRepository.
 */
package sk.tortalor.bcd.domain.interaction.event

import io.reactivex.Observable
import sk.tortalor.bcd.domain.executor.PostExecutionThread
import sk.tortalor.bcd.domain.executor.ThreadExecutor
import sk.tortalor.bcd.domain.interaction.UseCase
import sk.tortalor.bcd.domain.models.Event
import sk.tortalor.bcd.domain.repository.EventRepository
import javax.inject.Inject

class FetchEvents @Inject constructor(threadExecutor: ThreadExecutor,
                                      executionThread: PostExecutionThread,
                                      val repo: EventRepository) : UseCase<List<Event>, FetchEvents.Params>(threadExecutor, executionThread) {
    override fun buildUseCaseObservable(params: Params): Observable<List<Event>> {
        // The fields go by position, and memberId, clubId, dateFrom and dateTo are all String, so
        // the compiler does not check their order.
        return repo.fetchEvents(params.memberId, params.clubId, params.dateFrom, params.dateTo, params.isTrainer)
    }

    data class Params(var memberId: String, val clubId: String, val dateFrom: String, val dateTo: String, val isTrainer: Boolean)
}
