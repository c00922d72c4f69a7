/*
 * Holds one objective: the shared core fields plus an optional interaction. The objective counts
 * as complete exactly when that interaction is present.
 */
package com.obriza.app.careernavigator.vip.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class VipObjective(
        identifier: String,
        objectiveType: VipObjectiveType,
        iconImageURL: String,
        name: String,
        notCompletedDescription: String,
        completedDescription: String,
        code: String?,
        associatedAchievementIdentifier: String = "",
        val interaction: VipInteraction?
) : VipObjectiveCore(identifier, objectiveType, iconImageURL, name, notCompletedDescription, completedDescription, code, associatedAchievementIdentifier) {

    fun isComplete() = interaction != null

    /**
     * Returns null whenever isComplete() is false.
     */
    fun latestInteractionOccurred() = interaction?.occurred
}
