/*
 * Holds one AR career item's identifiers and file names; by default it needs no account or
 * achievement.
 */
package com.obriza.app.careernavigator.vipAR

open class VipARCareerItemCore(
    val id: String,
    val displayName: String,
    val analyticsKey: String,
    val filename: String,
    val arImgName: String,
    override val requiresAccount: Boolean = false,
    override val requiredAchievementID: String? = null
) : IVipARItem
