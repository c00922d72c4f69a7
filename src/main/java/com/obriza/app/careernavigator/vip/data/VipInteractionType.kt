/*
 * Defines two interaction kinds that are written to JSON as lowercase names. When reading, only
 * "score" maps to Score; any other string, or null, becomes Objective.
 */
package com.obriza.app.careernavigator.vip.data

import java.util.Locale

enum class VipInteractionType {
    Score,
    Objective;

    companion object {
        fun toJSONString(value: VipInteractionType?): String? = value?.name?.lowercase(Locale.US)

        fun fromJSONString(value: String?): VipInteractionType {
            return when {
                value == Score.name.lowercase(Locale.US) -> Score
                else -> Objective
            }
        }
    }
}
