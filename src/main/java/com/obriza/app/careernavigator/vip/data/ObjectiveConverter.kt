/*
 * Moshi adapter for VipObjectiveType that writes the constant's name lowercased in the US locale,
 * or null, and reads back through VipObjectiveType.fromJSONString.
 */
package com.obriza.app.careernavigator.vip.data

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.util.Locale

class ObjectiveConverter {
    @ToJson
    fun fromObjectiveTypeToString(value: VipObjectiveType?): String? {
        return value?.name?.lowercase(Locale.US)
    }

    @FromJson
    fun fromStringToObjectiveType(value: String?): VipObjectiveType? {
        return VipObjectiveType.fromJSONString(value)
    }
}
