/*
 * Wraps the repository's register call as a use case whose Observable yields a Boolean. Params
 * carries the registration fields, and buildUseCaseObservable unpacks them into that call.
 */
package sk.tortalor.bcd.domain.interaction.user

import io.reactivex.Observable

import javax.inject.Inject

import sk.tortalor.bcd.domain.executor.PostExecutionThread
import sk.tortalor.bcd.domain.executor.ThreadExecutor
import sk.tortalor.bcd.domain.interaction.UseCase
import sk.tortalor.bcd.domain.models.Medium
import sk.tortalor.bcd.domain.repository.UserRepository

class Register @Inject constructor(
    threadExecutor: ThreadExecutor,
    executionThread: PostExecutionThread,
    val repo: UserRepository) :
    UseCase<Boolean, Register.Params>(threadExecutor, executionThread) {
    override fun buildUseCaseObservable(params: Params): Observable<Boolean> {
        // Arguments follow the repository's order, not the Params order: email precedes password,
        // and timezone precedes role. Because these are all Strings, a swapped pair would still
        // compile.
        return repo.register(params.email, params.password, params.language, params.timezone, params.role,
                            params.phone, params.name, params.address, params.dateOfBirth, params.type, params.medium)
    }

    /**
     * Only type and medium may be null. The other nine fields are non-null Strings, dateOfBirth
     * included.
     */
    data class Params(
        val password: String,
        val email: String,
        val language: String,
        val role: String,
        val timezone: String,
        val phone: String,
        val name: String,
        val address: String,
        val dateOfBirth: String,

        val type: String?,
        val medium: Medium?
    )
}
