/*
 * Turns MemberEntity objects into domain Member objects, passing teams to the team mapper and
 * events to the event mapper. While it maps teams, it also stores each team's trainer options
 * through Options.saveTrainer, so mapping has a side effect beyond the value it returns. The list
 * overload maps entries one by one.
 */
package sk.tortalor.bcd.data.entity.member;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import sk.tortalor.bcd.data.entity.event.EventEntityDataMapper;
import sk.tortalor.bcd.data.entity.medium.MediumEntityDataMapper;
import sk.tortalor.bcd.data.entity.team.TeamEntityDataMapper;
import sk.tortalor.bcd.domain.models.Member;
import sk.tortalor.bcd.domain.models.Options;
import sk.tortalor.bcd.domain.models.Team;

@Singleton
public class MemberEntityDataMapper {
    private final TeamEntityDataMapper teamMapper;
    private final EventEntityDataMapper eventMapper;
    private final MediumEntityDataMapper mediumMapper;

    @Inject
    MemberEntityDataMapper(TeamEntityDataMapper teamMapper,
                           EventEntityDataMapper eventMapper,
                           MediumEntityDataMapper mediumMapper) {
        this.teamMapper = teamMapper;
        this.eventMapper = eventMapper;
        this.mediumMapper = mediumMapper;
    }

    public Member transform(MemberEntity entity) {
        Member member = new Member();
        // The integer id becomes the uuid through getId, so 7 becomes "7".
        member.setUuid(entity.getId());
        member.setName(entity.name);
        member.setPhone(entity.phone);
        member.setDateOfBirth(entity.dateOfBirth);
        member.setStatus(entity.status);
        if (entity.clubs != null) {
            member.setTeams(this.teamMapper.transform(entity.clubs));
            // Must run after setTeams, because it reads the mapped teams back from the member.
            // Teams without options are skipped.
            for (Team t: member.getTeams())
                if (t.getOptions() != null)
                    Options.saveTrainer(t.getUuid(), member.getId(), t.getOptions());
        }
        if (entity.events != null) {
            member.setEvents(this.eventMapper.transform(entity.events));
        }
        if (entity.avatar != null) {
            // Avatar is already a domain Medium, so it is set as it is, without the medium mapper.
            member.setAvatar(entity.avatar);
        }
        return member;
    }

    public ArrayList<Member> transform(List<MemberEntity> members) {
        ArrayList<Member> result = new ArrayList<>();
        // A null list yields an empty list rather than null.
        if (members != null)
            for (MemberEntity entity : members)
                result.add(transform(entity));
        return result;
    }
}
