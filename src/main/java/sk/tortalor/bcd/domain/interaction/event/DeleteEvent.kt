/*
 * Deletes one event by id through EventRepository; unlike the other event use cases here, its
 * parameter type is a bare String rather than a Params class.
 */
package sk.tortalor.bcd.domain.interaction.event

import io.reactivex.Observable
import sk.tortalor.bcd.domain.executor.PostExecutionThread
import sk.tortalor.bcd.domain.executor.ThreadExecutor
import sk.tortalor.bcd.domain.interaction.UseCase
import sk.tortalor.bcd.domain.repository.EventRepository
import javax.inject.Inject

class DeleteEvent @Inject constructor(threadExecutor: ThreadExecutor,
                                      executionThread: PostExecutionThread,
                                      val repo: EventRepository) : UseCase<Any, String>(threadExecutor, executionThread) {
    /**
     * The event id is passed through unchanged, and whatever repo.deleteEvent emits is returned as
     * Any.
     */
    override fun buildUseCaseObservable(eventId: String): Observable<Any> {
        return repo.deleteEvent(eventId)
    }
}
