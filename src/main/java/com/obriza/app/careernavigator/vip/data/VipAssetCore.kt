/*
 * Base asset fields shared by VipAsset; only name and parent can be reassigned.
 */
package com.obriza.app.careernavigator.vip.data

open class VipAssetCore (
    val identifier: String,
    var name: String,
    val iconImageURL: String,
    val backgroundImageURL: String,
    var parent: String?,
    val beacon: VipAssetBeacon?
)
