package com.obriza.app.careernavigator.vip.data

/**
 * The stored columns of a leaderboard entry (table VipLeaderboardEntry).
 */
open class VipLeaderboardEntryCore(
    val _id: Long?,
    val rank: Long,
    val score: Long,
    val username: String,
    var associatedInteractionIdentifier: String?,
    var associatedLeaderboardIdentifier: String?
)
