/*
 * Requests events for a person between two dates from EventRepository and returns its Event list
 * unchanged.
 */
package sk.tortalor.bcd.domain.interaction.event

import io.reactivex.Observable
import sk.tortalor.bcd.domain.executor.PostExecutionThread
import sk.tortalor.bcd.domain.executor.ThreadExecutor
import sk.tortalor.bcd.domain.interaction.UseCase
import sk.tortalor.bcd.domain.models.Event
import sk.tortalor.bcd.domain.repository.EventRepository
import javax.inject.Inject

class GetPersonEvents @Inject constructor(
        threadExecutor: ThreadExecutor,
        executionThread: PostExecutionThread,
        private val repo: EventRepository
): UseCase<List<Event>, GetPersonEvents.Params>(threadExecutor, executionThread) {

    override fun buildUseCaseObservable(params: Params): Observable<List<Event>> {
        // dateSince maps to the repository's first argument and dateTo to the second; both are
        // plain Strings with no format check here.
        return repo.getEventsForPerson(params.dateSince, params.dateTo)
    }

    data class Params(val dateSince: String, val dateTo: String)
}
