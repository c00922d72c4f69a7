/*
 * Base achievement fields shared by subclasses; only the asset identifier can be reassigned.
 */
package com.obriza.app.careernavigator.vip.data

open class VipAchievementCore(
    val identifier: String,
    val title: String,
    val subtitle: String,
    var associatedAssetIdentifier: String?
)
