/*
 * Reads and writes a Message as a JSON object with one nullable errorType string, using a Moshi
 * string adapter for that value. fromJson skips any other keys, and toJson throws on a null
 * Message instead of writing JSON null.
 */
package com.obriza.app.careernavigator.vip.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MessageJsonAdapter(moshi: Moshi) : JsonAdapter<Message>() {
    /**
     * selectName matches keys against this list by position, so result 0 means errorType.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("errorType")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
            String::class.java, emptySet(),  "errorType")

    override fun toString(): String {
        return buildString(29) {
            append("GeneratedJsonAdapter(").append("Message").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): Message {
        return with (reader) {
            beginObject()
            var errorType: String? = null

            while (hasNext()) {
                // Any other key gives -1 and is skipped along with its value, so a body without
                // errorType yields a Message whose errorType is null.
                when (selectName(options)) {
                    0 -> errorType = nullableStringAdapter.fromJson(this)
                    -1 -> {
                        // Unknown name, skip it.
                        skipName()
                        skipValue()
                    }
                }
            }
            endObject()
            Message(
                    errorType = errorType)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Message?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("errorType")
        nullableStringAdapter.toJson(writer, value_.errorType)
        writer.endObject()
    }
}
