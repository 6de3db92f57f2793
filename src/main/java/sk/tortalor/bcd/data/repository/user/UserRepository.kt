/*
 * Backs the domain user repository with a data-source factory, stored preferences and the Retrofit
 * connector. Registration and login fetch a token from the cloud source and pass it to saveToken,
 * which installs it on the shared RetrofitConnector instance and stores it under "auth_token".
 * Success is reported as whether that token is non-empty, and checkAuth restores a stored token
 * the same way. Event lookups use the factory's create source and the event mapper.
 */
package sk.tortalor.bcd.data.repository.user

import android.content.Context

import es.dmoral.prefs.Prefs

import io.reactivex.Observable

import javax.inject.Inject

import sk.tortalor.bcd.data.entity.event.EventEntityDataMapper
import sk.tortalor.bcd.data.entity.user.UserEntityDataMapper
import sk.tortalor.bcd.data.network.RetrofitConnector
import sk.tortalor.bcd.data.repository.user.datasource.UserDataSourceFactory
import sk.tortalor.bcd.domain.models.Event
import sk.tortalor.bcd.domain.models.Medium
import sk.tortalor.bcd.domain.models.User
import sk.tortalor.bcd.domain.repository.MeRepository

class UserRepository @Inject constructor(val factory: UserDataSourceFactory,
                                         val context: Context,
                                         val dataMapper: UserEntityDataMapper,
                                         val meRepo: MeRepository,
                                         val eventMapper: EventEntityDataMapper) : sk.tortalor.bcd.domain.repository.UserRepository {

    override fun register(email: String, password: String, language: String, timezone: String, role: String, phone: String, name: String, address: String, dateOfBirth: String, type: String?, medium: Medium?): Observable<Boolean> {
        return factory.cloud()
                .register(email, password, language, timezone, role, phone, name, address, dateOfBirth, type)
                .doOnNext { saveToken(it) }
                .doOnNext {
                    // Upload the chosen avatar once the account exists; failures are ignored
                    val editProfile = User()
                    editProfile.avatar = medium
                    try {
                        // Runs after saveToken in the chain, so the profile update is issued once
                        // the token is installed; its items, errors and completion are all
                        // ignored, and the catch only covers exceptions thrown while subscribing.
                        meRepo.updateProfile(editProfile).subscribe({
                        }, {
                        }, {
                        })
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                .map {
                    // An empty token has already gone through saveToken before it maps to false
                    // here.
                    it.isNotEmpty()
                }
    }

    override fun login(username: String, password: String): Observable<Boolean> {
        return factory.cloud()
                .login(username, password)
                .doOnNext { saveToken(it) }
                .map {
                    it.isNotEmpty()
                }
    }

    override fun checkAuth(): Observable<Boolean> {
        // Emits true only when a non-empty token is stored; otherwise it completes without
        // emitting anything, so an empty stream means no stored token.
        return Observable.create {
            val token: String? = Prefs.with(context).read("auth_token")
            if (token != null && token.isNotEmpty()) {
                saveToken(token)
                it.onNext(true)
            }
            it.onComplete()
        }
    }

    fun saveToken(t: String) {
        RetrofitConnector.getInstance().login(t)
        Prefs.with(context).write("auth_token", t)
    }

    override fun getAllEvents(userId: String, from: String, to: String): Observable<List<Event>> {
        return factory.create()
                .getAllEvents(userId, from, to)
                .map{
                    eventMapper.transform(it)
                }
    }

}
