/*
 * Room row that links a related-career string to a CareersARItem; arItemId is both the primary key
 * and the foreign key, so deleting the parent item cascades to this row.
 */
package com.obriza.app.careernavigator.vipAR

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

import com.squareup.moshi.JsonClass

@Entity(foreignKeys = [ForeignKey(entity = CareersARItem::class, parentColumns = ["id"], childColumns = ["arItemId"], onDelete = ForeignKey.CASCADE)])
@JsonClass(generateAdapter = true)
data class RelatedCareersEntity(
    val relatedCareer: String,
    @PrimaryKey var arItemId: String = ""
)
