/*
 * Holds one JSON-mapped call-out: id, title, text and optional associated AR item.
 */
package com.obriza.app.careernavigator.vipAR

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CallOutItem(
    val callOutId: String,
    val title: String,
    val text: String,
    var associatedARItem:String = ""
)
