/*
 * Maps the two objective kinds to and from lowercase JSON strings.
 */
package com.obriza.app.careernavigator.vip.data

import java.util.Locale

enum class VipObjectiveType {
    Scannable, Doable;

    companion object {
        /**
         * Only exactly "scannable" gives Scannable; null and any other text or casing, such as
         * "Scannable", yield Doable.
         */
        fun fromJSONString(value: String?): VipObjectiveType =
                if (value == Scannable.name.lowercase(Locale.US)) {
                    Scannable
                } else {
                    Doable
                }

        /**
         * Locale.US keeps lowercasing independent of device locale; null returns null.
         */
        fun toJSONString(value: VipInteractionType?): String? =
                value?.name?.lowercase(Locale.US)
    }
}
