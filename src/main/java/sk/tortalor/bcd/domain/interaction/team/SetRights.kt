/*
 * Exposes TeamRepository.setRights as a UseCase emitting a Boolean. Params carries the numeric ids
 * and the Option list, which are converted to the repository's argument types.
 */
package sk.tortalor.bcd.domain.interaction.team

import io.reactivex.Observable

import javax.inject.Inject

import sk.tortalor.bcd.domain.executor.PostExecutionThread
import sk.tortalor.bcd.domain.executor.ThreadExecutor
import sk.tortalor.bcd.domain.interaction.UseCase
import sk.tortalor.bcd.domain.models.Option
import sk.tortalor.bcd.domain.repository.TeamRepository

class SetRights @Inject constructor(
    threadExecutor: ThreadExecutor,
    executionThread: PostExecutionThread,
    val repo: TeamRepository
) :
    UseCase<Boolean, SetRights.Params>(threadExecutor, executionThread) {
    override fun buildUseCaseObservable(params: Params): Observable<Boolean> {
        // Int ids become decimal strings, so uuid 42 and personID 7 are sent as "42" and "7". The
        // second argument is always empty, and the options list is passed as given.
        return repo.setRights(params.uuid.toString(),"",params.personID.toString(), params.options)
    }

    data class Params (val uuid: Int, val personID: Int, val options: List<Option>)

}
