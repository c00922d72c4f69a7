/*
 * Reads and writes AauServiceAPI.EmailValidationRequest as a JSON object holding one required
 * string, email. Unknown members are skipped, and the object is built only after the closing
 * brace.
 */
package com.obriza.app.careernavigator.vip.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AauServiceAPI_EmailValidationRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<AauServiceAPI.EmailValidationRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("email")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "email")

  override fun toString(): String = "GeneratedJsonAdapter(AauServiceAPI.EmailValidationRequest)"

  override fun fromJson(reader: JsonReader): AauServiceAPI.EmailValidationRequest {
    reader.beginObject()
    var email: String? = null
    while (reader.hasNext()) {
      // Index 0 is email's position in the options table; a JSON null for it throws rather than
      // being treated as absent.
      when (reader.selectName(options)) {
        0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
            reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If no email key was read, construction fails with a missing-property error that names it.
    return AauServiceAPI.EmailValidationRequest(
        email = email ?: throw Util.missingProperty("email", "email", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AauServiceAPI.EmailValidationRequest?) {
    // Null inputs are refused; writing null needs the nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.endObject()
  }
}
