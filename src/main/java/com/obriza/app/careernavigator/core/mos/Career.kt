/*
 * Career is both a Room row of career_table and a Moshi-parsed JSON object, adding its requirement
 * and skill lists to the CareerEntity columns. Those two lists are marked @Ignore, so they are not
 * stored in career_table. The computed flags test the jobTypes string for each JobTypes name, and
 * the category string selects a background image.
 */
package com.obriza.app.careernavigator.core.mos

import androidx.room.Entity
import androidx.room.Ignore
import com.obriza.app.careernavigator.R
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Entity(tableName = "career_table")
class Career(
    identifier: String = "",
    mosCode: String,
    mosTitle: String,
    positionType: String,
    category: String,
    jobTypes: String,
    group: String,
    certificationCount: Int?,
    bonusText: String?,
    overview: String,
    videoURL: String?,
    shareURL: String?,
    @Ignore
    var requirements: List<Requirement>,
    @Ignore
    var skills: List<Skill>
) : CareerEntity(
    identifier,
    mosCode,
    mosTitle,
    positionType,
    category,
    jobTypes,
    group,
    certificationCount,
    bonusText,
    overview,
    videoURL,
    shareURL
) {
    /**
     * True only when both lists are non-empty and each required text field is non-empty; a blank
     * overview alone makes the career invalid.
     */
    val isValid: Boolean
        get() = (requirements.isNotEmpty() &&
                skills.isNotEmpty() &&
                mosCode.isNotEmpty() &&
                mosTitle.isNotEmpty() &&
                overview.isNotEmpty() &&
                jobTypes.isNotEmpty() &&
                category.isNotEmpty())

    /**
     * A substring test on the combined jobTypes text, so one name contained inside another name
     * would also match.
     */
    val isAvailableEnlisted: Boolean
        get() = jobTypes.contains(JobTypes.Enlisted.stringName)

    val isAvailableOfficer: Boolean
        get() = jobTypes.contains(JobTypes.Officer.stringName)

    val isAvailableActiveDuty: Boolean
        get() = jobTypes.contains(JobTypes.ActiveDuty.stringName)

    val isAvailableArmyReserve: Boolean
        get() = jobTypes.contains(JobTypes.ArmyReserve.stringName)

    val isAvailableArmyNatGuard: Boolean
        get() = jobTypes.contains(JobTypes.ArmyNatGuard.stringName)

    val isAvailableEntryLevel: Boolean
        get() = jobTypes.contains(JobTypes.EntryLevel.stringName)

    /**
     * Exact, case-sensitive match on the category text; any other value, including an empty one,
     * falls back to the support and logistics image.
     */
    fun getCategoryImage(): Int = category.run {
        when (this) {
            "Mechanics & Engineering" -> R.drawable.career_background_mechanics_engineering
            "Aviation & Aerial Defense" -> R.drawable.career_background_aviation
            "Ground Forces" -> R.drawable.career_background_ground_forces
            "Science & Medicine" -> R.drawable.career_background_science_medicine
            "Support & Logistics" -> R.drawable.career_background_support_logistics
            "Signal & Intelligence" -> R.drawable.career_background_signal_intelligence
            else -> R.drawable.career_background_support_logistics
        }
    }

    override fun toString(): String {
        // Adds the two ignored lists in front of the parent's string form, which does not include
        // them.
        return "Career(requirements=$requirements, skills=$skills) ${super.toString()}"
    }
}
