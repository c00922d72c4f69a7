/*
 * Holds one ordered, typed requirement line linked by relatedMosIdentifier, with an optional
 * leadingValue.
 */
package com.obriza.app.careernavigator.core.mos

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Requirement(
    val displayOrder: Int,
    val requirement: String,
    val type: RequirementType,
    val leadingValue: Int? = null,
    var relatedMosIdentifier: String
)
