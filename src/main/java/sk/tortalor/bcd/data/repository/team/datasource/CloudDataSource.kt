/*
 * Implements TeamDataSource against the remote TeamApi by mapping each method's arguments onto one
 * request and handing it to the inherited call helper, which returns an Observable. Only
 * updateTeamDetails runs several steps inside dispatch, uploading picked media before it sends the
 * team. Methods that answer with Boolean map each response to true, so a failed request still
 * arrives as an Observable error rather than false.
 */
package sk.tortalor.bcd.data.repository.team.datasource

import android.content.Context
import android.util.Log

import com.google.gson.Gson

import io.reactivex.Observable

import sk.tortalor.bcd.data.ParamsList
import sk.tortalor.bcd.data.entity.team.TeamEntity
import sk.tortalor.bcd.data.network.BaseApi
import sk.tortalor.bcd.data.network.RetrofitConnector
import sk.tortalor.bcd.data.network.apiBundles.TeamApi
import sk.tortalor.bcd.data.network.response.Status
import sk.tortalor.bcd.domain.models.Member
import sk.tortalor.bcd.domain.models.Option
import sk.tortalor.bcd.domain.models.Payment
import sk.tortalor.bcd.domain.models.People
import sk.tortalor.bcd.domain.models.Team
import sk.tortalor.bcd.domain.models.payment.PaymentMemberLink

class CloudDataSource(context: Context) : BaseApi(context), TeamDataSource {

    /**
     * Built once per instance by RetrofitConnector, and every method sends its request through
     * this service.
     */
    val api: TeamApi = RetrofitConnector.getService(TeamApi::class.java)

    override fun createNewTeam(team: Team): Observable<TeamEntity> {
        return call(api.createTeam(team))
    }

    override fun join(member: Member, key: String): Observable<TeamEntity> {
        // The key is passed before the member id, and a null member.uuid throws
        // NullPointerException before any request is built.
        return call(api.join(key, member.uuid!!))
    }

    override fun getClubMembers(clubId: String): Observable<List<People>> {
        return call(api.getClubMembers(clubId))
    }

    override fun deleteClubMember(uuid: String, type: String, personID: String): Observable<Status> {
        return call(api.deleteClubMember(uuid, personID))
    }

    override fun setRights(uuid: String, type: String, personID: String, options: List<Option>): Observable<Status> {
        return call(api.setRights(uuid, personID, options))
    }

    override fun updateTeamDetails(uuid: String, team: Team): Observable<TeamEntity> {
        // The steps run in order inside dispatch, so the uploads finish before the update request
        // is sent, and that request carries the uploaded media.
        return dispatch {
            // Upload newly picked media; drop media that has neither a local file nor a remote file name
            if (team.logo != null && team.logo?.file != null) {
                team.logo = uploadMedium(team.logo!!)
            } else if (team.logo?.fileName == null) {
                team.logo = null
            }

            // The title image follows the same three cases as the logo.
            if (team.titleImage != null && team.titleImage?.file != null) {
                team.titleImage = uploadMedium(team.titleImage!!)
            } else if (team.titleImage?.fileName == null) {
                team.titleImage = null
            }
            Log.d("Karel", "mediumPicked: " + Gson().toJson(team))
            // The synchronous result is cast to TeamEntity, and a result of any other type throws
            // ClassCastException inside dispatch.
            callSync(api.updateTeamDetails(uuid, team)) as TeamEntity
        }
    }

    override fun getTodayLongTermRejected(uuid: String): Observable<List<String>> {
        return call(api.getTodayLongTermRejected(uuid))
    }

    override fun deleteTeam(uuid: String): Observable<Boolean> {
        return call(api.deleteTeam(uuid)).map { true }
    }

    override fun createPayment(teamId: String, payment: Payment): Observable<Status> {
        Log.d("Karel", Gson().toJson(payment))
        return call(api.createPayment(teamId, payment))
    }

    override fun updatePayment(payment: Payment): Observable<Status> {
        // The payment's own uuid picks the record to update, and the whole payment is sent as the
        // body.
        return call(api.updatePayment(payment.uuid, payment))
    }

    override fun getPayments(uuid: String): Observable<List<Payment>> {
        return call(api.getPayments(uuid))
    }

    override fun deletePayment(payment: Payment): Observable<Boolean> {
        return call(api.deletePayment(payment.uuid)).map { true }
    }

    override fun getMemberPaymentDetails(member: Member, payment: Payment): Observable<Payment> {
        // A null member.uuid throws before the request is built.
        return call(api.getMemberPaymentDetails(member.uuid!!, payment.uuid))
    }

    override fun getPayment(uuid: String): Observable<Payment> {
        return call(api.getPayment(uuid))
    }

    override fun saveStatus(uuid: String, links: List<PaymentMemberLink>): Observable<Status> {
        Log.d("Karel", Gson().toJson(ParamsList(links)))
        // The links are wrapped in a ParamsList, so the request body is that wrapper rather than a
        // bare list.
        return call(api.savePaymentStatus(uuid, ParamsList(links)))
    }

    override fun getMemberPaymentStatus(teamId: String, memberId: String): Observable<Status> {
        return call(api.getMemberPaymentStatus(teamId, memberId))
    }

    override fun sendPaymentReminder(teamId: String, paymentId: String): Observable<Boolean> {
        return call(api.sendPaymentReminder(paymentId)).map { true }
    }
}
