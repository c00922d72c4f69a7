/*
 * Converts VipJsonAccount objects to and from JSON using Moshi. fromJson reads the keys in any
 * order and rejects an explicit null for any of the five known fields. It then requires
 * accessToken, expiresIn, refreshToken and idToken to be present. lastUpdated is optional on
 * input: when it is absent, the object keeps whatever value its constructor gave it. toJson writes
 * all five keys in a fixed order, so a written account reads back with lastUpdated included.
 */
package com.obriza.app.careernavigator.vip.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.ZonedDateTime

class VipJsonAccountJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VipJsonAccount>() {
    /**
     * Positions 0 to 4 here are the branch numbers matched in fromJson, so the two must change
     * together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("accessToken", "expiresIn",
            "refreshToken", "idToken", "lastUpdated")

    /**
     * One instance serves all three token strings, each of which must be non-null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "accessToken")

    /**
     * The primitive Long class is requested because expiresIn is a non-nullable number.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "expiresIn")

    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
            moshi.adapter(ZonedDateTime::class.java, emptySet(), "lastUpdated")

    override fun toString(): String {
        return buildString(36) {
            append("GeneratedJsonAdapter(").append("VipJsonAccount").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): VipJsonAccount {
        reader.beginObject()
        var accessToken: String? = null
        var expiresIn: Long? = null
        var refreshToken: String? = null
        var idToken: String? = null
        var lastUpdated: ZonedDateTime? = null
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for a key that is not listed
            // there.
            when (reader.selectName(options)) {
                0 -> {
                    accessToken = stringAdapter.fromJson(reader)
                    if (accessToken == null) {
                        throw Util.unexpectedNull("accessToken", "accessToken", reader)
                    }
                }
                1 -> {
                    expiresIn = longAdapter.fromJson(reader)
                    if (expiresIn == null) {
                        throw Util.unexpectedNull("expiresIn", "expiresIn", reader)
                    }
                }
                2 -> {
                    refreshToken = stringAdapter.fromJson(reader)
                    if (refreshToken == null) {
                        throw Util.unexpectedNull("refreshToken", "refreshToken", reader)
                    }
                }
                3 -> {
                    idToken = stringAdapter.fromJson(reader)
                    if (idToken == null) {
                        throw Util.unexpectedNull("idToken", "idToken", reader)
                    }
                }
                4 -> {
                    lastUpdated = zonedDateTimeAdapter.fromJson(reader)
                    if (lastUpdated == null) {
                        throw Util.unexpectedNull("lastUpdated", "lastUpdated", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // These checks catch keys that never appeared; a key that appeared with a null value
        // already failed inside the loop.
        if (accessToken == null) {
            throw Util.missingProperty("accessToken", "accessToken", reader)
        }
        if (expiresIn == null) {
            throw Util.missingProperty("expiresIn", "expiresIn", reader)
        }
        if (refreshToken == null) {
            throw Util.missingProperty("refreshToken", "refreshToken", reader)
        }
        if (idToken == null) {
            throw Util.missingProperty("idToken", "idToken", reader)
        }
        // lastUpdated is not a constructor argument, so it is set afterwards, and only when the
        // input carried it. For example, input with just the four tokens yields an account whose
        // lastUpdated is the constructor's value.
        return VipJsonAccount(accessToken, expiresIn, refreshToken, idToken).apply {
            this.lastUpdated = lastUpdated ?: this.lastUpdated
        }
    }

    override fun toJson(writer: JsonWriter, value_: VipJsonAccount?) {
        // A null value is rejected; callers must use nullSafe() to write nulls.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accessToken")
        stringAdapter.toJson(writer, value_.accessToken)
        writer.name("expiresIn")
        longAdapter.toJson(writer, value_.expiresIn)
        writer.name("refreshToken")
        stringAdapter.toJson(writer, value_.refreshToken)
        writer.name("idToken")
        stringAdapter.toJson(writer, value_.idToken)
        writer.name("lastUpdated")
        zonedDateTimeAdapter.toJson(writer, value_.lastUpdated)
        writer.endObject()
    }
}
