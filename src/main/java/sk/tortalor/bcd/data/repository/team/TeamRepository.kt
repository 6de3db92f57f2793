/*
 * Implements the domain team repository by forwarding each call to a data source taken from the
 * injected factory, either through cloud() or through create(). Responses that carry a status are
 * reduced to their Boolean status with map, and team entities are converted to domain teams
 * through dataMapper. Calls that create, join, update or delete a team clear the cached data in
 * MeRepository inside doOnNext. That clearing runs only after a value has been emitted, so a
 * stream that errors leaves the cache as it was.
 */
package sk.tortalor.bcd.data.repository.team

import android.content.Context

import io.reactivex.Observable

import javax.inject.Inject

import sk.tortalor.bcd.data.entity.team.TeamEntityDataMapper
import sk.tortalor.bcd.data.repository.team.datasource.TeamDataSourceFactory
import sk.tortalor.bcd.domain.models.Member
import sk.tortalor.bcd.domain.models.Option
import sk.tortalor.bcd.domain.models.Payment
import sk.tortalor.bcd.domain.models.People
import sk.tortalor.bcd.domain.models.Team
import sk.tortalor.bcd.domain.models.payment.PaymentMemberLink
import sk.tortalor.bcd.domain.repository.MeRepository

class TeamRepository @Inject constructor(
        val factory: TeamDataSourceFactory,
        val context: Context,
        val dataMapper: TeamEntityDataMapper,
        val meRepo: MeRepository
) : sk.tortalor.bcd.domain.repository.TeamRepository {

    /**
     * Emits only the status of the creation response, so callers see true or false and nothing
     * else from the server reply. The cache is not cleared here because payments do not change
     * team membership.
     */
    override fun createPayment(teamId: String, payment: Payment): Observable<Boolean> {
        return factory.cloud().createPayment(teamId, payment)
                .map {
                    it.status
                }
    }

    override fun updatePayment(payment: Payment): Observable<Boolean> {
        return factory.cloud().updatePayment(payment)
                .map {
                    it.status
                }
    }

    override fun getPayments(uuid: String): Observable<List<Payment>> {
        return factory.create().getPayments(uuid)
    }

    override fun deletePayment(payment: Payment): Observable<Boolean> {
        return factory.cloud().deletePayment(payment)
    }

    override fun getMemberPaymentDetails(member: Member, payment: Payment): Observable<Payment> {
        return factory.create().getMemberPaymentDetails(member, payment)
    }

    override fun getPayment(uuid: String): Observable<Payment> {
        return factory.create().getPayment(uuid)
    }

    override fun saveStatus(uuid: String, links: List<PaymentMemberLink>): Observable<Boolean> {
        return factory.cloud().saveStatus(uuid, links)
                .map {
                    it.status
                }
    }

    /**
     * Reads through create() rather than cloud() and passes on just the status field of the reply.
     */
    override fun getMemberPaymentStatus(teamId: String, memberId: String): Observable<Boolean> {
        return factory.create().getMemberPaymentStatus(teamId, memberId)
                .map {
                    it.status
                }
    }

    override fun getTodayLongTermRejected(uuid: String): Observable<List<String>> {
        return factory.create().getTodayLongTermRejected(uuid)
    }

    /**
     * The cache is cleared after the mapping step, so it happens only once a created team has been
     * transformed. It runs for each team the source emits.
     */
    override fun createTeam(team: Team): Observable<Team> {
        return factory.cloud().createNewTeam(team)
                .map {
                    dataMapper.transform(it)
                }.doOnNext {
                    meRepo.clearCached()
                }
    }

    /**
     * Any reply at all is mapped to true. A failed join therefore reaches the caller only as a
     * stream error, never as false.
     */
    override fun join(member: Member, key: String): Observable<Boolean> {
        return factory.cloud().join(member, key)
                .map {
                    true
                }.doOnNext {
                    meRepo.clearCached()
                }
    }

    override fun clubMembers(clubId: String): Observable<List<People>> {
        return factory.cloud().getClubMembers(clubId)
    }

    override fun deleteMember(uuid: String, type: String, personID: String): Observable<Boolean> {
        return factory.cloud().deleteClubMember(uuid, type, personID).map { it.status }
    }

    override fun setRights(uuid: String, type: String, personID: String, options: List<Option>): Observable<Boolean> {
        return factory.cloud().setRights(uuid, type, personID, options).map { it.status }
    }

    /**
     * Goes through create() where createTeam uses cloud(), then maps the result and clears the
     * cache in the same way.
     */
    override fun updateTeam(uuid: String, team: Team): Observable<Team> {
        return factory.create().updateTeamDetails(uuid, team).map {
            dataMapper.transform(it)
        }.doOnNext {
            meRepo.clearCached()
        }
    }

    /**
     * The cache is cleared for every emitted value, including false, because doOnNext does not
     * look at the Boolean.
     */
    override fun deleteTeam(uuid: String): Observable<Boolean> {
        return factory.cloud().deleteTeam(uuid).doOnNext {
            meRepo.clearCached()
        }
    }

    override fun sendPaymentReminder(teamId: String, paymentId: String): Observable<Boolean> {
        return factory.cloud().sendPaymentReminder(teamId, paymentId)
    }
}
