/*
 * Reactive contract for work on a single member: saving and loading the member, stats, attributes
 * and team membership. It also covers long-term rejections, parents, payment and event statuses,
 * documents, events and dress numbers. Most reads come in two forms: one scoped to a member and
 * team, and an "All" form keyed only by a uuid string.
 */
package sk.tortalor.bcd.domain.repository

import io.reactivex.Observable


import sk.tortalor.bcd.domain.models.Document
import sk.tortalor.bcd.domain.models.DocumentCreation
import sk.tortalor.bcd.domain.models.DocumentSp
import sk.tortalor.bcd.domain.models.Event
import sk.tortalor.bcd.domain.models.LongTermReject
import sk.tortalor.bcd.domain.models.Medium
import sk.tortalor.bcd.domain.models.Member
import sk.tortalor.bcd.domain.models.Team
import sk.tortalor.bcd.domain.models.member.Attributes
import sk.tortalor.bcd.domain.models.member.Stats

interface MemberRepository {

    fun update(member: Member): Observable<Member>

    fun createMember(member: Member): Observable<Member>

    /**
     * Scoped to one member within one team; getAllStats gives the same Stats type for a uuid
     * alone.
     */
    fun getStats(member: Member, team: Team): Observable<Stats>

    fun getAllStats(uuid: String): Observable<Stats>

    fun getLongTermRejects(member: Member, team: Team): Observable<List<LongTermReject>>

    fun getAttributes(member: Member): Observable<List<Attributes>>

    fun addAttributes(member: Member, attrs: Attributes): Observable<Attributes>

    fun leaveTeam(team: Team, member: Member): Observable<Boolean>

    fun longTermReject(member: Member, team: Team, reject: LongTermReject): Observable<Boolean>

    fun cancelLongTermReject(member: Member, reject: LongTermReject): Observable<Boolean>

    fun addParent(member: Member, id: String): Observable<Boolean>

    fun getPaymentStatus(uuid: String): Observable<Boolean>

    /**
     * Returns a map from String keys to String statuses for the range from to to; getEventsStatus
     * gives the same shape limited to one team.
     */
    fun getAllEventsStatus(uuid: String, from: String, to: String): Observable<Map<String, String>>

    fun getEventsStatus(member: Member, team: Team, from: String, to: String): Observable<Map<String, String>>

    /**
     * Takes a local path and emits the resulting Medium.
     */
    fun uploadDocument(path: String): Observable<Medium>

    fun createDocument(data: DocumentCreation): Observable<Boolean>

    fun getDocuments(member: Member, team: Team): Observable<List<Document>>

    fun getAllDocuments(uuid: String): Observable<List<Document>>

    /**
     * Returns DocumentSp rather than Document, keyed by a single id.
     */
    fun getTrainerDocuments(id: String): Observable<List<DocumentSp>>

    fun getAllLTRs(uuid: String): Observable<List<LongTermReject>>

    fun getAllEvents(uuid: String, from: String, to: String): Observable<List<Event>>

    /**
     * dressNumber is nullable, so callers may pass null in place of a number.
     */
    fun addDressNumber(teamId: String, memberId: String, dressNumber: Int?): Observable<Any>

    fun loadMember(uuid: String): Observable<Member>
}
