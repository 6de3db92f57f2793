/*
 * Implements the MeDataSource account operations against the remote MeApi service obtained from
 * RetrofitConnector. Most methods pass one API call through the inherited call helper and, where
 * the interface wants a simpler type, map the response to a status, a count or a plain true.
 * updateProfile runs inside dispatch instead, so it can first upload a new avatar and then send
 * the profile through callSync.
 */
package sk.tortalor.bcd.data.repository.me.datasource

import android.content.Context
import io.reactivex.Observable
import sk.tortalor.bcd.data.entity.user.UserEntity
import sk.tortalor.bcd.data.network.BaseApi
import sk.tortalor.bcd.data.network.RetrofitConnector
import sk.tortalor.bcd.data.network.apiBundles.MeApi
import sk.tortalor.bcd.data.network.request.me.SavePushTokenRequest
import sk.tortalor.bcd.domain.models.Member
import sk.tortalor.bcd.domain.models.Payment
import sk.tortalor.bcd.domain.models.Pending
import sk.tortalor.bcd.domain.models.User

class CloudDataSource(context: Context) : BaseApi(context), MeDataSource {

    /**
     * Built once per data source and shared by every request below.
     */
    val api: MeApi = RetrofitConnector.getService(MeApi::class.java)

    override fun savePushToken(token: String, oldToken: String): Observable<Boolean> {
        // The request constructor takes the old token first, the reverse of this method's
        // parameter order.
        val request = SavePushTokenRequest(oldToken, token)
        return call(api.savePushToken(request)).map { s -> s.status }
    }

    override fun getProfile(): Observable<UserEntity> {
        return call(api.getProfile())
    }

    override fun updateProfile(user: User): Observable<UserEntity> {
        return dispatch {
            val avatar = user.avatar

            // a new avatar file is uploaded first, otherwise no avatar is sent
            if (avatar != null) {
                if (avatar.file != null) {
                    // The value returned by uploadMedium replaces the avatar that held the file,
                    // so the profile request carries the upload result.
                    user.avatar = uploadMedium(avatar)
                } else {
                    user.avatar = null
                }
            } else {
                user.avatar = null
            }

            // The caller's User is changed in place: afterwards its avatar is either the upload
            // result or null.
            callSync(api.updateProfile(user))
        }
    }

    override fun getPendingCount(): Observable<Int> {
        return call(api.getPendingCount()).map { c -> c.count }
    }

    override fun removeMember(member: Member): Observable<Boolean> {
        // A null uuid throws here, before any Observable exists, so the caller gets the exception
        // instead of a subscriber; a successful response body is ignored and mapped to true.
        return call(api.removeMember(member.uuid!!)).map { t -> true }
    }

    override fun getPending(): Observable<List<Pending>> {
        return call(api.getPending())
    }

    override fun processPending(pending: Pending, accept: Boolean): Observable<Boolean> {
        // accept chooses between the accept and reject endpoints; both discard the body and emit
        // true.
        return if (accept) {
            call(api.acceptPending(pending.uuid!!)).map { t -> true }
        } else {
            call(api.rejectPending(pending.uuid!!)).map { t -> true }
        }
    }

    override fun getAllPayments(): Observable<List<Payment>> {
        return call(api.getAllPayments())
    }

    override fun resetPassword(mail: String): Observable<Void> {
        return call(api.resetPassword(mail))
    }

    override fun changePassword(oldPassword: String, newPassword: String): Observable<Any> {
        return call(api.changePassword(oldPassword, newPassword))
    }

}
