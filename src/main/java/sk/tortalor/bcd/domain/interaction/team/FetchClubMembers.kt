/*
 * Wraps TeamRepository.clubMembers as a UseCase that takes one String and emits lists of People.
 * The executors go to UseCase.
 */
package sk.tortalor.bcd.domain.interaction.team

import io.reactivex.Observable

import javax.inject.Inject

import sk.tortalor.bcd.domain.executor.PostExecutionThread
import sk.tortalor.bcd.domain.executor.ThreadExecutor
import sk.tortalor.bcd.domain.interaction.UseCase
import sk.tortalor.bcd.domain.models.People
import sk.tortalor.bcd.domain.repository.TeamRepository

class FetchClubMembers @Inject constructor(threadExecutor: ThreadExecutor,
                                    executionThread: PostExecutionThread,
                                    val repo: TeamRepository)
    : UseCase<List<People>, String>(threadExecutor, executionThread) {
    /**
     * The String is passed through unchanged as the only argument of clubMembers, and the
     * resulting list is not filtered here.
     */
    override fun buildUseCaseObservable(params: String): Observable<List<People>> {
        return repo.clubMembers(params)
    }
}
