/*
 * Serialises the password-change request with three string fields, all sharing one String adapter.
 * fromJson matches each key against the options table and stores its value in a local. It builds
 * the request only after endObject, once all three are known. toJson writes the same three keys in
 * fixed order. Key order in the input does not matter, but each key must appear with a non-null
 * value.
 */
package com.obriza.app.careernavigator.vip.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AauServiceAPI_ChangePasswordRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AauServiceAPI.ChangePasswordRequest>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("accessToken", "currentPassword", "newPassword")

  /**
   * One String adapter is reused for all three fields, even though it is requested under the
   * accessToken name.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "accessToken")

  /**
   * 57 = 21 prefix + 35 type name + 1 closing parenthesis, so the builder never grows.
   */
  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(")
      append("AauServiceAPI.ChangePasswordRequest")
      append(')')
  }

  override fun fromJson(reader: JsonReader): AauServiceAPI.ChangePasswordRequest {
    var accessToken: String? = null
    var currentPassword: String? = null
    var newPassword: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Branch numbers follow the options list: 0 accessToken, 1 currentPassword, 2 newPassword,
      // and -1 for any other key.
      when (reader.selectName(options)) {
        0 -> {
          accessToken = stringAdapter.fromJson(reader)
           if (accessToken == null) {
                throw Util.unexpectedNull("accessToken", "accessToken", reader)
            }
        }
        1 -> {
          currentPassword = stringAdapter.fromJson(reader)
           if (currentPassword == null) {
                throw Util.unexpectedNull("currentPassword", "currentPassword", reader)
            }
        }
        2 -> {
          newPassword = stringAdapter.fromJson(reader)
          if (newPassword == null) {
                throw Util.unexpectedNull("newPassword", "newPassword", reader)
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
    return AauServiceAPI.ChangePasswordRequest(
        accessToken = accessToken ?: throw Util.missingProperty("accessToken", "accessToken",
            reader),
        currentPassword = currentPassword ?: throw Util.missingProperty("currentPassword",
            "currentPassword", reader),
        newPassword = newPassword ?: throw Util.missingProperty("newPassword", "newPassword",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AauServiceAPI.ChangePasswordRequest?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("accessToken")
    stringAdapter.toJson(writer, value_.accessToken)
    writer.name("currentPassword")
    stringAdapter.toJson(writer, value_.currentPassword)
    writer.name("newPassword")
    stringAdapter.toJson(writer, value_.newPassword)
    writer.endObject()
  }
}
