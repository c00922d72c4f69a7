package com.obriza.app.careernavigator.vip.data

import org.threeten.bp.ZonedDateTime

/**
 * The stored columns of an activity interaction (table VipActivityInteraction).
 */
open class VipActivityInteractionCore(
    val identifier: ActivityInteractionIdentifier,
    val occurred: ZonedDateTime,
    var summary: String,
    var associatedActivity: ActivityIdentifier?
)
