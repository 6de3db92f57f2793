/*
 * Holds a user record as deserialized by Gson, with nested team, member and avatar records that
 * their own mappers later turn into domain objects.
 */
package sk.tortalor.bcd.data.entity.user

import com.google.gson.annotations.SerializedName

import sk.tortalor.bcd.data.entity.medium.MediumEntity
import sk.tortalor.bcd.data.entity.member.MemberEntity
import sk.tortalor.bcd.data.entity.team.TeamEntity

/**
 * The JSON key "teams" fills the property named clubs; properties without the annotation match
 * keys by their own names.
 */
class UserEntity(
        @SerializedName("id") val id: String,
        val email: String,
        val phone: String?,
        @SerializedName("name") val name: String?,
        val address: String?,
        val dateOfBirth: String?,
        val language: String,
        val timezone: String,
        val type: String?,
        val roles: ArrayList<String>,
        @SerializedName("teams") val clubs: ArrayList<TeamEntity>?,
        val members: List<MemberEntity>?,
        val avatar: MediumEntity?,
        val key: String?)
