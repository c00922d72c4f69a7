/*
 * Holds one account's tokens, token lifetime and last-update time, all mutable and non-null.
 */
package com.obriza.app.careernavigator.vip.data

import org.threeten.bp.ZonedDateTime

open class VipAccount(
    var accessToken: String,
    var expiresIn: Long,
    var refreshToken: String,
    var idToken: String,
    var lastUpdated: ZonedDateTime
) {
}
