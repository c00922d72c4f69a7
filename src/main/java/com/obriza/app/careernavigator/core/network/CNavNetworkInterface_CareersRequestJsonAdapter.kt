/*
 * Moshi adapter that reads and writes a CareersRequest as a JSON object.
 */
package com.obriza.app.careernavigator.core.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class CNavNetworkInterface_CareersRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<CNavNetworkInterface.CareersRequest>() {
  /**
   * The name list is empty, so selectName never matches and every incoming key falls into the else
   * branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  public override fun toString(): String =
      buildString(57) { append("GeneratedJsonAdapter(").append("CNavNetworkInterface.CareersRequest").append(')') }

  public override fun fromJson(reader: JsonReader): CNavNetworkInterface.CareersRequest {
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
    // Whatever the JSON held is discarded; schemaVersion comes from the class default,
    // CAREER_SCHEMA_VERSION.
    return CNavNetworkInterface.CareersRequest()
  }

  public override fun toJson(writer: JsonWriter, value: CNavNetworkInterface.CareersRequest?) {
    // Null values are rejected here; wrap the adapter with nullSafe() where a null must be
    // written.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }
}
