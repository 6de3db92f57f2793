/*
 * Contract for profile-level operations: the profile itself, removing members, passwords, push
 * token, pending items, payments and clearing cached data.
 */
package sk.tortalor.bcd.domain.repository

import io.reactivex.Observable


import sk.tortalor.bcd.domain.models.Member
import sk.tortalor.bcd.domain.models.Payment
import sk.tortalor.bcd.domain.models.Pending
import sk.tortalor.bcd.domain.models.Team
import sk.tortalor.bcd.domain.models.User

interface MeRepository {

    fun getProfile(): Observable<User>

    fun updateProfile(user: User): Observable<User>

    fun removeMember(member: Member): Observable<Boolean>

    /**
     * Returns nothing, unlike the other calls here, so callers have no Observable to wait on or to
     * read errors from.
     */
    fun updateTeam(t: Team)

    fun changePassword(oldPassword: String, newPassword: String): Observable<Any>

    /**
     * Emits Void, so subscribers learn only of completion or failure.
     */
    fun resetPassword(mail: String): Observable<Void>

    fun savePushToken(token: String): Observable<Boolean>

    fun getPending(): Observable<List<Pending>>

    fun getPendingCount(): Observable<Int>

    /**
     * accept picks whether the given pending item is accepted or declined.
     */
    fun processPending(pending: Pending, accept: Boolean): Observable<Boolean>

    fun clearCached()

    fun getAllPayments(): Observable<List<Payment>>
}
