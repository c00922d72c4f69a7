/*
 * Holds a user's id, email, username and QR code image URL, with a generated Moshi adapter.
 */
package com.obriza.app.careernavigator.vip.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VipUserInfo(
        val userId: String,
        val emailAddress: String,
        val username: String,
        val qrCodeImageURL: String
)
