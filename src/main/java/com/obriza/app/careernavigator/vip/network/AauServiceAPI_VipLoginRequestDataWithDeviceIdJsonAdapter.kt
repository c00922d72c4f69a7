/*
 * Converts VipLoginRequestDataWithDeviceId to and from a JSON object with three required string
 * members: email, password and deviceId. A single String adapter reads and writes all three.
 * fromJson collects values into local variables while walking the object, so members may arrive in
 * any order. It builds the result only after endObject, and any member that is null in the JSON or
 * absent overall makes it throw. toJson writes the members in a fixed order.
 */
package com.obriza.app.careernavigator.vip.network

import com.obriza.app.careernavigator.vip.network.AauServiceAPI.VipLoginRequestDataWithDeviceId
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused", "DEPRECATION", "MoveMemberDeclarationsOutOfCompanion",
    "FunctionName", "CAST_NEVER_SUCCEEDS", "UNUSED_ANONYMOUS_PARAMETER",
    "PrivatePropertyName", "REDUNDANT_PROJECTION", "RemoveExplicitTypeArguments",
    "PrivatePropertyName", "UNNECESSARY_NOT_NULL_ASSERTION")
class AauServiceAPI_VipLoginRequestDataWithDeviceIdJsonAdapter(moshi: Moshi) :
        JsonAdapter<VipLoginRequestDataWithDeviceId>() {
  /**
   * Indexes follow this list: email 0, password 1, deviceId 2. Reordering the list requires
   * changing the when branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("email", "password", "deviceId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "email")

  /**
   * 67 = 21 + 45 + 1, the exact string length.
   */
  override fun toString(): String = buildString(67) {
      append("GeneratedJsonAdapter(").append("AauServiceAPI.VipLoginRequestDataWithDeviceId").append(')') }

  override fun fromJson(reader: JsonReader): VipLoginRequestDataWithDeviceId {
    var email: String? = null
    var password: String? = null
    var deviceId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> { email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
            reader) }
        1 -> { password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
            "password", reader) }
        2 -> { deviceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceId",
            "deviceId", reader) }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"email":"a","password":"b"}, the loop ends with deviceId null, so construction throws
    // for deviceId after email and password pass.
    return VipLoginRequestDataWithDeviceId(
        email = email ?: throw Util.missingProperty("email", "email", reader),
        password = password ?: throw Util.missingProperty("password", "password", reader),
        deviceId = deviceId ?: throw Util.missingProperty("deviceId", "deviceId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: VipLoginRequestDataWithDeviceId?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Output order is email, password, deviceId, whatever order the input used.
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("password")
    stringAdapter.toJson(writer, value_.password)
    writer.name("deviceId")
    stringAdapter.toJson(writer, value_.deviceId)
    writer.endObject()
  }
}
