/*
 * Declares the team operations the repository can call: creating, joining, updating and deleting
 * teams, managing club members and their rights, and handling payments with per-member status and
 * reminders. Every method returns an RxJava Observable. Team calls yield TeamEntity, deletions and
 * reminders yield Boolean, and the other writes yield Status.
 */
package sk.tortalor.bcd.data.repository.team.datasource

import io.reactivex.Observable

import sk.tortalor.bcd.data.entity.team.TeamEntity
import sk.tortalor.bcd.data.network.response.Status
import sk.tortalor.bcd.domain.models.Member
import sk.tortalor.bcd.domain.models.Option
import sk.tortalor.bcd.domain.models.Payment
import sk.tortalor.bcd.domain.models.People
import sk.tortalor.bcd.domain.models.Team
import sk.tortalor.bcd.domain.models.payment.PaymentMemberLink

interface TeamDataSource {

    fun createNewTeam(team: Team): Observable<TeamEntity>

    fun join(member: Member, key: String): Observable<TeamEntity>

    fun getClubMembers(clubId: String): Observable<List<People>>

    fun deleteClubMember(uuid: String, type:String, personID: String): Observable<Status>

    fun setRights(uuid: String, type: String, personID: String, options: List<Option>): Observable<Status>

    /**
     * An implementation may change the given Team before sending it, as CloudDataSource does when
     * it uploads or clears media.
     */
    fun updateTeamDetails(uuid: String, team: Team): Observable<TeamEntity>

    fun getTodayLongTermRejected(uuid: String): Observable<List<String>>

    /**
     * CloudDataSource emits true on success, and failures arrive as Observable errors rather than
     * false.
     */
    fun deleteTeam(uuid: String): Observable<Boolean>

    fun createPayment(teamId: String, payment: Payment): Observable<Status>

    fun getPayments(uuid: String): Observable<List<Payment>>

    fun deletePayment(payment: Payment): Observable<Boolean>

    fun getMemberPaymentDetails(member: Member, payment: Payment): Observable<Payment>

    fun getPayment(uuid: String): Observable<Payment>

    fun saveStatus(uuid: String, links: List<PaymentMemberLink>): Observable<Status>

    fun updatePayment(payment: Payment): Observable<Status>

    fun getMemberPaymentStatus(teamId: String, memberId: String): Observable<Status>

    fun sendPaymentReminder(teamId: String, paymentId: String): Observable<Boolean>
}
