/*
 * Maps the forgot-password completion request (an email address, a confirmation code and a new
 * password) between the Kotlin object and a JSON object. Parsing collects each recognised key into
 * a nullable local in any order and skips unrecognised ones. The constructor call then turns any
 * still-null local into a missing-property error. Writing mirrors this and refuses a null request.
 */
package com.obriza.app.careernavigator.vip.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AauServiceAPI_CompleteForgotPasswordRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AauServiceAPI.CompleteForgotPasswordRequest>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("emailAddress", "confirmationCode", "password")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "emailAddress")

  /**
   * The 65 presized characters are 21 for the prefix, 43 for the type name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(65) {
      append("GeneratedJsonAdapter(")
      append("AauServiceAPI.CompleteForgotPasswordRequest")
      append(')')
  }

  override fun fromJson(reader: JsonReader): AauServiceAPI.CompleteForgotPasswordRequest {
    var emailAddress: String? = null
    var confirmationCode: String? = null
    var password: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          emailAddress = stringAdapter.fromJson(reader)
           if (emailAddress == null) {
                throw Util.unexpectedNull("emailAddress", "emailAddress", reader)
            }
        }
        // If confirmationCode appears twice, the later non-null value wins, and a null in either
        // occurrence throws.
        1 -> {
          confirmationCode = stringAdapter.fromJson(reader)
           if (confirmationCode == null) {
                throw Util.unexpectedNull("confirmationCode", "confirmationCode", reader)
            }
        }
        2 -> {
          password = stringAdapter.fromJson(reader)
           if (password == null) {
                throw Util.unexpectedNull("password", "password", reader)
            }
        }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            // Skipping only the name would leave its value as the next token, so both calls are
            // needed to reach the next key.
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AauServiceAPI.CompleteForgotPasswordRequest(
        emailAddress = emailAddress ?: throw Util.missingProperty("emailAddress", "emailAddress",
            reader),
        confirmationCode = confirmationCode ?: throw Util.missingProperty("confirmationCode",
            "confirmationCode", reader),
        password = password ?: throw Util.missingProperty("password", "password", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AauServiceAPI.CompleteForgotPasswordRequest?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    // Keys are written in the same order as the options table, emailAddress first, whatever order
    // they were read in.
    writer.beginObject()
    writer.name("emailAddress")
    stringAdapter.toJson(writer, value_.emailAddress)
    writer.name("confirmationCode")
    stringAdapter.toJson(writer, value_.confirmationCode)
    writer.name("password")
    stringAdapter.toJson(writer, value_.password)
    writer.endObject()
  }
}
