/*
 * Submits a batch of EventChanges for one event through EventRepository, handing the executor and
 * post-execution thread on to UseCase.
 */
package sk.tortalor.bcd.domain.interaction.event

import io.reactivex.Observable
import sk.tortalor.bcd.domain.executor.PostExecutionThread
import sk.tortalor.bcd.domain.executor.ThreadExecutor
import sk.tortalor.bcd.domain.interaction.UseCase
import sk.tortalor.bcd.domain.models.event.EventChanges
import sk.tortalor.bcd.domain.repository.EventRepository
import javax.inject.Inject

class CommitChanges @Inject constructor(threadExecutor: ThreadExecutor,
                                        executionThread: PostExecutionThread,
                                        val repo: EventRepository) : UseCase<Boolean, CommitChanges.Params>(threadExecutor, executionThread) {

    /**
     * Passes id and body straight to repo.commitChanges and returns the Boolean observable it
     * gives back, with no mapping in between.
     */
    override fun buildUseCaseObservable(params: Params): Observable<Boolean> {
        return repo.commitChanges(params.id, params.body)
    }

    data class Params(val id: String, val body: List<EventChanges>)
}
