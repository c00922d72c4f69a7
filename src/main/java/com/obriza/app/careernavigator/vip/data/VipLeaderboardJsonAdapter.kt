/*
 * Converts VipLeaderboard values to and from JSON using Moshi. fromJson collects the fields and
 * uses a bit mask to record whether numberOfEntries was present. If it was, the primary
 * constructor is called directly. If not, a reflective defaults constructor receives the mask so
 * that the class's own default value applies. interactions is not a constructor argument: it is
 * assigned after construction and keeps the instance's existing value when the key is absent. The
 * reflective constructor is looked up once and then cached.
 */
package com.obriza.app.careernavigator.vip.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VipLeaderboardJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VipLeaderboard>() {
  private val options: JsonReader.Options = JsonReader.Options.of("identifier", "title",
      "numberOfEntries", "associatedAssetIdentifier", "interactions")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "identifier")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "numberOfEntries")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "associatedAssetIdentifier")

  private val listOfVipInteractionAdapter: JsonAdapter<List<VipInteraction>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, VipInteraction::class.java),
      emptySet(), "interactions")

  /**
   * This field is volatile so that a lookup made on one thread is seen by others. Two threads
   * racing only repeat the lookup and store an equal constructor.
   */
  @Volatile
  private var constructorRef: Constructor<VipLeaderboard>? = null

  override fun toString(): String = "GeneratedJsonAdapter(VipLeaderboard)"

  override fun fromJson(reader: JsonReader): VipLeaderboard {
    var identifier: String? = null
    var title: String? = null
    // The 0 is only a placeholder. When the key is absent, this value is passed along but not
    // used, because its mask bit stays set.
    var numberOfEntries: Long = 0L
    var associatedAssetIdentifier: String? = null
    var interactions: List<VipInteraction>? = null
    // All bits start set, and bit 2 (0x4) stands for numberOfEntries, the third constructor
    // parameter. For example, reading the key gives -1 and 0xfffffffb = 0xfffffffb, while an
    // absent key leaves -1.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          identifier = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("identifier",
              "identifier", reader)
        }
        1 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
        }
        2 -> {
          numberOfEntries = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "numberOfEntries", "numberOfEntries", reader)
          // Clear the default-value bit for numberOfEntries.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          associatedAssetIdentifier = nullableStringAdapter.fromJson(reader)
        }
        4 -> {
          interactions = listOfVipInteractionAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("interactions", "interactions", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result: VipLeaderboard
    // The two are equal only when the numberOfEntries bit alone was cleared, which means the key
    // was present.
    if (mask0 == 0xfffffffb.toInt()) {
      result = VipLeaderboard(
          identifier = identifier ?: throw Util.missingProperty("identifier", "identifier", reader),
          title = title ?: throw Util.missingProperty("title", "title", reader),
          associatedAssetIdentifier = associatedAssetIdentifier,
          numberOfEntries = numberOfEntries
      )
    } else {
      // numberOfEntries was absent, so use the synthetic defaults constructor.
      val localConstructor: Constructor<VipLeaderboard> = this.constructorRef
          ?: VipLeaderboard::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Long::class.javaPrimitiveType, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The arguments follow the looked-up signature: identifier, title, numberOfEntries,
      // associatedAssetIdentifier, the mask, and null for the marker parameter. A missing
      // identifier or title still throws missingProperty.
      result = localConstructor.newInstance(
          identifier ?: throw Util.missingProperty("identifier", "identifier", reader),
          title ?: throw Util.missingProperty("title", "title", reader),
          numberOfEntries,
          associatedAssetIdentifier,
          mask0,
          null
      )
    }
    // An absent interactions key keeps the list set during construction. An explicit null has
    // already thrown above.
    result.interactions = interactions ?: result.interactions
    return result
  }

  /**
   * A null leaderboard is rejected. The five keys are written in options order, and interactions
   * is read from the object itself.
   */
  override fun toJson(writer: JsonWriter, value_: VipLeaderboard?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("identifier")
    stringAdapter.toJson(writer, value_.identifier)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("numberOfEntries")
    longAdapter.toJson(writer, value_.numberOfEntries)
    writer.name("associatedAssetIdentifier")
    nullableStringAdapter.toJson(writer, value_.associatedAssetIdentifier)
    writer.name("interactions")
    listOfVipInteractionAdapter.toJson(writer, value_.interactions)
    writer.endObject()
  }
}
