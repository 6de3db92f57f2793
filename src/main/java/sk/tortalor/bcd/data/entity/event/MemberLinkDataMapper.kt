/*
 * Converts stored member-link records into domain MemberLink objects. Plain fields are copied
 * directly, and the nested event and member records go to the injected event and member mappers;
 * the list form maps each element through the single-record form.
 */
package sk.tortalor.bcd.data.entity.event

import javax.inject.Inject

import sk.tortalor.bcd.data.entity.member.MemberEntityDataMapper
import sk.tortalor.bcd.domain.models.event.MemberLink

class MemberLinkDataMapper @Inject constructor(val eventMapper: EventEntityDataMapper, val memberMapper: MemberEntityDataMapper) {
    fun transformLinks(entities: List<MemberLinkEntity>): List<MemberLink> {
        return entities.map { transform(it) }
    }

    fun transform(entity: MemberLinkEntity): MemberLink {
        val link = MemberLink()
        link.dressNumber = entity.dressNumber
        link.dressColor = entity.dressColor
        link.memberId = entity.memberId
        link.position = entity.position
        link.rejectReason = entity.rejectReason
        link.status = entity.status
        link.event = if (entity.event != null) { eventMapper.transform(entity.event!!) } else { null }
        // Unlike event above, member is assigned only when present, so a missing member leaves
        // whatever value MemberLink starts with.
        if (entity.member != null) {
            link.member = memberMapper.transform(entity.member!!)
        }
        return link
    }
}
