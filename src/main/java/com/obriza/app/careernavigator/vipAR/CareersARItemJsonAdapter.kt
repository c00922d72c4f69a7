/*
 * Converts CareersARItem values to and from JSON objects with Moshi. fromJson matches each name by
 * its index in a fixed option list, hands the value to a per-type adapter held in a field, and
 * records in a bit mask which of the last four properties appeared. toJson writes all nine
 * properties back in a fixed order. When all four of those properties were read, the primary
 * constructor is called; otherwise the mask goes to the Kotlin defaults constructor, which is
 * found by reflection and cached.
 */
package com.obriza.app.careernavigator.vipAR

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CareersARItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CareersARItem>() {

  /**
   * Each name's position here is the index selectName returns, so the when branches in fromJson
   * depend on this order, and reordering names means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "displayName",
      "analyticsKey", "filename", "arImgName", "callouts", "relatedCareers", "requiresAccount",
      "requiredAchievementID")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "id")

  /**
   * Element adapters come from the Moshi instance passed in, so that instance must be able to
   * adapt CallOutItem and RelatedCareersEntity when this adapter is built.
   */
  private val listOfCallOutItemAdapter: JsonAdapter<List<CallOutItem>> =
      moshi.adapter<List<CallOutItem>>(Types.newParameterizedType(List::class.java,
      CallOutItem::class.java), emptySet(), "callouts")

  private val listOfRelatedCareersEntityAdapter:
      JsonAdapter<List<RelatedCareersEntity>> =
      moshi.adapter<List<RelatedCareersEntity>>(Types.newParameterizedType(List::class.java,
      RelatedCareersEntity::class.java), emptySet(), "relatedCareers")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "requiresAccount")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "requiredAchievementID")

  /**
   * Looked up on the first read that lacks a defaulted property and reused afterwards; threads
   * racing on that first read may each look it up, and the last write is kept.
   */
  @Volatile
  private var constructorRef: Constructor<CareersARItem>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("CareersARItem").append(')') }

  override fun fromJson(reader: JsonReader): CareersARItem {
    var id: String? = null
    var displayName: String? = null
    var analyticsKey: String? = null
    var filename: String? = null
    var arImgName: String? = null
    var callouts: List<CallOutItem>? = null
    var relatedCareers: List<RelatedCareersEntity>? = null
    // Starts as false rather than null because it is always passed, by reflection, to a primitive
    // boolean parameter, even when the default is used; a null there would fail to unbox.
    var requiresAccount: Boolean? = false
    var requiredAchievementID: String? = null
    // All bits set means every defaulted property is still missing; bits 5 to 8 match constructor
    // parameters 5 to 8 and are cleared as each of those is read.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for a non-nullable property throws at once, while an absent property is only
        // caught after the object ends; a name that appears twice keeps its last value.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> displayName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayName",
            "displayName", reader)
        2 -> analyticsKey = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("analyticsKey", "analyticsKey", reader)
        3 -> filename = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("filename",
            "filename", reader)
        4 -> arImgName = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("arImgName", "arImgName", reader)
        5 -> {
          callouts = listOfCallOutItemAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("callouts", "callouts", reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          relatedCareers = listOfRelatedCareersEntityAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("relatedCareers", "relatedCareers", reader)
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          requiresAccount = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("requiresAccount", "requiresAccount", reader)
          mask = mask and 0xffffff7f.toInt()
        }
        8 -> {
          // An explicit null is accepted here and still clears bit 8, so it overrides whatever
          // default the class declares.
          requiredAchievementID = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffeff.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffe1f is -1 with bits 5 to 8 (0x1e0) cleared, so this holds only when callouts,
    // relatedCareers, requiresAccount and requiredAchievementID were all present.
    if (mask == 0xfffffe1f.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CareersARItem(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          displayName = displayName ?: throw Util.missingProperty("displayName", "displayName",
              reader),
          analyticsKey = analyticsKey ?: throw Util.missingProperty("analyticsKey", "analyticsKey",
              reader),
          filename = filename ?: throw Util.missingProperty("filename", "filename", reader),
          arImgName = arImgName ?: throw Util.missingProperty("arImgName", "arImgName", reader),
          callouts = callouts as List<CallOutItem>,
          relatedCareers = relatedCareers as List<RelatedCareersEntity>,
          requiresAccount = requiresAccount!!,
          requiredAchievementID = requiredAchievementID
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CareersARItem> = this.constructorRef ?:
          CareersARItem::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          List::class.java, List::class.java, Boolean::class.javaPrimitiveType,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // Example: if only callouts was read, mask is 0xffffffdf, so bits 6 to 8 stay set and the
      // constructor applies the declared defaults for the other three, ignoring the null and false
      // placeholders passed for them. The five required properties have no mask bit and throw when
      // absent; the trailing null fills the marker parameter.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          displayName ?: throw Util.missingProperty("displayName", "displayName", reader),
          analyticsKey ?: throw Util.missingProperty("analyticsKey", "analyticsKey", reader),
          filename ?: throw Util.missingProperty("filename", "filename", reader),
          arImgName ?: throw Util.missingProperty("arImgName", "arImgName", reader),
          callouts,
          relatedCareers,
          requiresAccount,
          requiredAchievementID,
          mask,
          null
      )
    }
  }

  /**
   * Writes every property, including requiredAchievementID when it is null, in the same order as
   * the option list.
   */
  override fun toJson(writer: JsonWriter, value_: CareersARItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("displayName")
    stringAdapter.toJson(writer, value_.displayName)
    writer.name("analyticsKey")
    stringAdapter.toJson(writer, value_.analyticsKey)
    writer.name("filename")
    stringAdapter.toJson(writer, value_.filename)
    writer.name("arImgName")
    stringAdapter.toJson(writer, value_.arImgName)
    writer.name("callouts")
    listOfCallOutItemAdapter.toJson(writer, value_.callouts)
    writer.name("relatedCareers")
    listOfRelatedCareersEntityAdapter.toJson(writer, value_.relatedCareers)
    writer.name("requiresAccount")
    booleanAdapter.toJson(writer, value_.requiresAccount)
    writer.name("requiredAchievementID")
    nullableStringAdapter.toJson(writer, value_.requiredAchievementID)
    writer.endObject()
  }
}
