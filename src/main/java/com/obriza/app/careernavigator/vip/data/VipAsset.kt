/*
 * Holds a full asset: the core fields forwarded to VipAssetCore plus achievements, an optional
 * leaderboard, and a mutable children list that starts empty rather than null.
 */
package com.obriza.app.careernavigator.vip.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class VipAsset (
    identifier: String,
    name: String,
    iconImageURL: String,
    backgroundImageURL: String,
    parent: String?,
    beacon: VipAssetBeacon?,
    val achievements: List<VipAchievement>,
    val leaderboard: VipLeaderboard?
) : VipAssetCore(identifier, name, iconImageURL, backgroundImageURL, parent, beacon) {

    var children: List<VipAsset>? = listOf()
}
