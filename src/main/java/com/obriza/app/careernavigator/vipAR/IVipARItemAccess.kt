/*
 * Declares an item's access requirements, with a default achievement check.
 */
package com.obriza.app.careernavigator.vipAR

interface IVipARItemAccess {

    val requiredAchievementID: String?
    val requiresAccount: Boolean

    fun hasRequiredAchievement(): Boolean {
        // Null, empty or whitespace-only IDs all mean no achievement is required.
        return requiredAchievementID != null && !requiredAchievementID.isNullOrBlank()
    }

}
