/*
 * Looks up the members linked to one event that have a given status, returning the repository's
 * list of MemberLink objects.
 */
package sk.tortalor.bcd.domain.interaction.event

import io.reactivex.Observable
import sk.tortalor.bcd.domain.executor.PostExecutionThread
import sk.tortalor.bcd.domain.executor.ThreadExecutor
import sk.tortalor.bcd.domain.interaction.UseCase
import sk.tortalor.bcd.domain.models.event.MemberLink
import sk.tortalor.bcd.domain.repository.EventRepository
import javax.inject.Inject

class EventAttendance @Inject constructor(
        threadExecutor: ThreadExecutor,
        executionThread: PostExecutionThread,
        val repo: EventRepository
) : UseCase<List<MemberLink>, EventAttendance.Params>(threadExecutor, executionThread) {

    override fun buildUseCaseObservable(params: Params): Observable<List<MemberLink>> {
        return repo.getMembersWithStatus(params.eventId, params.status)
    }

    /**
     * status is a free-form String passed to repo.getMembersWithStatus as it is; no value is
     * checked or mapped here.
     */
    data class Params(val eventId: String, val status: String)
}
