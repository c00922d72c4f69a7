/*
 * JSON model of an interaction with a Moshi-generated adapter, extending the stored
 * VipInteractionCore row with an optional list of leaderboard entries.
 */
package com.obriza.app.careernavigator.vip.data

import com.squareup.moshi.JsonClass
import org.threeten.bp.ZonedDateTime

/**
 * Every constructor parameter but entries is passed straight to VipInteractionCore.
 */
@JsonClass(generateAdapter = true)
class VipInteraction(identifier: String,
                     type: VipInteractionType,
                     occurred: ZonedDateTime,
                     associatedUserIdentifier: String?,
                     leaderboard: String?,
                     score: Long?,
                     rank: Long?,
                     objective: String?,
                     val entries: List<VipLeaderboardEntry>?
) : VipInteractionCore(
    identifier,
    type,
    occurred,
    associatedUserIdentifier,
    leaderboard,
    score,
    rank,
    objective
)
