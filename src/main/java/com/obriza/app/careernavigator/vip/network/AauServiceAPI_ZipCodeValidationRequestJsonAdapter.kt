/*
 * Moshi adapter that reads and writes a ZipCodeValidationRequest as a JSON object with a single
 * string field, "zipCode". Reading matches names against a prebuilt option list, skips unknown
 * keys, and fails if zipCode is null or absent. Writing emits exactly that one field and rejects a
 * null request.
 */
package com.obriza.app.careernavigator.vip.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AauServiceAPI_ZipCodeValidationRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AauServiceAPI.ZipCodeValidationRequest>() {
  /**
   * Index 0 here is the value selectName returns for "zipCode"; -1 means any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("zipCode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "zipCode")

  override fun toString(): String {
      return buildString(60) {
          append("GeneratedJsonAdapter(").append("AauServiceAPI.ZipCodeValidationRequest")
                  .append(')') 
        }
  }

  override fun fromJson(reader: JsonReader): AauServiceAPI.ZipCodeValidationRequest {
      var zipCode: String? = null
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
          0 -> {
              // An explicit JSON null fails here, while a missing key fails later at construction.
              zipCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zipCode",
                "zipCode", reader)
          }
          -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
          }
          }
      }
      reader.endObject()
       var result = AauServiceAPI.ZipCodeValidationRequest(
          zipCode = zipCode ?: throw Util.missingProperty("zipCode", "zipCode", reader)
      )

      return result
  }

  override fun toJson(writer: JsonWriter, value_: AauServiceAPI.ZipCodeValidationRequest?) {
      // This adapter is not null-safe by itself, so nullable request values must go through
      // nullSafe().
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("zipCode")
      stringAdapter.toJson(writer, value_.zipCode)
      writer.endObject()
  }
}
