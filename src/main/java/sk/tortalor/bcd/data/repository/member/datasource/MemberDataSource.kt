/*
 * Declares the member operations the data layer offers, each returning an RxJava Observable.
 * Methods that take a Member and a Team are scoped to that team. The getAll methods take a uuid
 * string instead. CloudDataSource implements every one of them as a network request.
 */
package sk.tortalor.bcd.data.repository.member.datasource

import io.reactivex.Observable
import sk.tortalor.bcd.data.entity.event.EventEntity
import sk.tortalor.bcd.data.entity.member.MemberEntity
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

interface MemberDataSource{
    fun create(member: Member): Observable<MemberEntity>
    fun get(uuid: String): Observable<MemberEntity>
    fun update(member: Member): Observable<MemberEntity>
    fun getLongTermRejects(member: Member, team: Team): Observable<List<LongTermReject>>
    /**
     * In CloudDataSource this Boolean is the response's status field.
     */
    fun longTermReject(member: Member, team: Team, reject: LongTermReject): Observable<Boolean>
    /**
     * In CloudDataSource this emits true for any response.
     */
    fun cancelLTR(member: Member, reject: LongTermReject): Observable<Boolean>
    /**
     * from and to are passed through as strings without any parsing.
     */
    fun getEventsStatus(member: Member, team: Team, from: String, to: String): Observable<Map<String, String>>
    fun getStats(member: Member, team: Team): Observable<Stats>
    fun getAllLTRs(uuid: String): Observable<List<LongTermReject>>
    fun getAllEventsStatus(uuid: String, from: String, to: String): Observable<Map<String, String>>
    fun getAllEvents(uuid: String, from: String, to: String): Observable<List<EventEntity>>
    fun getAllStats(uuid: String): Observable<Stats>
    fun getDocuments(member: Member, team: Team): Observable<List<Document>>
    fun getAllDocuments(uuid: String): Observable<List<Document>>
    fun getTrainerDocuments(id: String): Observable<List<DocumentSp>>
    fun getAttributes(member: Member): Observable<List<Attributes>>
    fun getPaymentStatus(uuid: String): Observable<Status>
    fun addParent(member: Member, id: String): Observable<Boolean>
    fun addAttributes(member: Member, attributes: Attributes): Observable<Attributes>
    fun leaveTeam(team: Team, member: Member): Observable<Boolean>
    /**
     * The returned Medium describes the uploaded file.
     */
    fun uploadDocument(path: String): Observable<Medium>
    fun createDocument(data: DocumentCreation): Observable<Boolean>
    /**
     * The emitted value has no declared type.
     */
    fun addDressNumber(teamId: String, memberId: String, dressNumber: Int): Observable<Any>
}
