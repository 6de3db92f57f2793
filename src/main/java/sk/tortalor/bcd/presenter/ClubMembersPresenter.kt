/*
 * Loads a club's member list, deletes one member and fetches today's long-term rejects for a view,
 * each through its own use case and observer. The view is attached with setView and read for the
 * identifiers each request needs, and the observers report results back to it. Fetched members are
 * passed to Options.save, keyed by the view's UUID, before they are shown. destroy drops the view
 * and then disposes all three use cases.
 */
package sk.tortalor.bcd.presenter

import io.reactivex.observers.DisposableObserver

import javax.inject.Inject

import sk.tortalor.bcd.domain.interaction.team.DeleteClubMember
import sk.tortalor.bcd.domain.interaction.team.FetchClubMembers
import sk.tortalor.bcd.domain.interaction.team.GetTodayLongTermRejects
import sk.tortalor.bcd.domain.models.Options
import sk.tortalor.bcd.domain.models.People
import sk.tortalor.bcd.error.ErrorMessageFactory
import sk.tortalor.bcd.view.SendFormView

/**
 * Presenter that loads and deletes club members and shows today's rejects.
 */
class ClubMembersPresenter @Inject constructor(
        val fetchMembers: FetchClubMembers,
        val deleteMember: DeleteClubMember,
        val getRejects: GetTodayLongTermRejects
) : BasePresenter {

    /**
     * Set by setView and cleared by destroy, so callbacks that arrive after destroy have no view
     * to update.
     */
    private var view: View? = null


    /**
     * Contract the hosting screen implements; UUID, type and personID supply the identifiers sent
     * with each request.
     */
    interface View : SendFormView {

        val UUID: String

        val type: String

        val personID: String

        fun removeLocal()

        fun setMembersList(members: List<People>)

        fun showRejects(rejectList: List<String>)

    }





    fun setView(view: View) {
        this.view = view
    }

    /**
     * Shows the loading indicator before fetching, whereas resume fetches without it.
     */
    fun getClubMembers() {
        view?.showLoading()
        fetch()

    }


    /**
     * The identifiers are read from the view at call time, so setView must have been called first,
     * or the non-null assertions in buildParams throw.
     */
    fun deleteMember() {
        view?.showLoading()
        val params = buildParams()
        deleteMember.execute(DeleteMemberObserver(), params)
    }



    /**
     * Arguments go in the order club UUID, member type, person ID, as the Params constructor takes
     * them.
     */
    private fun buildParams(): DeleteClubMember.Params {
        val uuid = view?.UUID!!
        val type = view?.type!!
        val personID = view?.personID!!
        return DeleteClubMember.Params(
                uuid,
                type,
                personID
        )
    }



    override fun resume() {
        fetch()
    }



    override fun pause() {
        TODO("not implemented")
    }



    /**
     * Passes the club UUID straight through, so it is null when no view is attached.
     */
    fun fetch() {
        fetchMembers.execute(FetchClubMembersObserver(), view?.UUID)
    }


    /**
     * The view is cleared before the use cases are disposed, so any callback still in flight has
     * nothing to draw on.
     */
    override fun destroy() {
        view = null
        fetchMembers.dispose()
        deleteMember.dispose()
        getRejects.dispose()
    }

    /**
     * No loading indicator is shown, and RejectsObserver ignores errors, so a failed lookup leaves
     * the screen unchanged.
     */
    fun getTodayRejects() {
        getRejects.execute(RejectsObserver(), view?.UUID!!)
    }


    inner class FetchClubMembersObserver : DisposableObserver<List<People>>() {
        override fun onComplete() {
            view?.hideLoading()
        }

        /**
         * The list is saved under the club UUID before it is displayed, so the stored copy matches
         * what the user sees.
         */
        override fun onNext(t: List<People>) {
            Options.save(view?.UUID, t)
            view?.hideLoading()
            view?.setMembersList(t)

        }

        override fun onError(e: Throwable) {
            view?.hideLoading()
            view?.showError(ErrorMessageFactory.create(view?.context()!!, e))
        }

    }



    inner class DeleteMemberObserver : DisposableObserver<Boolean>() {
        override fun onComplete() {
            view?.hideLoading()
        }

        /**
         * On success the view removes the member locally instead of the whole list being fetched
         * again.
         */
        override fun onNext(t: Boolean) {
            view?.showError("Member deleted!")
            view?.removeLocal()
        }

        override fun onError(e: Throwable) {
            view?.hideLoading()
            view?.showError(ErrorMessageFactory.create(view?.context()!!, e))
        }
    }


    inner class RejectsObserver : DisposableObserver<List<String>>() {
        override fun onComplete() {

        }

        override fun onNext(t: List<String>) {
            view?.showRejects(t)
        }

        override fun onError(e: Throwable) {

        }
    }
}
