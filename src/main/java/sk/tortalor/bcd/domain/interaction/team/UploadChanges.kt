/*
 * Exposes TeamRepository.updateTeam as a UseCase emitting the Team the repository returns. Params
 * pairs the identifying uuid with the Team to send.
 */
package sk.tortalor.bcd.domain.interaction.team

import io.reactivex.Observable

import javax.inject.Inject

import sk.tortalor.bcd.domain.executor.PostExecutionThread
import sk.tortalor.bcd.domain.executor.ThreadExecutor
import sk.tortalor.bcd.domain.interaction.UseCase
import sk.tortalor.bcd.domain.models.Team
import sk.tortalor.bcd.domain.repository.TeamRepository

class UploadChanges @Inject constructor(
    threadExecutor: ThreadExecutor,
    executionThread: PostExecutionThread,
    val repo: TeamRepository
) :
    UseCase<Team, UploadChanges.Params>(threadExecutor, executionThread) {
    override fun buildUseCaseObservable(params: Params): Observable<Team> {
        // The uuid comes from Params rather than from the Team, so the two are not checked against
        // each other here.
        return repo.updateTeam(params.uuid, params.team)
    }

    data class Params(val uuid: String, val team: Team)

}
