/*
 * Maps a VipRefreshTokenRequest to and from a JSON object with one required string member,
 * refreshToken. Reading skips unrecognised members and rejects both a JSON null for refreshToken
 * and an object without it. Writing emits only that member.
 */
package com.obriza.app.careernavigator.vip.network

import com.obriza.app.careernavigator.vip.network.AauServiceAPI.VipRefreshTokenRequest
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused", "DEPRECATION", "MoveMemberDeclarationsOutOfCompanion",
    "FunctionName", "CAST_NEVER_SUCCEEDS", "UNUSED_ANONYMOUS_PARAMETER",
    "PrivatePropertyName", "REDUNDANT_PROJECTION", "RemoveExplicitTypeArguments",
    "PrivatePropertyName", "UNNECESSARY_NOT_NULL_ASSERTION")
class AauServiceAPI_VipRefreshTokenRequestJsonAdapter(moshi: Moshi) :
        JsonAdapter<VipRefreshTokenRequest>() {
  /**
   * refreshToken is index 0; any other name yields -1 and is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("refreshToken")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "refreshToken")

  /**
   * 58 = 21 + 36 + 1, the exact length, so no resize occurs.
   */
  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("AauServiceAPI.VipRefreshTokenRequest").append(')') }

  override fun fromJson(reader: JsonReader): VipRefreshTokenRequest {
    var refreshToken: String? = null
    // beginObject throws if the next token is not an object, for example a bare string or an
    // array.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> { refreshToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refreshToken",
            "refreshToken", reader) }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The check runs after endObject, so the whole object, including any trailing unknown members,
    // has been consumed before a missing refreshToken is reported.
    return VipRefreshTokenRequest(
        refreshToken = refreshToken ?: throw Util.missingProperty("refreshToken", "refreshToken",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: VipRefreshTokenRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("refreshToken")
    stringAdapter.toJson(writer, value_.refreshToken)
    writer.endObject()
  }
}
