/*
 * Exposes removal of a club member as a UseCase emitting a Boolean. The three identifying Strings
 * travel in Params and are unpacked into TeamRepository.deleteMember.
 */
package sk.tortalor.bcd.domain.interaction.team

import io.reactivex.Observable

import javax.inject.Inject

import sk.tortalor.bcd.domain.executor.PostExecutionThread
import sk.tortalor.bcd.domain.executor.ThreadExecutor
import sk.tortalor.bcd.domain.interaction.UseCase
import sk.tortalor.bcd.domain.repository.TeamRepository

class DeleteClubMember @Inject constructor(threadExecutor: ThreadExecutor,
                                    executionThread: PostExecutionThread,
                                    val repo: TeamRepository)
    : UseCase<Boolean, DeleteClubMember.Params>(threadExecutor, executionThread) {
    override fun buildUseCaseObservable(params: Params): Observable<Boolean> {
        // The arguments must stay in deleteMember's order of uuid, type, personID. All three are
        // Strings, so swapping any of them would still compile.
        return repo.deleteMember(params.uuid, params.type, params.personID)
    }

    data class Params(val uuid: String, val type: String, val personID: String)
}
