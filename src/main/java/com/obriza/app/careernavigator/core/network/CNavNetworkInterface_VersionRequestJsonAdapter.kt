/*
 * Moshi adapter that reads and writes a VersionRequest as a JSON object.
 */
package com.obriza.app.careernavigator.core.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class CNavNetworkInterface_VersionRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<CNavNetworkInterface.VersionRequest>() {
  /**
   * The name list is empty, so selectName never matches and every key falls into the else branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  public override fun toString(): String =
      buildString(57) { append("GeneratedJsonAdapter(").append("CNavNetworkInterface.VersionRequest").append(')') }

  public override fun fromJson(reader: JsonReader): CNavNetworkInterface.VersionRequest {
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        else -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Input keys are ignored; schemaVersion is always the class default, CAREER_SCHEMA_VERSION.
    return CNavNetworkInterface.VersionRequest()
  }

  public override fun toJson(writer: JsonWriter, value: CNavNetworkInterface.VersionRequest?) {
    // Null values are rejected; wrap the adapter with nullSafe() where a null must be written.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }
}
