/*
 * Public-field record tying a member to an event, with position, dress details, status and reject
 * reason.
 */
package sk.tortalor.bcd.data.entity.event;

import sk.tortalor.bcd.data.entity.member.MemberEntity;

public class MemberLinkEntity {

    public EventEntity event;
    public MemberEntity member;
    public String position;
    public String dressColor;
    public String dressNumber;
    public String rejectReason;
    public String status;
    public String memberId;

}
