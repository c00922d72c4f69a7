/*
 * Moshi-serialized scavenger hunt record with mlObjectKey marked as the Room primary key;
 * NmusaScavengerHuntDisplayObject extends it.
 */
package com.obriza.app.careernavigator.vipAR

import androidx.room.PrimaryKey

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class ScavengerHuntItem(
        val mlObjectDisplayName: String,
        @PrimaryKey val mlObjectKey: String,
        val objectiveDisplayText: String,
        val objectiveIdentifier: String,
        var arItemId: String = ""
)
