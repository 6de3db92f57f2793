/*
 * Declares the operations that a source of the signed-in user's own data must provide, covering
 * push token, profile, pending requests, members, payments and passwords, each returned as an
 * RxJava Observable.
 */
package sk.tortalor.bcd.data.repository.me.datasource

import io.reactivex.Observable
import sk.tortalor.bcd.data.entity.user.UserEntity
import sk.tortalor.bcd.domain.models.Member
import sk.tortalor.bcd.domain.models.Payment
import sk.tortalor.bcd.domain.models.Pending
import sk.tortalor.bcd.domain.models.User

interface MeDataSource {
    /**
     * token is the new value and oldToken the one it replaces.
     */
    fun savePushToken(token: String, oldToken: String): Observable<Boolean>
    fun getProfile(): Observable<UserEntity>
    fun updateProfile(user: User): Observable<UserEntity>
    fun getPendingCount(): Observable<Int>
    fun removeMember(member: Member): Observable<Boolean>
    fun getPending(): Observable<List<Pending>>
    /**
     * true accepts the pending request, false rejects it.
     */
    fun processPending(pending: Pending, accept: Boolean): Observable<Boolean>
    fun getAllPayments(): Observable<List<Payment>>
    fun resetPassword(mail: String): Observable<Void>
    fun changePassword(oldPassword: String, newPassword: String): Observable<Any>
}
