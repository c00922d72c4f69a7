/*
 * Moshi adapter that formats a ZonedDateTime as a string and parses it back, using the same
 * formatter in both directions.
 */
package com.obriza.app.careernavigator.vip.data

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

import org.threeten.bp.ZonedDateTime

class ZonedDateTimeConverter {

    @ToJson
    fun toStringFromZonedDateTime(value: ZonedDateTime?): String? {
        return value?.format(zonedDateTimeConverterISOFormatter)
    }

    @FromJson
    fun fromStringToZonedDateTime(value: String?): ZonedDateTime? {
        // A null value yields null instead of reaching parse, which throws on text the formatter
        // cannot read.
        value?.let {
            return ZonedDateTime.parse(it, zonedDateTimeConverterISOFormatter)
        }

        return null
    }
}
