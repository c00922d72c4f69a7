/*
 * Reads and writes VipARContent as a JSON object with three required members: version,
 * careersContent and nmusaARContent. Each member's value is delegated to a Moshi adapter obtained
 * once in the constructor. fromJson accepts the members in any order into nullable locals, then
 * builds the object, throwing if any member was null or absent. toJson always writes the three
 * members in a fixed order.
 */
package com.obriza.app.careernavigator.vipAR

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("RedundantVisibilityModifier", "unused", "RemoveRedundantBackticks",
  "ClassName", "REDUNDANT_PROJECTION", "DEPRECATION", "REDUNDANT_PROJECTION",
  "DEPRECATION_ERROR","LocalVariableName", "FunctionName", "PrivatePropertyName")
public class VipARContentJsonAdapter(moshi: Moshi) : JsonAdapter<VipARContent>() {
  /**
   * selectName returns the index of the matched name here, so 0, 1 and 2 in fromJson follow this
   * order, and -1 means an unlisted name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("version", "careersContent",
      "nmusaARContent")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
      emptySet<Annotation>(), "version")

  private val listOfCareersARItemAdapter: JsonAdapter<List<CareersARItem>> =
      moshi.adapter<List<CareersARItem>>(Types.newParameterizedType(List::class.java,
      CareersARItem::class.java), emptySet<Annotation>(), "careersContent")

  private val listOfVipNmusaItemAdapter: JsonAdapter<List<VipNmusaItem>> =
      moshi.adapter<List<VipNmusaItem>>(Types.newParameterizedType(List::class.java,
      VipNmusaItem::class.java), emptySet<Annotation>(), "nmusaARContent")

  /**
   * The capacity 34 is the exact length of "GeneratedJsonAdapter(VipARContent)": 21 + 12 + 1
   * characters.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("VipARContent").append(')') }

  public override fun fromJson(reader: JsonReader): VipARContent {
    var version_: Int? = null
    var careersContent_: List<CareersARItem>? = null
    var nmusaARContent_: List<VipNmusaItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a name appears twice, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> version_ = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version",
            "version", reader)
        1 -> careersContent_ = listOfCareersARItemAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("careersContent", "careersContent", reader)
        2 -> nmusaARContent_ = listOfVipNmusaItemAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("nmusaARContent", "nmusaARContent", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unknown member is dropped together with its whole value, including any nested
          // objects or arrays.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An explicit JSON null already failed inside the loop with unexpectedNull, so reaching null
    // here means the key was absent. For example, {"version":1,"careersContent":[]} fails here on
    // nmusaARContent.
    return VipARContent(
        version = version_ ?: throw Util.missingProperty("version", "version", reader),
        careersContent = careersContent_ ?: throw Util.missingProperty("careersContent",
            "careersContent", reader),
        nmusaARContent = nmusaARContent_ ?: throw Util.missingProperty("nmusaARContent",
            "nmusaARContent", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: VipARContent?) {
    // Null is rejected rather than written as JSON null; nullability is left to a nullSafe
    // wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("version")
    intAdapter.toJson(writer, value_.version)
    writer.name("careersContent")
    listOfCareersARItemAdapter.toJson(writer, value_.careersContent)
    writer.name("nmusaARContent")
    listOfVipNmusaItemAdapter.toJson(writer, value_.nmusaARContent)
    writer.endObject()
  }
}
