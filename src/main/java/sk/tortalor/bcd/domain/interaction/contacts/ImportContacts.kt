/*
 * Use case that uploads contacts for import. Params holds the uuid, a type and a list of
 * ImportContactsBody entries; buildUseCaseObservable passes all three to
 * ContactsRepository.importContacts, and the repository result is emitted as an
 * ImportContactsRespond. The executors go to UseCase.
 */
package sk.tortalor.bcd.domain.interaction.contacts

import javax.inject.Inject

import sk.tortalor.bcd.domain.executor.PostExecutionThread
import sk.tortalor.bcd.domain.executor.ThreadExecutor
import sk.tortalor.bcd.domain.interaction.UseCase
import sk.tortalor.bcd.domain.models.ImportContactsRespond
import sk.tortalor.bcd.domain.repository.ContactsRepository

class ImportContacts @Inject constructor(threadExecutor: ThreadExecutor, executionThread: PostExecutionThread,
                                         val repo: ContactsRepository) :
    UseCase<ImportContactsRespond, ImportContacts.Params>(threadExecutor, executionThread) {

    data class Params(var uuid: String,
                      var type: String,
                      var body: List<ImportContactsBody>
    )
    /**
     * One contact may list several emails and phone numbers, and any field may be null when the
     * contact lacks it.
     */
    data class ImportContactsBody(var email: List<String>?,
                      var phone: List<String>?,
                      var name: String?
    )

        /**
         * The body list is forwarded as given, so any empty or duplicate entries are not filtered
         * here.
         */
        override fun buildUseCaseObservable(params: Params) =
                repo.importContacts(params.uuid, params.type, params.body)

}
