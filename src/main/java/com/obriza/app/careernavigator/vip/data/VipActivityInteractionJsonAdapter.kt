/*
 * Converts VipActivityInteraction to and from JSON objects with Moshi, reading keys in any order
 * into locals and writing them in a fixed order. The JSON form of occurred depends on whichever
 * ZonedDateTime adapter the supplied Moshi provides. Identifier, occurred and summary are
 * required, while associatedActivity may be null or absent.
 */
package com.obriza.app.careernavigator.vip.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.ZonedDateTime

class VipActivityInteractionJsonAdapter(moshi: Moshi) : JsonAdapter<VipActivityInteraction>() {
  /**
   * The positions 0 to 3 returned by selectName line up with the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("identifier", "occurred", "summary",
      "associatedActivity")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "identifier")

  private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
      moshi.adapter(ZonedDateTime::class.java, emptySet(), "occurred")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "associatedActivity")

  override fun toString(): String = StringBuilder(44)
      .append("GeneratedJsonAdapter(").append("VipActivityInteraction").append(')').toString()

  override fun fromJson(reader: JsonReader): VipActivityInteraction {
    var identifier: String? = null
    var occurred: ZonedDateTime? = null
    var summary: String? = null
    var associatedActivity: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
      0 -> {
          identifier = this.stringAdapter.fromJson(reader)
          // An explicit null for a required field throws immediately, and a duplicate key keeps
          // its last value.
          if (identifier == null) {
              throw Util.unexpectedNull("identifier", "identifier", reader)
          }
      }
      1 -> {
          occurred = this.zonedDateTimeAdapter.fromJson(reader)
          if (occurred == null) {
              throw Util.unexpectedNull("occurred", "occurred", reader)
          }
      }
      2 -> {
          summary = this.stringAdapter.fromJson(reader)
          if (summary == null) {
              throw Util.unexpectedNull("summary", "summary", reader)
          }
      }
      // Left unchecked, so a missing or null associatedActivity produces a null parent link.
      3 -> associatedActivity = this.nullableStringAdapter.fromJson(reader)
      -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unknown key is dropped together with its entire value so the loop stays on key
          // boundaries.
          reader.skipValue()
      }
      }
    }
    reader.endObject()
    // Only the first absent field in the order identifier, occurred, summary is reported; for
    // example, {"summary":"x"} fails on identifier.
    if (identifier == null) {
        throw Util.missingProperty("identifier", "identifier", reader)
    } else if (occurred == null) {
        throw Util.missingProperty("occurred", "occurred", reader)
    } else if (summary == null) {
        throw Util.missingProperty("summary", "summary", reader)
    }

    // The !! operators are guarded by the checks just above.
    return VipActivityInteraction(identifier!!,occurred!!,
        summary!!,associatedActivity)
  }

  override fun toJson(writer: JsonWriter, value: VipActivityInteraction?) {
    // A null value is rejected; wrap this adapter with nullSafe() to emit JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("identifier")
    this.stringAdapter.toJson(writer, value.identifier)
    writer.name("occurred")
    this.zonedDateTimeAdapter.toJson(writer, value.occurred)
    writer.name("summary")
    this.stringAdapter.toJson(writer, value.summary)
    writer.name("associatedActivity")
    this.nullableStringAdapter.toJson(writer, value.associatedActivity)
    writer.endObject()
  }
}
