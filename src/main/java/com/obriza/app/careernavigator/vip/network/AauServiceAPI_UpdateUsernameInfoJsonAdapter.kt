/*
 * Maps an UpdateUsernameInfo to and from a JSON object with a single string member, username.
 * fromJson must start at an object and reads names in any order. It requires username to be
 * present and non-null, and ignores other members. toJson writes exactly one member and rejects a
 * null value.
 */
package com.obriza.app.careernavigator.vip.network

import com.obriza.app.careernavigator.vip.network.AauServiceAPI.UpdateUsernameInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused", "DEPRECATION", "MoveMemberDeclarationsOutOfCompanion",
    "FunctionName", "CAST_NEVER_SUCCEEDS", "UNUSED_ANONYMOUS_PARAMETER",
    "PrivatePropertyName", "REDUNDANT_PROJECTION", "RemoveExplicitTypeArguments",
    "PrivatePropertyName", "UNNECESSARY_NOT_NULL_ASSERTION")
class AauServiceAPI_UpdateUsernameInfoJsonAdapter(moshi: Moshi) :
        JsonAdapter<UpdateUsernameInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("username")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "username")

  /**
   * Sized to the exact length, 54 = 21 + 32 + 1.
   */
  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("AauServiceAPI.UpdateUsernameInfo").append(')') }

  override fun fromJson(reader: JsonReader): UpdateUsernameInfo {
    var username: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If username appears twice, the later value overwrites the earlier one. A JSON null
        // throws even when a valid value came before it.
        0 -> { username = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("username", "username", reader) }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object such as {"name":"x"} reaches this point with username still null, so it throws,
    // naming the missing property.
    return UpdateUsernameInfo(
        username = username ?: throw Util.missingProperty("username", "username", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UpdateUsernameInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("username")
    stringAdapter.toJson(writer, value_.username)
    writer.endObject()
  }
}
