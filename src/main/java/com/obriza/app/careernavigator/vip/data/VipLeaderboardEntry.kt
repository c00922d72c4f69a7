/*
 * One leaderboard row, read from JSON by Moshi and stored by Room, tied to an interaction and a
 * leaderboard by identifier.
 */
package com.obriza.app.careernavigator.vip.data

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Entity
data class VipLeaderboardEntry(
        @PrimaryKey
        val _id: Long?,
        val rank: Long,
        val score: Long,
        val username: String,
        var associatedInteractionIdentifier: String?,
        var associatedLeaderboardIdentifier: String?
)
