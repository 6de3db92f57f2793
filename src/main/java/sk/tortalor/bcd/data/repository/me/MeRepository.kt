/*
 * Implements the domain MeRepository by passing calls to data sources from MeDataSourceFactory and
 * keeping the current user in memory. getProfile returns the cached User if there is one;
 * otherwise it fetches, maps with UserEntityDataMapper and stores the result. updateProfile
 * replaces the cached user, updateTeam patches it in place, and clearCached drops it after
 * removeMember or processPending complete. The push token is kept in Prefs so each save can send
 * the previous token too.
 */
package sk.tortalor.bcd.data.repository.me

import android.content.Context

import es.dmoral.prefs.Prefs

import io.reactivex.Observable

import javax.inject.Inject

import sk.tortalor.bcd.data.entity.user.UserEntityDataMapper
import sk.tortalor.bcd.data.repository.me.datasource.MeDataSourceFactory
import sk.tortalor.bcd.domain.models.Member
import sk.tortalor.bcd.domain.models.Payment
import sk.tortalor.bcd.domain.models.Pending
import sk.tortalor.bcd.domain.models.Team
import sk.tortalor.bcd.domain.models.User

class MeRepository
@Inject
constructor(val factory: MeDataSourceFactory, val context: Context,
            val dataMapper: UserEntityDataMapper) : sk.tortalor.bcd.domain.repository.MeRepository {

    private val PUSH_TOKEN_KEY = "PUSH_TOKEN"

    override fun savePushToken(token: String): Observable<Boolean> {
        // The stored token is read before it is overwritten, so the source gets both old and new.
        // The new token is written only when the source emits an item, so a failed save keeps the
        // old one.
        val oldToken = Prefs.with(context).read(PUSH_TOKEN_KEY)
        val source = factory.create()
        return source.savePushToken(token, oldToken).doOnNext {
            Prefs.with(context).write(PUSH_TOKEN_KEY, token)
        }
    }

    // A null value means the next getProfile call fetches from a data source again.
    private var me: User? = null

    override fun getProfile(): Observable<User> {
        return if (me != null) {
            // The cached User is emitted once and the stream completes without touching any data
            // source.
            Observable.create { emitter ->
                emitter.onNext(me!!)
                emitter.onComplete()
            }
        } else {
            factory.create().getProfile().map {
                dataMapper.transform(it)
            }.doOnNext {
                me = it
            }
        }

    }

    override fun updateTeam(team: Team) {
        me?.let {
            if (it.teams != null) {
                val iterator = it.teams!!.iterator()
                var cached: Team
                while (iterator.hasNext()) {
                    cached = iterator.next()
                    // Teams match by uuid. Replacing at the same index keeps the list order, and
                    // break stops after the first match. If nothing is cached or no team matches,
                    // the call does nothing.
                    if (team.uuid == cached.uuid) {
                        val index = me?.teams?.indexOf(cached)
                        me?.teams?.removeAt(index!!)
                        me?.teams?.add(index!!, team)
                        break
                    }
                }
            }
        }
    }

    override fun updateProfile(user: User): Observable<User> {
        return factory.cloud().updateProfile(user).map {
            dataMapper.transform(it)
        }.doOnNext {
            me = it
        }
    }

    override fun removeMember(member: Member): Observable<Boolean> {
        // The cache is cleared only on completion, not on error.
        return factory.cloud().removeMember(member).doOnComplete { clearCached() }
    }

    override fun getPending(): Observable<List<Pending>> {
        return factory.create().getPending()
    }

    override fun processPending(pending: Pending, accept: Boolean): Observable<Boolean> {
        return factory.cloud().processPending(pending, accept).doOnComplete { clearCached() }
    }

    override fun getPendingCount(): Observable<Int> {
        return factory.cloud().getPendingCount()
    }

    override fun clearCached() {
        me = null
    }

    override fun getAllPayments(): Observable<List<Payment>> {
        return factory.create().getAllPayments()
    }

    override fun resetPassword(mail: String): Observable<Void> {
        return factory.create().resetPassword(mail)
    }

    override fun changePassword(oldPassword: String, newPassword: String): Observable<Any> {
        return factory.create().changePassword(oldPassword, newPassword)
    }


}
