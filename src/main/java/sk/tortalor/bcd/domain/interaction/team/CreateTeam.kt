/*
 * Wraps TeamRepository.createTeam as a UseCase that takes a Team and emits a Team. The executors
 * are passed to UseCase, and the repository result is returned directly.
 */
package sk.tortalor.bcd.domain.interaction.team

import io.reactivex.Observable

import javax.inject.Inject

import sk.tortalor.bcd.domain.executor.PostExecutionThread
import sk.tortalor.bcd.domain.executor.ThreadExecutor
import sk.tortalor.bcd.domain.interaction.UseCase
import sk.tortalor.bcd.domain.models.Team
import sk.tortalor.bcd.domain.repository.TeamRepository

class CreateTeam @Inject constructor(threadExecutor: ThreadExecutor,
                                     executionThread: PostExecutionThread,
                                     val repo: TeamRepository)
    : UseCase<Team, Team>(threadExecutor, executionThread) {
    /**
     * The emitted Team is whatever the repository produces, so it need not be the same object as
     * params.
     */
    override fun buildUseCaseObservable(params: Team): Observable<Team> {
        return repo.createTeam(params)
    }
}
