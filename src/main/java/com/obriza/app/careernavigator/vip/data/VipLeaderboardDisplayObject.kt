/*
 * Room entity that extends VipLeaderboard with icon and background strings, so one stored row
 * holds both the leaderboard fields and its display values.
 */
package com.obriza.app.careernavigator.vip.data

import androidx.room.Entity

@Entity
class VipLeaderboardDisplayObject constructor(
        identifier: String,
        title: String,
        numberOfEntries: Long,
        associatedAssetIdentifier: String?,
        val icon: String,
        val background: String
) : VipLeaderboard(
        identifier, title, numberOfEntries, associatedAssetIdentifier
) {


}
