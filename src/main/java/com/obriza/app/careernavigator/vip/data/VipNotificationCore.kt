package com.obriza.app.careernavigator.vip.data

import org.threeten.bp.ZonedDateTime

/**
 * The stored columns of a notification (table VipNotification).
 */
open class VipNotificationCore(
    var identifier: String,
    var text: String,
    var sent: ZonedDateTime,
    var isRead: Boolean,
    var associatedUserIdentifier: UserIdentifier?
)
