package com.obriza.app.careernavigator.vip.data

import com.squareup.moshi.JsonClass
import org.threeten.bp.ZonedDateTime

/**
 * The purpose of this class is to allow ordering & display of historical activity
 * The interaction field is used by the dao to pull child interactions along w/ Activity
 */
@JsonClass(generateAdapter = true)
open class VipActivity(
  identifier: String,
  occurred: ZonedDateTime,
  asset: String,
  associatedUserIdentifier: UserIdentifier?,
  val interactions: List<VipActivityInteraction>
) : VipActivityCore(identifier, occurred, asset, associatedUserIdentifier) {

  companion object {
    /**
     * Takes a list of any subset of VipActivity and returns a list of that subset
     * ordered by occurrence, newest first
     */
    fun <T : VipActivity> order(activities: List<T>): List<T> {
      // sortedByDescending is stable, so activities with equal occurred times keep their input
      // order; the input list itself is not modified.
      return activities.sortedByDescending {
        it.occurred
      }
    }
  }
}
