/*
 * Builds a domain User from a deserialized UserEntity, passing teams, members and avatar to the
 * injected team, member and medium mappers. Besides returning the user, the single-entity
 * transform hands each team's options to Options.saveTrainer, so converting a user also has that
 * side effect; the collection form repeats it for every entity.
 */
package sk.tortalor.bcd.data.entity.user

import javax.inject.Inject
import javax.inject.Singleton

import sk.tortalor.bcd.data.entity.medium.MediumEntityDataMapper
import sk.tortalor.bcd.data.entity.member.MemberEntityDataMapper
import sk.tortalor.bcd.data.entity.team.TeamEntityDataMapper
import sk.tortalor.bcd.domain.models.Options
import sk.tortalor.bcd.domain.models.Team
import sk.tortalor.bcd.domain.models.User

@Singleton
class UserEntityDataMapper @Inject constructor(val teamMapper: TeamEntityDataMapper,
                                               val memberMapper: MemberEntityDataMapper,
                                               val mediaMapper: MediumEntityDataMapper) {

    fun transform(entity: UserEntity): User {
        val user = User()
        user.id = entity.id
        user.email = entity.email
        user.name = entity.name
        user.address = entity.address
        user.phone = entity.phone
        // A null date of birth becomes an empty string rather than null.
        user.dateOfBirth = entity.dateOfBirth ?: ""
        user.language = entity.language
        user.timezone = entity.timezone
        user.roles = entity.roles
        user.teams = teamMapper.transform(entity.clubs)
        user.type = entity.type
        user.members = memberMapper.transform(entity.members)
        user.key = entity.key
        if (entity.avatar != null) {
            user.avatar = mediaMapper.transform(entity.avatar!!)
        }

        // This runs after teams are mapped and user.id is set, because both are passed along;
        // teams with null options are skipped.
        user.teams.forEach { team -> if (team.options != null) Options.saveTrainer(team.uuid, user.id, team.options!!) }
        return user
    }

    fun transform(collection: Collection<UserEntity>): List<User> {
        with(ArrayList<User>()) {
            for (u in collection) {
                add(transform(u))
            }
            return this
        }
    }


}
