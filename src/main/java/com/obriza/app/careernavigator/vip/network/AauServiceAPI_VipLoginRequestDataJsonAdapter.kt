/*
 * Converts VipLoginRequestData to and from a JSON object with two required string members, email
 * and password. One String adapter handles both fields in either direction. Parsing accepts the
 * members in any order and skips unknown ones. It fails on a null value, or on a member still
 * absent at the end. Output lists email before password.
 */
package com.obriza.app.careernavigator.vip.network

import com.obriza.app.careernavigator.vip.network.AauServiceAPI.VipLoginRequestData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused", "DEPRECATION", "MoveMemberDeclarationsOutOfCompanion",
    "FunctionName", "CAST_NEVER_SUCCEEDS", "UNUSED_ANONYMOUS_PARAMETER",
    "PrivatePropertyName", "REDUNDANT_PROJECTION", "RemoveExplicitTypeArguments",
    "PrivatePropertyName", "UNNECESSARY_NOT_NULL_ASSERTION")
class AauServiceAPI_VipLoginRequestDataJsonAdapter(moshi: Moshi) :
        JsonAdapter<VipLoginRequestData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("email", "password")

  /**
   * Both fields are plain Strings with no qualifier annotations, so this one adapter serves both.
   * The "email" argument labels the lookup, not which fields use the adapter.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "email")

  /**
   * 55 = 21 + 33 + 1, the exact output length.
   */
  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("AauServiceAPI.VipLoginRequestData").append(')') }

  override fun fromJson(reader: JsonReader): VipLoginRequestData {
    var email: String? = null
    var password: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> { email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
            reader) }
        1 -> { password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
            "password", reader) }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checks run in argument order, so an object lacking both members reports email as missing,
    // not password.
    return VipLoginRequestData(
        email = email ?: throw Util.missingProperty("email", "email", reader),
        password = password ?: throw Util.missingProperty("password", "password", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: VipLoginRequestData?) {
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
