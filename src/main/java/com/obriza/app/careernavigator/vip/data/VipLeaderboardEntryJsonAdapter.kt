/*
 * Converts VipLeaderboardEntry values to and from JSON objects using Moshi. fromJson reads keys in
 * any order, matches each against options, and passes each value to a per-type adapter taken from
 * the Moshi instance. It then builds the entry, requiring rank, score and username. toJson writes
 * the same six keys in a fixed order. The index of each name in options must match its branch in
 * fromJson.
 */
package com.obriza.app.careernavigator.vip.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VipLeaderboardEntryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VipLeaderboardEntry>() {
  /**
   * selectName returns a name's position in this list, so reordering the names means renumbering
   * the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("_id", "rank", "score", "username",
      "associatedInteractionIdentifier", "associatedLeaderboardIdentifier")

  /**
   * The boxed Long type lets an explicit JSON null for _id be read as null instead of failing.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "_id")

  /**
   * This primitive long adapter is shared by rank and score, and both of them reject null.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "rank")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "username")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "associatedInteractionIdentifier")

  override fun toString(): String = "GeneratedJsonAdapter(VipLeaderboardEntry)"

  override fun fromJson(reader: JsonReader): VipLeaderboardEntry {
    // Every field starts as null. A required field that is still null after the loop means its key
    // never appeared, which raises missingProperty. A key that is present with a null value raises
    // unexpectedNull at once. If a key repeats, the last value wins.
    var _id: Long? = null
    var rank: Long? = null
    var score: Long? = null
    var username: String? = null
    var associatedInteractionIdentifier: String? = null
    var associatedLeaderboardIdentifier: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          _id = nullableLongAdapter.fromJson(reader)
        }
        1 -> {
          rank = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rank", "rank", reader)
        }
        2 -> {
          score = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("score", "score", reader)
        }
        3 -> {
          username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username",
              "username", reader)
        }
        4 -> {
          associatedInteractionIdentifier = nullableStringAdapter.fromJson(reader)
        }
        5 -> {
          associatedLeaderboardIdentifier = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value is skipped as well as the name, so the reader moves on to the next key
          // rather than stopping on the value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return VipLeaderboardEntry(
        _id = _id,
        rank = rank ?: throw Util.missingProperty("rank", "rank", reader),
        score = score ?: throw Util.missingProperty("score", "score", reader),
        username = username ?: throw Util.missingProperty("username", "username", reader),
        associatedInteractionIdentifier = associatedInteractionIdentifier,
        associatedLeaderboardIdentifier = associatedLeaderboardIdentifier
    )
  }

  /**
   * A null entry is rejected instead of being written as JSON null. All six names are written even
   * when their values are null.
   */
  override fun toJson(writer: JsonWriter, value_: VipLeaderboardEntry?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("_id")
    nullableLongAdapter.toJson(writer, value_._id)
    writer.name("rank")
    longAdapter.toJson(writer, value_.rank)
    writer.name("score")
    longAdapter.toJson(writer, value_.score)
    writer.name("username")
    stringAdapter.toJson(writer, value_.username)
    writer.name("associatedInteractionIdentifier")
    nullableStringAdapter.toJson(writer, value_.associatedInteractionIdentifier)
    writer.name("associatedLeaderboardIdentifier")
    nullableStringAdapter.toJson(writer, value_.associatedLeaderboardIdentifier)
    writer.endObject()
  }
}
