/*
 * Top-level JSON payload: schema and data version numbers plus the full career list.
 */
package com.obriza.app.careernavigator.core.mos

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CareerData(
    val schemaVersion: Int,
    val dataVersion: Int,
    val careers: List<Career>
)
