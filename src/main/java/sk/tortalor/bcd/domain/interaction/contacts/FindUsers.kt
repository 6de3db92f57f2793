/*
 * Use case that searches for users: the constructor passes the thread executor and post-execution
 * thread to UseCase, and buildUseCaseObservable forwards the name and type from Params to
 * ContactsRepository.findUsers, which yields a list of People.
 */
package sk.tortalor.bcd.domain.interaction.contacts

import javax.inject.Inject

import sk.tortalor.bcd.domain.executor.PostExecutionThread
import sk.tortalor.bcd.domain.executor.ThreadExecutor
import sk.tortalor.bcd.domain.interaction.UseCase
import sk.tortalor.bcd.domain.models.People
import sk.tortalor.bcd.domain.repository.ContactsRepository

class FindUsers @Inject constructor(threadExecutor: ThreadExecutor, executionThread: PostExecutionThread,
                                      val repo: ContactsRepository) :
        UseCase<List<People>, FindUsers.Params>(threadExecutor, executionThread) {

    /**
     * Both values reach the repository unchanged, with no trimming or validation here.
     */
    data class Params(val name: String, val type: String)

    override fun buildUseCaseObservable(params: Params) = repo.findUsers(params.name, params.type)
}
