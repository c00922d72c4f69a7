/*
 * Holds an activity's identifier, time, asset and mutable optional user identifier.
 */
package com.obriza.app.careernavigator.vip.data

import org.threeten.bp.ZonedDateTime

open class VipActivityCore(
  val identifier: ActivityIdentifier,
  val occurred: ZonedDateTime,
  val asset: AssetIdentifier,
  var associatedUserIdentifier: UserIdentifier?
)
