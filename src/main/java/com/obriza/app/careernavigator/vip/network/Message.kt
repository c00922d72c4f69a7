/*
 * Holds the server's errorType from an error response body, and it stays null when the field is
 * absent or null.
 */
package com.obriza.app.careernavigator.vip.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Message(val errorType: String?)
