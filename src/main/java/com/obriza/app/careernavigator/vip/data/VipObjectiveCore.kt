/*
 * Plain holder of an objective's descriptive fields; only associatedAchievementIdentifier can
 * change, and it defaults to empty.
 */
package com.obriza.app.careernavigator.vip.data

open class VipObjectiveCore(
        val identifier: String,

        val objectiveType: VipObjectiveType,

        val iconImageURL: String,

        val name: String,

        val notCompletedDescription: String,

        val completedDescription: String,

        val code: String?,

        var associatedAchievementIdentifier: String = "")
