/*
 * Reads and writes a UsernameValidationRequest as a JSON object whose only known member is the
 * string username. Parsing consumes the whole object, including unrecognised members and their
 * nested values, before checking that username was supplied. Serialising writes that member alone.
 */
package com.obriza.app.careernavigator.vip.network

import com.obriza.app.careernavigator.vip.network.AauServiceAPI.UsernameValidationRequest
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused", "DEPRECATION", "MoveMemberDeclarationsOutOfCompanion",
    "FunctionName", "CAST_NEVER_SUCCEEDS", "UNUSED_ANONYMOUS_PARAMETER",
    "PrivatePropertyName", "REDUNDANT_PROJECTION", "RemoveExplicitTypeArguments",
    "PrivatePropertyName", "UNNECESSARY_NOT_NULL_ASSERTION")
class AauServiceAPI_UsernameValidationRequestJsonAdapter(moshi: Moshi) :
        JsonAdapter<UsernameValidationRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("username")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "username")

  /**
   * Exact capacity: 21 + 39 + 1 = 61 characters.
   */
  override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("AauServiceAPI.UsernameValidationRequest").append(')') }

  override fun fromJson(reader: JsonReader): UsernameValidationRequest {
    var username: String? = null
    reader.beginObject()
    // hasNext turns false at the closing brace, so each member is visited once, in document order.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> { username = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("username", "username", reader) }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, so an unknown member holding an array or object is
          // passed over in one step.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UsernameValidationRequest(
        username = username ?: throw Util.missingProperty("username", "username", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UsernameValidationRequest?) {
    // Writing null directly is refused here. An adapter wrapped with nullSafe() writes JSON null
    // instead of calling this method.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("username")
    stringAdapter.toJson(writer, value_.username)
    writer.endObject()
  }
}
