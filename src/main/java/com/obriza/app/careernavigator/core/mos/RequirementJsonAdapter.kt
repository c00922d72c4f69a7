/*
 * Converts Requirement objects to and from JSON through Moshi, using field adapters fetched once
 * from the Moshi instance when the adapter is built. Reading collects each known field into a
 * local nullable variable and builds the Requirement only after the object closes, so the order of
 * keys in the JSON does not matter. Writing emits all five fields in a fixed order, and
 * leadingValue is passed to its nullable adapter even when it is null.
 */
package com.obriza.app.careernavigator.core.mos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RequirementJsonAdapter(moshi: Moshi) : JsonAdapter<Requirement>() {
  /**
   * Each name's position in this list is the branch number used in fromJson, so reordering the
   * list means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("displayOrder", "requirement",
      "type", "leadingValue", "relatedMosIdentifier")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "displayOrder")

  /**
   * One String adapter serves both requirement and relatedMosIdentifier.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "requirement")

  private val requirementTypeAdapter: JsonAdapter<RequirementType> =
      moshi.adapter(RequirementType::class.java, emptySet(), "type")

  /**
   * The boxed Int type lets a JSON null come back as null for the optional leadingValue.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "leadingValue")

  override fun toString(): String = buildString(33) {
    append("GeneratedJsonAdapter(").append("Requirement").append(')') }

  override fun fromJson(reader: JsonReader): Requirement {
    var displayOrder: Int? = null
    var requirement: String? = null
    var type: RequirementType? = null
    var leadingValue: Int? = null
    var relatedMosIdentifier: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of the matched option, or -1 for a name not in the list; a
      // repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> displayOrder = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayOrder",
            "displayOrder", reader)

        1 -> requirement = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requirement",
            "requirement", reader)

        2 -> type = requirementTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
            "type", reader)

        // There is no null check here, so a JSON null leaves leadingValue null, which matches the
        // constructor default.
        3 -> leadingValue = nullableIntAdapter.fromJson(reader)
        4 -> relatedMosIdentifier = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("relatedMosIdentifier", "relatedMosIdentifier", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any required field still null at this point throws a missing-property error after the whole
    // object has been consumed; only leadingValue may be absent.
    return Requirement(
        displayOrder = displayOrder ?: throw Util.missingProperty("displayOrder", "displayOrder",
            reader),
        requirement = requirement ?: throw Util.missingProperty("requirement", "requirement",
            reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        leadingValue = leadingValue,
        relatedMosIdentifier = relatedMosIdentifier ?: throw
            Util.missingProperty("relatedMosIdentifier", "relatedMosIdentifier", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Requirement?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("displayOrder")
    intAdapter.toJson(writer, value.displayOrder)
    writer.name("requirement")
    stringAdapter.toJson(writer, value.requirement)
    writer.name("type")
    requirementTypeAdapter.toJson(writer, value.type)
    writer.name("leadingValue")
    nullableIntAdapter.toJson(writer, value.leadingValue)
    writer.name("relatedMosIdentifier")
    stringAdapter.toJson(writer, value.relatedMosIdentifier)
    writer.endObject()
  }
}
