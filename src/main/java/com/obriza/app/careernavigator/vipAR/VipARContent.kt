package com.obriza.app.careernavigator.vipAR

import com.squareup.moshi.JsonClass

/**
 * Model of the VIP AR content metadata, parsed with Moshi.
 */
@JsonClass(generateAdapter = true)
class VipARContent (
    val version : Int,
    var careersContent: List<CareersARItem>,
    var nmusaARContent: List<VipNmusaItem>
)
