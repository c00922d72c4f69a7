/*
 * Serializes AauServiceAPI.RegisterAccountInfo as a JSON object with two required strings, email
 * and password, read in any order and written email first. fromJson collects both into locals and
 * ignores unknown members. It checks for absent keys only after the whole object is consumed.
 */
package com.obriza.app.careernavigator.vip.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AauServiceAPI_RegisterAccountInfoJsonAdapter(moshi: Moshi) :
    JsonAdapter<AauServiceAPI.RegisterAccountInfo>() {
  /**
   * Index 0 maps to email and 1 to password in the branches below, so this order and those branch
   * numbers must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("email", "password")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "email")

  override fun toString(): String = "GeneratedJsonAdapter(AauServiceAPI.RegisterAccountInfo)"

  override fun fromJson(reader: JsonReader): AauServiceAPI.RegisterAccountInfo {
    reader.beginObject()
    var email: String? = null
    var password: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
            reader)
        1 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
            "password", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For input with only an email member, password stays null and construction throws a
    // missing-property error naming password.
    return AauServiceAPI.RegisterAccountInfo(
        email = email ?: throw Util.missingProperty("email", "email", reader),
        password = password ?: throw Util.missingProperty("password", "password", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AauServiceAPI.RegisterAccountInfo?) {
    // Null values are rejected; wrap the adapter with nullSafe to write null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("password")
    stringAdapter.toJson(writer, value_.password)
    writer.endObject()
  }
}
