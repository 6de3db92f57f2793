/*
 * Collects the team form from the attached View, builds a Team from it and hands that to the
 * CreateTeam interaction together with an inner observer that reports back to the same View.
 * setView has to run before registerNewTeam, because every field is read through the view
 * reference. destroy clears that reference and disposes the interaction, so later callbacks, which
 * all go through the nullable view, have nothing to update. On success the created team moves on
 * to the add-assistant step. On failure loading is hidden and a message from ErrorMessageFactory
 * is shown.
 */
package sk.tortalor.bcd.presenter

import com.google.android.gms.maps.model.LatLng

import io.reactivex.observers.DisposableObserver

import javax.inject.Inject

import sk.tortalor.bcd.domain.interaction.team.CreateTeam
import sk.tortalor.bcd.domain.models.Team
import sk.tortalor.bcd.error.ErrorMessageFactory
import sk.tortalor.bcd.view.SendFormView

class CreateTeamPresenter @Inject constructor(val createTeam: CreateTeam): BasePresenter {

    private var view: View? = null

    fun setView(view: View){
        this.view = view
    }

    fun registerNewTeam(){
        view?.showLoading()

        // Each field is read from the View through a safe call, so a field is null wherever the
        // View returns null.
        val team = Team(
                name = view?.getTeamName(),
                city = view?.getCity(),
                sport = view?.getSport(),
                timezone = view?.getTimezone(),
                state = view?.getState(),
                phone = view?.getPhone()
        )
        team.support = view!!.getSupport()
        team.defaultPlace = view?.getDefaultPlace()
        // Latitude and longitude are copied only when the View supplies coordinates; when it
        // returns null, both fields keep the Team's own values.
        val coords = view?.defaultPlaceCoords
        coords?.let {
            team.defaultPlaceLatitude = it.latitude
            team.defaultPlaceLongitude = it.longitude
        }
        // A fresh observer is built for every submission, and the interaction receives it together
        // with the team.
        createTeam.execute(CreateTeamObserver(), team)
    }

    override fun pause() {
        TODO("not implemented")
    }

    override fun destroy() {
        view = null
        createTeam.dispose()
    }

    override fun resume() {
        TODO("not implemented")
    }

    interface View: SendFormView {

        fun getTeamName(): String
        fun getCity(): String
        fun getSport(): String?
        fun getTimezone(): String?
        fun getState(): String?
        fun getPhone(): String
        fun getSupport(): Boolean
        fun getDefaultPlace(): String?
        val defaultPlaceCoords: LatLng?
        fun showTeamDetail(t: Team)
        fun showAddAssistant(team: Team)
    }

    /**
     * The observer is an inner class so that it reads the presenter's current view at callback
     * time rather than the view that existed when it was created.
     */
    inner class CreateTeamObserver : DisposableObserver<Team>(){

        override fun onComplete() {

        }

        /**
         * The team emitted by the interaction, not the one built in registerNewTeam, is the one
         * passed to showAddAssistant.
         */
        override fun onNext(t: Team) {
            view?.showAddAssistant(t)
        }

        override fun onError(e: Throwable) {
            view?.hideLoading()
            view?.showError(ErrorMessageFactory.create(view!!.context(), e))
        }

    }

}
