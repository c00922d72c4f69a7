package com.obriza.app.careernavigator.vip.data

import com.squareup.moshi.JsonClass

import org.threeten.bp.ZonedDateTime

/**
 * The token set the sign-in host returns; lastUpdated is the time it was received.
 */
@JsonClass(generateAdapter = true)
class VipJsonAccount(
    accessToken: String,
    expiresIn: Long,
    refreshToken: String,
    idToken: String
) : VipAccount(accessToken, expiresIn, refreshToken, idToken, ZonedDateTime.now())
