/*
 * A mutable notification record with a send time, a read flag and an optional user identifier,
 * marked for a Moshi JSON adapter.
 */
package com.obriza.app.careernavigator.vip.data

import com.squareup.moshi.JsonClass
import org.threeten.bp.ZonedDateTime

@JsonClass(generateAdapter = true)
class VipNotification(
  var identifier: String,
  var text: String,
  var sent: ZonedDateTime,
  var isRead: Boolean,
  var associatedUserIdentifier: String?
)
