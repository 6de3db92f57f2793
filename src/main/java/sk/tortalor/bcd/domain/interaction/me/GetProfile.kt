/*
 * Exposes the profile lookup of MeRepository as a UseCase that emits User values and takes no real
 * input. The constructor passes both executors on to UseCase, and buildUseCaseObservable returns
 * the repository's Observable unchanged.
 */
package sk.tortalor.bcd.domain.interaction.me

import io.reactivex.Observable

import javax.inject.Inject

import sk.tortalor.bcd.domain.executor.PostExecutionThread
import sk.tortalor.bcd.domain.executor.ThreadExecutor
import sk.tortalor.bcd.domain.interaction.UseCase
import sk.tortalor.bcd.domain.models.User
import sk.tortalor.bcd.domain.repository.MeRepository

class GetProfile @Inject constructor(
                                threadExecutor: ThreadExecutor,
                                executionThread: PostExecutionThread,
                                val repo: MeRepository)
    : UseCase<User, Void?>(threadExecutor, executionThread) {
    /**
     * The Void? params value is never read, so callers can pass null. Any threading or error
     * handling is left to UseCase and the repository.
     */
    override fun buildUseCaseObservable(params: Void?): Observable<User> {
        return repo.getProfile()
    }

}
