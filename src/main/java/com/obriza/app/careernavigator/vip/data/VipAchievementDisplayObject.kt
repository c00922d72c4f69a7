/*
 * Adds icon and background strings for display to an achievement, keeping VipAchievement's sorting
 * and completion logic unchanged.
 */
package com.obriza.app.careernavigator.vip.data

class VipAchievementDisplayObject(
    identifier: String,
    title: String,
    subtitle: String,
    associatedAssetIdentifier: String?,
    objectives: List<VipObjective>,
    val icon: String,
    val background: String
) : VipAchievement(identifier, title, subtitle, associatedAssetIdentifier, objectives) {
}
