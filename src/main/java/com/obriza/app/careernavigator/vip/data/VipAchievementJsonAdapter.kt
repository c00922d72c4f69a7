/*
 * Converts VipAchievement objects to and from JSON objects with Moshi, handing each property to a
 * per-type adapter fetched once from the supplied Moshi instance. Reading walks the object key by
 * key, matches each name against a fixed option list and keeps values in local variables. Only
 * after the object closes does it check that the required fields arrived and build the
 * VipAchievement. Writing emits the five properties in one fixed order, whatever key order the
 * input had.
 */
package com.obriza.app.careernavigator.vip.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class VipAchievementJsonAdapter(moshi: Moshi) : JsonAdapter<VipAchievement>() {
  /**
   * selectName returns a name's position in this list, and the when branches in fromJson are
   * numbered 0 to 4 to match, so reordering the names means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("identifier", "title", "subtitle",
      "associatedAssetIdentifier", "objectives")

  /**
   * One adapter serves identifier, title and subtitle, and the last argument is the property name
   * Moshi reports if the lookup fails.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "identifier")

  /**
   * The nullable String type lets associatedAssetIdentifier read and write JSON null without
   * throwing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "associatedAssetIdentifier")

  /**
   * Types.newParameterizedType keeps VipObjective as the element type so each list item is read by
   * its own adapter.
   */
  private val listOfVipObjectiveAdapter: JsonAdapter<List<VipObjective>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, VipObjective::class.java), emptySet(),
      "objectives")

  override fun toString(): String = StringBuilder(36)
      .append("GeneratedJsonAdapter(").append("VipAchievement").append(')').toString()

  override fun fromJson(reader: JsonReader): VipAchievement {
    var identifier: String? = null
    var title: String? = null
    var subtitle: String? = null
    var associatedAssetIdentifier: String? = null
    var objectives: List<VipObjective>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
      0 -> {
          identifier = this.stringAdapter.fromJson(reader)
          // A key present with an explicit null fails at once with unexpectedNull, while an absent
          // key is caught after endObject; a repeated key simply overwrites the earlier value.
          if (identifier == null) {
              throw Util.unexpectedNull("identifier", "identifier", reader)
          }
      }
      1 -> {
          title = this.stringAdapter.fromJson(reader)
          if (title == null) {
              throw Util.unexpectedNull("title", "title", reader)
          }
      }
      2 -> {
          subtitle = this.stringAdapter.fromJson(reader)
          if (subtitle == null) {
              throw Util.unexpectedNull("subtitle", "subtitle", reader)
          }
      }
      // No null check here, so associatedAssetIdentifier may be null or missing entirely.
      3 -> associatedAssetIdentifier = this.nullableStringAdapter.fromJson(reader)
      4 -> {
          objectives = this.listOfVipObjectiveAdapter.fromJson(reader)
          if (objectives == null) {
              throw Util.unexpectedNull("objectives", "objectives", reader)
          }
      }
      -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its whole value, nested objects included, keeps the reader
          // aligned on the next key.
          reader.skipValue()
      }
      }
    }
    reader.endObject()
    // Only the first missing required field in this order is reported; for example, {"title":"a"}
    // fails on identifier even though subtitle and objectives are also absent.
    if (identifier == null) {
        throw Util.missingProperty("identifier", "identifier", reader)
    } else if (title == null) {
        throw Util.missingProperty("title", "title", reader)
    } else if (subtitle == null) {
        throw Util.missingProperty("subtitle", "subtitle", reader)
    } else if (objectives == null) {
        throw Util.missingProperty("objectives", "objectives", reader)
    }

    // The !! operators cannot throw here, because every required local was checked above.
    return VipAchievement(identifier!!, title!!, subtitle!!, associatedAssetIdentifier, objectives!!)
  }

  override fun toJson(writer: JsonWriter, value: VipAchievement?) {
    if (value == null) {
      // A null value is rejected; callers who need null written must wrap this adapter with
      // nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("identifier")
    this.stringAdapter.toJson(writer, value.identifier)
    writer.name("title")
    this.stringAdapter.toJson(writer, value.title)
    writer.name("subtitle")
    this.stringAdapter.toJson(writer, value.subtitle)
    writer.name("associatedAssetIdentifier")
    this.nullableStringAdapter.toJson(writer, value.associatedAssetIdentifier)
    writer.name("objectives")
    this.listOfVipObjectiveAdapter.toJson(writer, value.objectives)
    writer.endObject()
  }
}
