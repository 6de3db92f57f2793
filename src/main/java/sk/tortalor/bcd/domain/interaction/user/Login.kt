/*
 * Wraps the repository's login call as a use case whose Observable yields a Boolean. The executor
 * and post-execution thread go to the base UseCase, and buildUseCaseObservable supplies the
 * stream.
 */
package sk.tortalor.bcd.domain.interaction.user

import io.reactivex.Observable

import javax.inject.Inject

import sk.tortalor.bcd.domain.executor.PostExecutionThread
import sk.tortalor.bcd.domain.executor.ThreadExecutor
import sk.tortalor.bcd.domain.interaction.UseCase
import sk.tortalor.bcd.domain.repository.UserRepository

class Login @Inject constructor(
    threadExecutor: ThreadExecutor,
    executionThread: PostExecutionThread,
    val repo: UserRepository
):
    UseCase<Boolean, Login.Params>(threadExecutor, executionThread) {
    override fun buildUseCaseObservable(params: Params): Observable<Boolean> {
        return repo.login(params.username, params.password)
    }

    /**
     * Password is declared before username, so positional construction must follow this order,
     * while repo.login receives them the other way round.
     */
    data class Params(
        val password: String,
        val username: String
    )
}
