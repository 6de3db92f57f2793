/*
 * Implements the member data source over a remote API. Each method maps its arguments onto a
 * request from a MemberApi service and passes that request to helpers inherited from BaseApi,
 * which return an Observable. Most methods return the response unchanged. update and create
 * instead run a dispatch block, so an avatar upload can finish before the member request is
 * executed with callSync. Several methods turn the response into a Boolean: either true for any
 * emitted value, or the response's own status field.
 */
package sk.tortalor.bcd.data.repository.member.datasource

import android.content.Context
import io.reactivex.Observable
import retrofit2.Call
import sk.tortalor.bcd.data.entity.event.EventEntity
import sk.tortalor.bcd.data.entity.member.MemberEntity
import sk.tortalor.bcd.data.network.BaseApi
import sk.tortalor.bcd.data.network.EmptyResponse
import sk.tortalor.bcd.data.network.RetrofitConnector
import sk.tortalor.bcd.data.network.apiBundles.MemberApi
import sk.tortalor.bcd.data.network.response.Status
import sk.tortalor.bcd.domain.models.Document
import sk.tortalor.bcd.domain.models.DocumentCreation
import sk.tortalor.bcd.domain.models.DocumentSp
import sk.tortalor.bcd.domain.models.LongTermReject
import sk.tortalor.bcd.domain.models.Medium
import sk.tortalor.bcd.domain.models.Member
import sk.tortalor.bcd.domain.models.Team
import sk.tortalor.bcd.domain.models.member.Attributes
import sk.tortalor.bcd.domain.models.member.Stats

class CloudDataSource(context: Context) : BaseApi(context), MemberDataSource {
    /**
     * The service is fetched once for each instance, and every method below builds its request
     * from it.
     */
    val api : MemberApi = RetrofitConnector.getService(MemberApi::class.java)

    override fun get(uuid: String): Observable<MemberEntity> {
        return call(api.get(uuid))
    }

    override fun update(member: Member): Observable<MemberEntity> {
        // The upload must finish before the update request is built, because the request sends the
        // member object after its avatar has been replaced. The caller's Member is changed in
        // place, so its avatar is left either uploaded or null.
        return dispatch {
            // Only a local avatar file gets uploaded; otherwise no avatar is sent
            if(member.avatar != null && member.avatar!!.file != null){
                // The Medium returned by the upload replaces the local one, so the request carries
                // the uploaded medium instead of the file.
                member.avatar = uploadMedium(member.avatar!!)
            }else {
                member.avatar = null
            }
            // The value of the last expression becomes the block's result, so this synchronous
            // response is what the Observable emits.
            callSync(api.update(member.uuid, member))
        }
    }

    override fun create(member: Member): Observable<MemberEntity> {
        return dispatch {
            // Only a local avatar file gets uploaded; otherwise no avatar is sent
            if(member.avatar != null && member.avatar!!.file != null){
                member.avatar = uploadMedium(member.avatar!!)
            }else{
                member.avatar = null
            }
            callSync(api.create(member))
        }
    }

    override fun addParent(member: Member, id: String): Observable<Boolean>{
        // Emits true whenever a response arrives and ignores the response body.
        return call(api.addParent(member.uuid, id)).map { _ -> true }
    }

    override fun getPaymentStatus(uuid: String): Observable<Status>{
        return call(api.getPaymentStatus(uuid))
    }

    override fun getLongTermRejects(member: Member, team: Team): Observable<List<LongTermReject>> {
        // Both uuids are asserted with !!, so a null uuid throws while the request is being built.
        // The exception reaches the caller directly and never arrives as an Observable error.
        return call(api.getLongTermRejects(member.uuid!!, team.uuid!!))
    }

    override fun getAllLTRs(uuid: String): Observable<List<LongTermReject>> {
        return call(api.getAllLTRs(uuid))
    }

    override fun getStats(member: Member, team: Team): Observable<Stats> {
        // Only team.uuid is asserted; member.uuid is passed as it is.
        return call(api.getStats(member.uuid, team.uuid!!))
    }

    override fun getAllStats(uuid: String): Observable<Stats> {
        return call(api.getAllStats(uuid))
    }

    override fun longTermReject(member: Member, team: Team, reject: LongTermReject): Observable<Boolean>{
        // Uses the server's status field rather than a fixed true, so a completed request can
        // still emit false.
        return call(api.longTermReject(member.uuid, team.uuid, reject)).map { it.status }
    }

    override fun cancelLTR(member: Member, reject: LongTermReject): Observable<Boolean>{
        return call(api.cancelLTR(member.uuid, reject.uuid)).map { _ -> true }
    }

    override fun getEventsStatus(member: Member, team: Team, from: String, to: String): Observable<Map<String, String>> {
        return call(api.getEventsStatus(member.uuid!!, team.uuid!!, from, to))
    }

    override fun getAllEvents(uuid: String, from: String, to: String): Observable<List<EventEntity>> {
        return call(api.getAllEvents(uuid, from, to))
    }

    override fun getAllEventsStatus(uuid: String, from: String, to: String): Observable<Map<String, String>> {
        return call(api.getAllEventsStatus(uuid, from, to))
    }

    override fun getDocuments(member: Member, team: Team): Observable<List<Document>> {
        return call(api.getDocuments(member.uuid, team.uuid!!))
    }

    override fun getAllDocuments(uuid: String): Observable<List<Document>> {
        return call(api.getAllDocuments(uuid))
    }

    override fun getTrainerDocuments(id: String): Observable<List<DocumentSp>>{
        return call(api.getTrainerDocuments(id))
    }

    override fun getAttributes(member: Member): Observable<List<Attributes>> {
        return call(api.getAttributes(member.uuid))
    }

    override fun addAttributes(member: Member, attributes: Attributes): Observable<Attributes> {
        // Only height and weight are sent; any other fields of attributes are not sent.
        return call(api.addAttributes(member.uuid, attributes.height, attributes.weight))
    }

    override fun leaveTeam(team: Team, member: Member): Observable<Boolean>{
        return call(api.leaveTeam(member.uuid, team.uuid)).map { _ -> true }
    }

    override fun uploadDocument(path: String): Observable<Medium>{
        // createFile runs as soon as this method is called, before the Observable is returned.
        return call(api.upload(createFile(path)))
    }

    override fun createDocument(data: DocumentCreation): Observable<Boolean>{
        return call(api.createDocument(data)).map { it.status }
    }

    override fun addDressNumber(teamId: String, memberId: String, dressNumber: Int): Observable<Any> {
        // The response type is Any, so callers get an untyped value.
        return call(api.addDressNumber(teamId, memberId, dressNumber))
    }
}
