/*
 * Maps AauServiceAPI.InitiateForgotPasswordRequest to and from a JSON object whose only required
 * member is the string emailAddress. fromJson loops over the members, keeps emailAddress and skips
 * the others, then constructs the request after endObject. toJson writes the single member back
 * under the same name.
 */
package com.obriza.app.careernavigator.vip.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AauServiceAPI_InitiateForgotPasswordRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<AauServiceAPI.InitiateForgotPasswordRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("emailAddress")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "emailAddress")

  override fun toString(): String =
      "GeneratedJsonAdapter(AauServiceAPI.InitiateForgotPasswordRequest)"

  override fun fromJson(reader: JsonReader): AauServiceAPI.InitiateForgotPasswordRequest {
    reader.beginObject()
    var emailAddress: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A duplicate emailAddress key overwrites the earlier value, so the last one wins; an
        // explicit null throws with the JSON path.
        0 -> emailAddress = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("emailAddress", "emailAddress", reader)
        -1 -> {
          // The unmatched name is still pending after selectName returns -1, so it is skipped
          // before its value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AauServiceAPI.InitiateForgotPasswordRequest(
        emailAddress = emailAddress ?: throw Util.missingProperty("emailAddress", "emailAddress",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AauServiceAPI.InitiateForgotPasswordRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("emailAddress")
    stringAdapter.toJson(writer, value_.emailAddress)
    writer.endObject()
  }
}
