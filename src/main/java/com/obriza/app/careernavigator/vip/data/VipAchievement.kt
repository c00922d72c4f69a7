/*
 * Models an achievement made of objectives, with queries on their completion and a helper that
 * orders achievements for display. The objectives setter keeps the list sorted by name. The order
 * helper builds in-progress, earned and not-started groups from these queries.
 */
package com.obriza.app.careernavigator.vip.data

import com.squareup.moshi.JsonClass
import org.threeten.bp.ZonedDateTime

@JsonClass(generateAdapter = true)
open class VipAchievement(
    identifier: String,
    title: String,
    subtitle: String,
    associatedAssetIdentifier: String?,
    objectives: List<VipObjective>
) : VipAchievementCore(identifier, title, subtitle, associatedAssetIdentifier) {

    /**
     * Every assignment, including the one in init, re-sorts by name, so callers may pass
     * objectives in any order.
     */
    var objectives = listOf<VipObjective>()
        set(value) {
            field = value.sortedBy { obj -> obj.name }
        }

    init {
        this.objectives = objectives
    }

    /**
     * With no objectives the loop finds nothing incomplete, so an empty achievement counts as
     * earned.
     */
    fun isEarned(): Boolean {
        for (objective in objectives)
            if (!objective.isComplete())
                return false
        return true
    }

    fun hasAnyCompletedObjectives(): Boolean {
        for (objective in objectives)
            if (objective.isComplete())
                return true
        return false
    }

    /**
     * Picks the newest interaction by epoch millis; if no objective has one, maxByOrNull gives
     * null and the !! throws.
     */
    fun lastInteraction(): ZonedDateTime {
        return objectives.mapNotNull {
            it.latestInteractionOccurred()
        }.maxByOrNull {
            it.toInstant().toEpochMilli()
        }!!
    }

    fun hasAnyScannableObjectives(): Boolean {
        for (objective in objectives)
            if (objective.objectiveType == VipObjectiveType.Scannable)
                return true
        return false
    }

    fun numberOfCompletedObjectives(): Int {
        var count = 0
        for (objective in objectives)
            if (objective.isComplete())
                count += 1
        return count
    }

    companion object {
        /**
         * For three objectives, 2 done lands in in-progress (newest interaction first), 3 done in
         * earned and 0 done in not-started, the last two sorted by title.
         */
        fun <T : VipAchievement> order(achievements: List<T>): List<T> {
            val inProgressAchievements = achievements
                .filter { !it.isEarned() && it.hasAnyCompletedObjectives() }
                .sortedByDescending { it.lastInteraction() }
            val earnedAchievements = achievements
                .filter { it.isEarned() }
                .sortedBy { it.title }
            val notStartedAchievements = achievements
                .filter { !it.hasAnyCompletedObjectives() }
                .sortedBy { it.title }
            return inProgressAchievements + earnedAchievements + notStartedAchievements
        }
    }
}
