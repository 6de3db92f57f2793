/*
 * Sends the contacts selected in the view to the ImportContacts use case and reports the outcome.
 * importContacts reads the club UUID, the type and the selected contacts from the attached view.
 * It flattens each ContactData into its email addresses, phone numbers and composite name, then
 * executes the use case with an ImportContactsObserver. The response's missing list decides
 * between a success popup and handing the response back to the view. destroy drops the view and
 * disposes the use case.
 */
package sk.tortalor.bcd.presenter

import com.tomash.androidcontacts.contactgetter.entity.ContactData

import io.reactivex.observers.DisposableObserver

import javax.inject.Inject

import sk.tortalor.bcd.domain.interaction.contacts.ImportContacts
import sk.tortalor.bcd.domain.interaction.contacts.ImportContacts.ImportContactsBody
import sk.tortalor.bcd.domain.models.ImportContactsRespond
import sk.tortalor.bcd.error.ErrorMessageFactory
import sk.tortalor.bcd.view.SendFormView

/**
 * Presenter that imports the contacts selected in the view.
 */
class ContactsPresenter @Inject constructor(
        val importContacts: ImportContacts
) : BasePresenter {

    interface View: SendFormView {

        fun showSuccessPopup()

        val UUID: String

        fun getSelectedContacts(): ArrayList<ContactData>

        val type: String

        fun showMessage(s: String)

        fun notEmptyRespond(respond: ImportContactsRespond)

    }

    /**
     * Set by setView and cleared by destroy.
     */
    private var view: View? = null


    fun setView(view: View) {
        this.view = view
    }


    /**
     * setView must come first, because buildParams asserts that UUID and type are non-null.
     */
    fun importContacts() {
        view?.showLoading()
       val params = buildParams()
        importContacts.execute(ImportContactsObserver(), params)
    }

    private fun buildParams(): ImportContacts.Params {
        val uuid = view?.UUID!!
        val type = view?.type!!
        val contactsList = buildContactsList()
        return ImportContacts.Params(uuid, type, contactsList)
    }


    override fun destroy() {
        view = null
        importContacts.dispose()
    }


    /**
     * Builds one body per selected contact, in selection order, and returns an empty list when no
     * view is attached or nothing is selected.
     */
    private fun buildContactsList(): ArrayList<ImportContactsBody> {
        val selectedContacts =  view?.getSelectedContacts()
        val list = ArrayList<ImportContactsBody>()
        selectedContacts?.forEach {
            list.add(ImportContactsBody(extractEmails(it), extractPhoneNumbers(it), it.compositeName))
        }
       return list
    }


    /**
     * Keeps only each entry's mainData, so a contact with no email addresses yields an empty list.
     */
    private fun extractEmails(it: ContactData) : ArrayList<String> {
        val emails = ArrayList<String>()
        val mailList = it.emailList
        mailList.forEach {
            emails.add(it.mainData)
        }
        return emails
    }


    private fun extractPhoneNumbers(it: ContactData): ArrayList<String> {
        val numbers = ArrayList<String>()
        val phoneNumbers = it.phoneList
        phoneNumbers.forEach {
            numbers.add(it.mainData)
        }
        return numbers
    }

    /**
     * Nothing to do on resume or pause, since the import runs only when importContacts is called.
     */
    override fun resume() {
    }
    override fun pause() {
    }


    inner class ImportContactsObserver : DisposableObserver<ImportContactsRespond>() {
        override fun onComplete() {
            view?.hideLoading()
        }

        override fun onNext(t: ImportContactsRespond) {
            // missing must be non-null. For example, a response with one missing entry goes to
            // notEmptyRespond, while an empty list shows the success popup.
            if(!t.missing!!.isEmpty()) {
                view?.notEmptyRespond(t)
            } else {
                view?.showSuccessPopup()
            }
        }

        override fun onError(e: Throwable) {
            view?.hideLoading()
            view?.showError(ErrorMessageFactory.create(view?.context()!!, e))
        }

    }
}
