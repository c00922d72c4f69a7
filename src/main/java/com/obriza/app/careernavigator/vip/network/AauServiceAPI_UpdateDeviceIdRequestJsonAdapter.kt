/*
 * Maps an UpdateDeviceIdRequest to and from a JSON object holding one string member, deviceId.
 * Reading steps through the object's names, keeps the last deviceId value seen, and skips any
 * other name along with its value. It builds the request only once the closing brace has been
 * consumed. Writing emits just that one member. The adapter's own fields are read-only, so calls
 * keep no state between them.
 */
package com.obriza.app.careernavigator.vip.network

import com.obriza.app.careernavigator.vip.network.AauServiceAPI.UpdateDeviceIdRequest
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused", "DEPRECATION", "MoveMemberDeclarationsOutOfCompanion",
    "FunctionName", "CAST_NEVER_SUCCEEDS", "UNUSED_ANONYMOUS_PARAMETER",
    "PrivatePropertyName", "REDUNDANT_PROJECTION", "RemoveExplicitTypeArguments",
    "PrivatePropertyName", "UNNECESSARY_NOT_NULL_ASSERTION")
class AauServiceAPI_UpdateDeviceIdRequestJsonAdapter(moshi: Moshi) :
        JsonAdapter<UpdateDeviceIdRequest>() {
  /**
   * selectName returns 0 for deviceId and -1 for any name not in this list.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("deviceId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "deviceId")

  /**
   * 57 is the exact result length: 21 prefix characters, 35 for the type name and 1 closing
   * parenthesis, so the builder never has to grow.
   */
  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("AauServiceAPI.UpdateDeviceIdRequest").append(')') }

  override fun fromJson(reader: JsonReader): UpdateDeviceIdRequest {
    var deviceId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> { deviceId = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("deviceId", "deviceId", reader) }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UpdateDeviceIdRequest(
        deviceId = deviceId ?: throw Util.missingProperty("deviceId", "deviceId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UpdateDeviceIdRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("deviceId")
    stringAdapter.toJson(writer, value_.deviceId)
    writer.endObject()
  }
}
