/*
 * Converts parsed TeamEntity objects into domain Team objects, either singly or as a list. The
 * list overload delegates to the single-item transform. That method copies fields one by one and
 * resolves the id, role and coordinates through the entity's helper methods.
 */
package sk.tortalor.bcd.data.entity.team;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import sk.tortalor.bcd.domain.models.Team;

@Singleton
public class TeamEntityDataMapper {

    @Inject
    TeamEntityDataMapper() {
    }

    /**
     * Expects a non-null entity; the Team uuid comes from getId, so a numeric id wins over uuid.
     */
    public Team transform(final TeamEntity teamEntity) {
        Team team = new Team();
        team.setUuid(teamEntity.getId());
        team.setName(teamEntity.name);
        team.setSlug(teamEntity.slug);
        team.setInfo(teamEntity.info);
        team.setCity(teamEntity.city);
        team.setSport(teamEntity.sport);
        team.setWeb(teamEntity.web);
        team.setTimezone(teamEntity.timezone);
        team.setState(teamEntity.state);
        team.setPhone(teamEntity.phone);
        team.setKey(teamEntity.key);
        team.setLogo(teamEntity.logo);
        team.setTitleImage(teamEntity.titleImage);
        team.setAverageTrainingTime(teamEntity.averageTrainingTime);
        team.setDefaultMeet(teamEntity.defaultMeet);
        team.setLastConfirm(teamEntity.lastConfirm);
        team.setDefaultTrainingColor(teamEntity.defaultTrainingColor);
        team.setDefaultMatchColor(teamEntity.defaultMatchColor);
        team.setDefaultTournamentColor(teamEntity.defaultTournamentColor);
        team.setDefaultWorkshopColor(teamEntity.defaultWorkshopColor);
        team.setMemberMessagesAllowed(teamEntity.memberMessagesAllowed);
        team.setDefaultPlace(teamEntity.defaultPlace);
        // Missing coordinates become 0 for both latitude and longitude rather than being left
        // unset.
        team.setDefaultPlaceLatitude(teamEntity.defaultPlaceCoordinates != null ? teamEntity.defaultPlaceCoordinates.getLatitude() : 0);
        team.setDefaultPlaceLongitude(teamEntity.defaultPlaceCoordinates != null ? teamEntity.defaultPlaceCoordinates.getLongitude() : 0);
        team.setUserRole(teamEntity.getRole());
        team.setOptions(teamEntity.options);
        return team;
    }

    /**
     * A null list gives an empty list, and output order follows input order; a null element fails
     * inside transform when getId is called.
     */
    public ArrayList<Team> transform(List<TeamEntity> teamEntities) {
        ArrayList<Team> teams = new ArrayList<>();
        if (teamEntities != null) {
            for (TeamEntity teamEntity : teamEntities) {
                teams.add(transform(teamEntity));
            }
        }

        return teams;
    }
}
