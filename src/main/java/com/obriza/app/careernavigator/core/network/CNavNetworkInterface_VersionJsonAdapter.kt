/*
 * Reads and writes a Version as a JSON object with the integer fields schemaVersion and
 * dataVersion. fromJson scans the keys in any order, keeps each value in a nullable local, and
 * builds the object only after the closing brace, once both fields have been seen.
 */
package com.obriza.app.careernavigator.core.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CNavNetworkInterface_VersionJsonAdapter(moshi: Moshi) :
    JsonAdapter<CNavNetworkInterface.Version>() {
  /**
   * selectName returns 0 for schemaVersion, 1 for dataVersion and -1 for any other key, so this
   * order must match the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("schemaVersion", "dataVersion")

  /**
   * A single Int adapter serves both fields; the third argument only names the field in Moshi's
   * error messages.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "schemaVersion")

  public override fun toString(): String =
      buildString(50) { append("GeneratedJsonAdapter(").append("CNavNetworkInterface.Version").append(')') }

  public override fun fromJson(reader: JsonReader): CNavNetworkInterface.Version {
    var schemaVersion: Int? = null
    var dataVersion: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails at once with unexpectedNull, while a repeated key simply
        // overwrites the earlier value.
        0 -> schemaVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("schemaVersion",
            "schemaVersion", reader)
        1 -> dataVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dataVersion",
            "dataVersion", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys are caught here: {"schemaVersion":1} on its own throws missingProperty for
    // dataVersion.
    return CNavNetworkInterface.Version(
        schemaVersion = schemaVersion ?: throw Util.missingProperty("schemaVersion",
            "schemaVersion", reader),
        dataVersion = dataVersion ?: throw Util.missingProperty("dataVersion", "dataVersion", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: CNavNetworkInterface.Version?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("schemaVersion")
    intAdapter.toJson(writer, value.schemaVersion)
    writer.name("dataVersion")
    intAdapter.toJson(writer, value.dataVersion)
    writer.endObject()
  }
}
