/*
 * Converts LeaderboardRequest to and from a JSON object with one string key, accountId. fromJson
 * matches each key against the options table, skips unknown keys, and throws a JsonDataException
 * when accountId is null or absent; toJson writes that single key and refuses a null value.
 */
package com.obriza.app.careernavigator.vip.network

import com.obriza.app.careernavigator.vip.network.VipServiceAPI.LeaderboardRequest
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class VipServiceAPI_LeaderboardRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<LeaderboardRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("accountId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "accountId")

  public override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("VipServiceAPI.LeaderboardRequest").append(')') }

  public override fun fromJson(reader: JsonReader): LeaderboardRequest {
    var accountId_: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          accountId_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountId",
              "accountId", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be skipped, or the next hasNext and selectName would
          // read the stray value; for example {"accountId":"a","x":1} yields accountId "a".
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key repeated in the input leaves its last value, since each match overwrites accountId_.
    return LeaderboardRequest(
        accountId_ ?: throw Util.missingProperty("accountId", "accountId", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, `value_`: LeaderboardRequest?) {
    if (`value_` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("accountId")
    stringAdapter.toJson(writer, `value_`.accountId)
    writer.endObject()
  }
}
