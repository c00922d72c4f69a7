/*
 * Moshi adapter that converts VipInteractionType to and from JSON strings by delegating both
 * directions to the type's own toJSONString and fromJSONString.
 */
package com.obriza.app.careernavigator.vip.data

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class InteractionConverter {
    @ToJson
    fun fromInteractionToString(value: VipInteractionType?): String? {
        return VipInteractionType.toJSONString(value)
    }

    @FromJson
    fun fromStringToInteraction(value: String?): VipInteractionType? {
        return VipInteractionType.fromJSONString(value)
    }
}
