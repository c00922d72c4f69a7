/*
 * Holds beacon data for an asset, with equality over all five fields; toString labels identifier
 * as uuid and nearbyText as nearby.
 */
package com.obriza.app.careernavigator.vip.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VipAssetBeacon(
    val identifier: String,
    val major: Int,
    val minor: Int,
    val title: String,
    val nearbyText: String
) {
    override fun toString(): String {
        return "VipAssetBeacon(uuid='${identifier}', major=${major}, minor=${minor}, title='${title}', nearby='${nearbyText}')"
    }
}
