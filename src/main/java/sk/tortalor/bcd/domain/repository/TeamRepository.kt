/*
 * Reactive contract for team administration: creating, updating and deleting teams, joining with a
 * key, and member rights and removal. It also covers club member lists, team payments with
 * per-member status and details, payment reminders, saving payment statuses and today's long-term
 * rejections.
 */
package sk.tortalor.bcd.domain.repository

import io.reactivex.Observable


import kotlin.jvm.JvmSuppressWildcards

import sk.tortalor.bcd.domain.models.Member
import sk.tortalor.bcd.domain.models.Option
import sk.tortalor.bcd.domain.models.Payment
import sk.tortalor.bcd.domain.models.People
import sk.tortalor.bcd.domain.models.Team
import sk.tortalor.bcd.domain.models.payment.PaymentMemberLink

/**
 * Stops Kotlin from emitting wildcard types, so Java sees parameters such as List<Option> and not
 * List<? extends Option>.
 */
@JvmSuppressWildcards
interface TeamRepository {

    fun createTeam(team: Team): Observable<Team>

    fun updateTeam(uuid: String, team: Team): Observable<Team>

    fun deleteTeam(uuid: String): Observable<Boolean>

    /**
     * The key is passed along with the member that is joining.
     */
    fun join(member: Member, key: String): Observable<Boolean>

    fun setRights(uuid: String, type: String, personID: String, options: List<Option>): Observable<Boolean>

    fun deleteMember(uuid: String, type: String, personID: String): Observable<Boolean>

    fun clubMembers(clubId: String): Observable<List<People>>

    fun getPayments(uuid: String): Observable<List<Payment>>

    fun getMemberPaymentStatus(teamId: String, memberId: String): Observable<Boolean>

    fun getMemberPaymentDetails(member: Member, payment: Payment): Observable<Payment>

    fun getPayment(uuid: String): Observable<Payment>

    fun deletePayment(payment: Payment): Observable<Boolean>

    fun updatePayment(payment: Payment): Observable<Boolean>

    fun createPayment(teamId: String, payment: Payment): Observable<Boolean>

    fun sendPaymentReminder(teamId: String, paymentId: String): Observable<Boolean>

    /**
     * Sends each member's monthly and single payment statuses as PaymentMemberLink objects for one
     * uuid.
     */
    fun saveStatus(uuid: String, links: List<PaymentMemberLink>): Observable<Boolean>

    /**
     * Emits plain strings, one for each entry rejected long term today.
     */
    fun getTodayLongTermRejected(uuid: String): Observable<List<String>>
}
