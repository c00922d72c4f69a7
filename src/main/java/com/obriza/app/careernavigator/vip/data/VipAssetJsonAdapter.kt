/*
 * Reads and writes VipAsset as a JSON object through Moshi, giving each field to a sub-adapter
 * that is looked up once when this adapter is built. fromJson collects fields into locals in
 * whatever order they arrive and skips names it does not know. It then builds the object, throwing
 * when a required field is absent or null. toJson writes the nine fields in a fixed order. Child
 * assets go through a list adapter whose element type is VipAsset again, so nested assets are
 * handled recursively.
 */
package com.obriza.app.careernavigator.vip.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class VipAssetJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VipAsset>() {
  /**
   * Index order must match the when branches; "children" is not a constructor argument and is set
   * after construction.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("identifier", "name",
      "iconImageURL", "backgroundImageURL", "parent", "beacon", "achievements", "leaderboard",
      "children")

  /**
   * Shared by the four required string fields; it can still return null for a JSON null, so each
   * use checks the result.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "identifier")

  /**
   * Used only for parent, so parent may be null or absent.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "parent")

  private val nullableVipAssetBeaconAdapter: JsonAdapter<VipAssetBeacon?> =
      moshi.adapter(VipAssetBeacon::class.java, emptySet(), "beacon")

  private val listOfVipAchievementAdapter: JsonAdapter<List<VipAchievement>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, VipAchievement::class.java),
      emptySet(), "achievements")

  private val nullableVipLeaderboardAdapter: JsonAdapter<VipLeaderboard?> =
      moshi.adapter(VipLeaderboard::class.java, emptySet(), "leaderboard")

  /**
   * The element type is VipAsset itself, and the whole list may be null.
   */
  private val nullableListOfVipAssetAdapter: JsonAdapter<List<VipAsset>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, VipAsset::class.java), emptySet(),
      "children")

  override fun toString(): String = "GeneratedJsonAdapter(VipAsset)"

  override fun fromJson(reader: JsonReader): VipAsset {
    var identifier: String? = null
    var name: String? = null
    var iconImageURL: String? = null
    var backgroundImageURL: String? = null
    var parent: String? = null
    var beacon: VipAssetBeacon? = null
    var achievements: List<VipAchievement>? = null
    var leaderboard: VipLeaderboard? = null
    var children: List<VipAsset>? = null
    var childrenSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A present key with a null value fails here with unexpectedNull; an absent key is caught
        // later by missingProperty.
        0 -> identifier = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("identifier",
            "identifier", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> iconImageURL = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconImageURL",
            "iconImageURL", reader)
        3 -> backgroundImageURL = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("backgroundImageURL", "backgroundImageURL", reader)
        // parent, beacon and leaderboard accept null and stay null when the key is absent.
        4 -> parent = nullableStringAdapter.fromJson(reader)
        5 -> beacon = nullableVipAssetBeaconAdapter.fromJson(reader)
        // achievements is required: an empty array [] passes, but null does not.
        6 -> achievements = listOfVipAchievementAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("achievements", "achievements", reader)
        7 -> leaderboard = nullableVipLeaderboardAdapter.fromJson(reader)
        8 -> {
          children = nullableListOfVipAssetAdapter.fromJson(reader)
          childrenSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName returns -1 without consuming the name, so the name is skipped first and
          // then its value, including any nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Arguments are evaluated in order, so when several required keys are missing the error names
    // the first of identifier, name, iconImageURL, backgroundImageURL and achievements.
    val result = VipAsset(
        identifier = identifier ?: throw Util.missingProperty("identifier", "identifier", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        iconImageURL = iconImageURL ?: throw Util.missingProperty("iconImageURL", "iconImageURL",
            reader),
        backgroundImageURL = backgroundImageURL ?: throw Util.missingProperty("backgroundImageURL",
            "backgroundImageURL", reader),
        parent = parent,
        beacon = beacon,
        achievements = achievements ?: throw Util.missingProperty("achievements", "achievements",
            reader),
        leaderboard = leaderboard
    )
    // Example: an object with "children": null sets children to null, while an object without the
    // key leaves the value the new VipAsset already holds.
    result.children = if (childrenSet) children else result.children
    return result
  }

  /**
   * All nine names are written even when their value is null; whether null pairs reach the output
   * is left to the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: VipAsset?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("identifier")
    stringAdapter.toJson(writer, value_.identifier)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("iconImageURL")
    stringAdapter.toJson(writer, value_.iconImageURL)
    writer.name("backgroundImageURL")
    stringAdapter.toJson(writer, value_.backgroundImageURL)
    writer.name("parent")
    nullableStringAdapter.toJson(writer, value_.parent)
    writer.name("beacon")
    nullableVipAssetBeaconAdapter.toJson(writer, value_.beacon)
    writer.name("achievements")
    listOfVipAchievementAdapter.toJson(writer, value_.achievements)
    writer.name("leaderboard")
    nullableVipLeaderboardAdapter.toJson(writer, value_.leaderboard)
    writer.name("children")
    nullableListOfVipAssetAdapter.toJson(writer, value_.children)
    writer.endObject()
  }
}
