/*
 * Serializes a VipServiceAPI.VipCompleteObjectiveRequest as a JSON object with a single required
 * string, objectiveId, and parses such an object back. Parsing tolerates unknown keys and any key
 * order, but rejects a null or missing objectiveId.
 */
package com.obriza.app.careernavigator.vip.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VipServiceAPI_VipCompleteObjectiveRequestJsonAdapter(moshi: Moshi) : JsonAdapter<VipServiceAPI.VipCompleteObjectiveRequest>() {
    /**
     * Index 0 of these options is the objectiveId branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("objectiveId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "objectiveId")

    override fun fromJson(reader: JsonReader): VipServiceAPI.VipCompleteObjectiveRequest {
        var objectiveId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> objectiveId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("objectiveId", "objectiveId", reader)
                -1 -> {
                    reader.skipName()
                    // Discarding the unmatched value keeps the reader on the next name so that the
                    // hasNext loop can continue.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For input {} the loop never runs, and this line throws missingProperty for objectiveId.
        return VipServiceAPI.VipCompleteObjectiveRequest(objectiveId = objectiveId ?: throw Util.missingProperty("objectiveId", "objectiveId", reader))
    }

    override fun toJson(writer: JsonWriter, value_: VipServiceAPI.VipCompleteObjectiveRequest?) {
        // Throws rather than writing JSON null; wrap the adapter with nullSafe() when a null
        // request must be serialized.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("objectiveId")
        stringAdapter.toJson(writer, value_.objectiveId)
        writer.endObject()
    }

    override fun toString(): String {
        // 63 is a 21-character prefix plus a 41-character type name plus the closing parenthesis.
        val sb: StringBuilder = StringBuilder(63)
        sb.append("GeneratedJsonAdapter(").append("VipServiceAPI.VipCompleteObjectiveRequest").append(')')
        return sb.toString()
    }
}
