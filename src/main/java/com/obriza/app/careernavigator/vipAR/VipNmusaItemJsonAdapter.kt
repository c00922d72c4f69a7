/*
 * Converts VipNmusaItem objects to and from JSON objects with Moshi. It reads each known key by
 * its position in a fixed name table and skips any other key. While reading, it fills one local
 * per property and clears one bit of an int mask for each of seven tracked properties. After the
 * object ends, a mask showing all seven present leads to a direct constructor call. Otherwise the
 * Kotlin synthetic defaults constructor is looked up by reflection, cached, and given the mask so
 * it can fill in defaults. Writing emits all fifteen keys in a fixed order through the same
 * delegate adapters.
 */
package com.obriza.app.careernavigator.vipAR

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VipNmusaItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VipNmusaItem>() {
  /**
   * selectName returns the index of the matched name in this list, so this order must stay in step
   * with the when branches in fromJson; for example "callouts" is index 12 and lands in branch 12.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "displayName",
      "analyticsKey", "historyName", "requiresAccount", "requiredAchievementID",
      "arModelFilename", "videoURL", "displayImage", "displayHistory", "history",
      "voiceOverFilename", "callouts", "relatedCareers", "scavengerHuntItems")

  /**
   * Shared by every required String property; it can still return null for a JSON null, so each
   * caller checks the result and throws unexpectedNull itself.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "requiresAccount")

  /**
   * Same String type as stringAdapter, but callers store its result without a null check, so a
   * JSON null is kept as null for the optional properties.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "requiredAchievementID")

  private val listOfCallOutItemAdapter: JsonAdapter<List<CallOutItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CallOutItem::class.java),
      emptySet(), "callouts")

  private val listOfRelatedCareersEntityAdapter: JsonAdapter<List<RelatedCareersEntity>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RelatedCareersEntity::class.java),
      emptySet(), "relatedCareers")

  private val listOfScavengerHuntItemAdapter: JsonAdapter<List<ScavengerHuntItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ScavengerHuntItem::class.java),
      emptySet(), "scavengerHuntItems")

  /**
   * Holds the reflectively found defaults constructor so the lookup runs at most once per adapter
   * in the common case; if two threads race, each looks it up and either result is stored.
   */
  @Volatile
  private var constructorRef: Constructor<VipNmusaItem>? = null

  /**
   * Capacity 34 is exactly the length of "GeneratedJsonAdapter(VipNmusaItem)", so the builder
   * never grows.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("VipNmusaItem").append(')')
    }

  /**
   * The reader must be positioned at the start of an object; the locals start as null, or false
   * for the booleans, so properties that never appear can be detected after the loop.
   */
  override fun fromJson(reader: JsonReader): VipNmusaItem {
    // Starts with every bit set; each tracked property clears the bit whose position equals its
    // constructor parameter index, e.g. requiresAccount at index 4 clears 0x10, and a bit left set
    // tells the synthetic constructor to use that parameter's default.
    var mask = -1
    var id: String? = null
    var displayName: String? = null
    var analyticsKey: String? = null
    var historyName: String? = null
    // Starts as false rather than null because the reflective path passes it to a primitive
    // boolean parameter, where a null argument would make newInstance fail; mask bit 4 still marks
    // it as not given.
    var requiresAccount: Boolean? = false
    var requiredAchievementID: String? = null
    var arModelFilename: String? = null
    var videoURL: String? = null
    var displayImage: String? = null
    var displayHistory: Boolean? = false
    var history: String? = null
    var voiceOverFilename: String? = null
    var callouts: List<CallOutItem>? = null
    var relatedCareers: List<RelatedCareersEntity>? = null
    var scavengerHuntItems: List<ScavengerHuntItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // id
            id = stringAdapter.fromJson(reader)
            // A key that is present with a JSON null fails here with unexpectedNull, which is a
            // different error from the missingProperty thrown later when the key is absent.
            if (id == null) {
                throw Util.unexpectedNull("id", "id", reader)
            }
          }
        1 -> {
            // displayName
            displayName = stringAdapter.fromJson(reader)
            if (displayName == null) {
                throw Util.unexpectedNull("displayName", "displayName", reader)
            }
          }
        2 -> {
            // analyticsKey
            analyticsKey = stringAdapter.fromJson(reader)
            if (analyticsKey == null) {
                throw Util.unexpectedNull("analyticsKey", "analyticsKey", reader)
            }
          }
        3 -> {
            // historyName
            historyName = stringAdapter.fromJson(reader)
            if (historyName == null) {
                throw Util.unexpectedNull("historyName", "historyName", reader)
            }
          }
        4 -> {
            // requiresAccount
            requiresAccount = booleanAdapter.fromJson(reader)
            if (requiresAccount == null) {
                throw Util.unexpectedNull("requiresAccount", "requiresAccount", reader)
            }
            // The bit is cleared only after the null check passes, so a JSON null throws instead
            // of quietly falling back to the default.
            mask = mask and 0x0000_0010.inv()
          }
        5 -> {
            // requiredAchievementID
            requiredAchievementID = nullableStringAdapter.fromJson(reader)
            // An explicit JSON null still clears the bit, so the null is passed to the constructor
            // rather than its default being used.
            mask = mask and 0x0000_0020.inv()
          }
        // arModelFilename and videoURL leave the mask untouched, so their absence alone never
        // forces the reflective path, and they stay null when missing.
        6 -> {
            // arModelFilename
            arModelFilename = nullableStringAdapter.fromJson(reader)
          }
        7 -> {
            // videoURL
            videoURL = nullableStringAdapter.fromJson(reader)
          }
        8 -> {
            // displayImage
            displayImage = stringAdapter.fromJson(reader)
            if (displayImage == null) {
                throw Util.unexpectedNull("displayImage", "displayImage", reader)
            }
          }
        9 -> {
            // displayHistory
            displayHistory = booleanAdapter.fromJson(reader)
            if (displayHistory == null) {
                throw Util.unexpectedNull("displayHistory", "displayHistory", reader)
            }
            mask = mask and 0x0000_0200.inv()
          }
        10 -> {
            // history
            history = stringAdapter.fromJson(reader)
            if (history == null) {
                throw Util.unexpectedNull("history", "history", reader)
            }
          }
        11 -> {
            // voiceOverFilename
            voiceOverFilename = nullableStringAdapter.fromJson(reader)
            mask = mask and 0x0000_0800.inv()
          }
        12 -> {
            // callouts
            callouts = listOfCallOutItemAdapter.fromJson(reader)
            if (callouts == null) {
                throw Util.unexpectedNull("callouts", "callouts", reader)
            }
            mask = mask and 0x0000_1000.inv()
          }
        13 -> {
            // relatedCareers
            relatedCareers = listOfRelatedCareersEntityAdapter.fromJson(reader)
            if (relatedCareers == null) {
                throw Util.unexpectedNull("relatedCareers", "relatedCareers", reader)
            }
            mask = mask and 0x0000_2000.inv()
          }
        14 -> {
            // scavengerHuntItems
            scavengerHuntItems = listOfScavengerHuntItemAdapter.fromJson(reader)
            if (scavengerHuntItems == null) {
                throw Util.unexpectedNull("scavengerHuntItems", "scavengerHuntItems", reader)
            }
            mask = mask and 0x0000_4000.inv()
          }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            // skipValue consumes the unknown key's whole value, however deeply nested, so the loop
            // resumes at the next name.
            reader.skipValue()
          }
      }
    }
    reader.endObject()
    // 0x7A30 is the sum of the seven bits cleared above
    // (0x10+0x20+0x200+0x800+0x1000+0x2000+0x4000), so equality with its inverse means all seven
    // were read; a missing "callouts", for instance, leaves 0x1000 set and takes the else branch.
    if (mask == 0x0000_7a30.inv()) {
      // All parameters with reflection-compatible defaults were provided.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (displayName == null) {
            throw Util.missingProperty("displayName", "displayName", reader)
        }
        if (analyticsKey == null) {
            throw Util.missingProperty("analyticsKey", "analyticsKey", reader)
        }
        if (historyName == null) {
            throw Util.missingProperty("historyName", "historyName", reader)
        }
        // This cannot be null here, because it started as false and a JSON null throws while
        // reading.
        val requiresAccount_ = requiresAccount!!
        if (displayImage == null) {
            throw Util.missingProperty("displayImage", "displayImage", reader)
        }
        val displayHistory_ = displayHistory!!
        if (history == null) {
            throw Util.missingProperty("history", "history", reader)
        }
        // The three list casts hold because a cleared bit means each list was read and passed its
        // null check.
        return VipNmusaItem(
            id = id,
            displayName = displayName,
            analyticsKey = analyticsKey,
            historyName = historyName,
            requiresAccount = requiresAccount_,
            requiredAchievementID = requiredAchievementID,
            arModelFilename = arModelFilename,
            videoURL = videoURL,
            displayImage = displayImage,
            displayHistory = displayHistory_,
            history = history,
            voiceOverFilename = voiceOverFilename,
            callouts = callouts as List<CallOutItem>,
            relatedCareers = relatedCareers as List<RelatedCareersEntity>,
            scavengerHuntItems = scavengerHuntItems as List<ScavengerHuntItem>
        )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<VipNmusaItem> = this.constructorRef ?:
          VipNmusaItem::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
          List::class.java, List::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the parameter types given to getDeclaredConstructor: the fifteen
      // properties, then the mask, then null for the DefaultConstructorMarker. Properties whose
      // bit is still set arrive as null or false and are replaced by defaults inside the
      // constructor, while absent required strings still throw missingProperty before the call.
      val result: VipNmusaItem = localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          displayName ?: throw Util.missingProperty("displayName", "displayName", reader),
          analyticsKey ?: throw Util.missingProperty("analyticsKey", "analyticsKey", reader),
          historyName ?: throw Util.missingProperty("historyName", "historyName", reader),
          requiresAccount,
          requiredAchievementID,
          arModelFilename,
          videoURL,
          displayImage ?: throw Util.missingProperty("displayImage", "displayImage", reader),
          displayHistory,
          history ?: throw Util.missingProperty("history", "history", reader),
          voiceOverFilename,
          callouts,
          relatedCareers,
          scavengerHuntItems,
          mask,
          null // DefaultConstructorMarker
      )
      return result
    }
  }

  /**
   * A null item is rejected outright, so writing a nullable value needs the nullSafe wrapper that
   * the message names; each property goes through the same delegate adapter used for reading.
   */
  override fun toJson(writer: JsonWriter, value_: VipNmusaItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Keys are written in the same order as the options table, so output read back by fromJson
    // hits each branch once.
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("displayName")
    stringAdapter.toJson(writer, value_.displayName)
    writer.name("analyticsKey")
    stringAdapter.toJson(writer, value_.analyticsKey)
    writer.name("historyName")
    stringAdapter.toJson(writer, value_.historyName)
    writer.name("requiresAccount")
    booleanAdapter.toJson(writer, value_.requiresAccount)
    writer.name("requiredAchievementID")
    nullableStringAdapter.toJson(writer, value_.requiredAchievementID)
    writer.name("arModelFilename")
    nullableStringAdapter.toJson(writer, value_.arModelFilename)
    writer.name("videoURL")
    nullableStringAdapter.toJson(writer, value_.videoURL)
    writer.name("displayImage")
    stringAdapter.toJson(writer, value_.displayImage)
    writer.name("displayHistory")
    booleanAdapter.toJson(writer, value_.displayHistory)
    writer.name("history")
    stringAdapter.toJson(writer, value_.history)
    writer.name("voiceOverFilename")
    nullableStringAdapter.toJson(writer, value_.voiceOverFilename)
    writer.name("callouts")
    // Each list is written element by element through the adapters Moshi supplies for CallOutItem,
    // RelatedCareersEntity and ScavengerHuntItem.
    listOfCallOutItemAdapter.toJson(writer, value_.callouts)
    writer.name("relatedCareers")
    listOfRelatedCareersEntityAdapter.toJson(writer, value_.relatedCareers)
    writer.name("scavengerHuntItems")
    listOfScavengerHuntItemAdapter.toJson(writer, value_.scavengerHuntItems)
    writer.endObject()
  }
}
