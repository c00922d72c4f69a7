/*
 * Converts the change-email start request, which holds one newEmail string, to and from a JSON
 * object. Unknown keys are skipped on read, so extra keys do not fail parsing. newEmail must be
 * present and non-null, or the read throws.
 */
package com.obriza.app.careernavigator.vip.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AauServiceAPI_ChangeEmailInitInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AauServiceAPI.ChangeEmailInitInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("newEmail")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "newEmail")

  /**
   * Buffer size 55 matches the output: 21 characters of prefix, 33 of type name and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(")
      append("AauServiceAPI.ChangeEmailInitInfo")
      append(')')
  }

  override fun fromJson(reader: JsonReader): AauServiceAPI.ChangeEmailInitInfo {
    var newEmail: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          newEmail = stringAdapter.fromJson(reader)
           if (newEmail == null) {
                throw Util.unexpectedNull("newEmail", "newEmail", reader)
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
    // Reached only after the whole object is consumed, so a missing newEmail is reported with the
    // reader already past endObject.
    return AauServiceAPI.ChangeEmailInitInfo(
        newEmail = newEmail ?: throw Util.missingProperty("newEmail", "newEmail", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AauServiceAPI.ChangeEmailInitInfo?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("newEmail")
    stringAdapter.toJson(writer, value_.newEmail)
    writer.endObject()
  }
}
