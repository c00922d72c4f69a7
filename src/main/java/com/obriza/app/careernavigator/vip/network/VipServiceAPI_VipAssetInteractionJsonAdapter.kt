/*
 * Converts a VipServiceAPI.VipAssetInteraction to and from a JSON object holding one required
 * string, assetId. Other keys in incoming JSON are skipped, so extra fields sent alongside assetId
 * do not cause a failure.
 */
package com.obriza.app.careernavigator.vip.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VipServiceAPI_VipAssetInteractionJsonAdapter(moshi: Moshi) : JsonAdapter<VipServiceAPI.VipAssetInteraction>() {
    private val options: JsonReader.Options = JsonReader.Options.of("assetId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "assetId")

    override fun fromJson(reader: JsonReader): VipServiceAPI.VipAssetInteraction {
        var assetId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for assetId throws immediately, and if assetId appears twice
                // the last value wins.
                0 -> assetId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("assetId", "assetId", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This is reached after endObject, so an object without assetId, including an empty
        // object, fails here.
        return VipServiceAPI.VipAssetInteraction(assetId = assetId ?: throw Util.missingProperty("assetId", "assetId", reader))
    }

    override fun toJson(writer: JsonWriter, value_: VipServiceAPI.VipAssetInteraction?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output is always exactly one key, assetId, and no other fields are written.
        writer.beginObject()
        writer.name("assetId")
        stringAdapter.toJson(writer, value_.assetId)
        writer.endObject()
    }

    override fun toString(): String {
        // 55 is a 21-character prefix plus a 33-character type name plus the closing parenthesis.
        val sb: StringBuilder = StringBuilder(55)
        sb.append("GeneratedJsonAdapter(").append("VipServiceAPI.VipAssetInteraction").append(')')
        return sb.toString()
    }
}
