package com.obriza.app.careernavigator.vip.data

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.JsonClass
import org.threeten.bp.ZonedDateTime

/**
 * Parent is VipActivity
 */
@JsonClass(generateAdapter = true)
@Entity(tableName = "vipActivityInteraction")
data class VipActivityInteraction(
  @PrimaryKey val identifier: ActivityInteractionIdentifier,

  val occurred: ZonedDateTime,
  var summary: String,
  var associatedActivity: ActivityIdentifier?

)
