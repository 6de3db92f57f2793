/*
 * Use case that sends invitations to addresses entered by hand. buildUseCaseObservable forwards
 * uuid, type and a plain list of strings to ContactsRepository.importContactsManually, and its
 * Boolean result is emitted.
 */
package sk.tortalor.bcd.domain.interaction.contacts

import javax.inject.Inject

import sk.tortalor.bcd.domain.executor.PostExecutionThread
import sk.tortalor.bcd.domain.executor.ThreadExecutor
import sk.tortalor.bcd.domain.interaction.UseCase
import sk.tortalor.bcd.domain.repository.ContactsRepository

class SendInvitationsManually @Inject constructor(threadExecutor: ThreadExecutor, executionThread: PostExecutionThread,
                                        val repo: ContactsRepository) :
        UseCase<Boolean, SendInvitationsManually.Params>(threadExecutor, executionThread) {

    /**
     * Unlike ImportContacts, body is a flat list of strings rather than structured contacts.
     */
    data class Params(val uuid: String,
                      val type: String,
                      val body: List<String>
    )

    override fun buildUseCaseObservable(params: Params) =
            repo.importContactsManually(params.uuid, params.type, params.body)

}
