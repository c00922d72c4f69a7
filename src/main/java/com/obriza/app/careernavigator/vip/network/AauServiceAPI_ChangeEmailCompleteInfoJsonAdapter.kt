/*
 * Reads and writes the change-email completion payload as a JSON object with one string key,
 * confirmationCode. Reading matches each name against a precomputed options table, and a repeated
 * key overwrites the earlier value. A null or missing code is rejected. Writing emits that one
 * key.
 */
package com.obriza.app.careernavigator.vip.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AauServiceAPI_ChangeEmailCompleteInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AauServiceAPI.ChangeEmailCompleteInfo>() {
    /**
     * Index 0 here is the branch taken after selectName below, so adding a name needs a matching
     * when branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("confirmationCode")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "confirmationCode")

    override fun toString(): String {
        // Capacity 59 is the exact length: 21 for the prefix, 37 for the type name and 1 for the
        // closing parenthesis.
        return buildString(59) {
            append("GeneratedJsonAdapter(")
            append("AauServiceAPI.ChangeEmailCompleteInfo")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): AauServiceAPI.ChangeEmailCompleteInfo {
        var confirmationCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    confirmationCode = stringAdapter.fromJson(reader)
                    // An explicit JSON null fails here at once, while a key that never appears
                    // fails later as a missing property.
                    if (confirmationCode == null) {
                        throw Util.unexpectedNull("confirmationCode", "confirmationCode", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AauServiceAPI.ChangeEmailCompleteInfo(
                confirmationCode = confirmationCode ?: throw Util.missingProperty("confirmationCode", "confirmationCode", reader)
                )
    }

    override fun toJson(writer: JsonWriter, value_: AauServiceAPI.ChangeEmailCompleteInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("confirmationCode")
        stringAdapter.toJson(writer, value_.confirmationCode)
        writer.endObject()
    }
}
