/*
 * Holds a leaderboard's identifier, title, entry count and optional asset link.
 */
package com.obriza.app.careernavigator.vip.data

open class VipLeaderboardCore(
        val identifier: String,
        val title: String,
        val numberOfEntries: Long,
        var associatedAssetIdentifier: String?
)
