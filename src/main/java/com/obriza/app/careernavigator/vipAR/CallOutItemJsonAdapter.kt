/*
 * Converts CallOutItem to and from a JSON object with four string fields, all through one shared
 * String adapter. fromJson maps each known name to an index, tracks in a bit mask whether the
 * defaulted associatedARItem was read, and then calls either the plain constructor or a reflective
 * defaults constructor that is looked up once and cached. toJson always writes all four fields and
 * rejects a null value.
 */
package com.obriza.app.careernavigator.vipAR

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CallOutItemJsonAdapter(moshi: Moshi) : JsonAdapter<CallOutItem>() {
  /**
   * The order here fixes the indexes 0 to 3 that selectName returns, so it must match the branches
   * in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("callOutId", "title", "text",
      "associatedARItem")

  /**
   * A single String adapter serves all four properties.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "callOutId")

  /**
   * Volatile so that a constructor cached by one thread is seen by the others; a race only repeats
   * the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<CallOutItem>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("CallOutItem").append(')') }

  override fun fromJson(reader: JsonReader): CallOutItem {
    var callOutId: String? = null
    var title: String? = null
    var text: String? = null
    var associatedARItem: String? = null
    // All bits set means every defaulted parameter starts as not supplied; bit 3 (0x8) stands for
    // associatedARItem, the fourth parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // An explicit JSON null throws here instead of being stored, because every field is
            // non-null.
            callOutId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("callOutId",
                "callOutId", reader)
        }
        1 -> {
            title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
                reader)
        }
        2 -> {
            text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
                reader)
        }
        3 -> {
            associatedARItem = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "associatedARItem", "associatedARItem", reader)
            // Clearing bit 3 marks associatedARItem as read: -1 and 0xfffffff7 gives 0xfffffff7,
            // the value tested after the loop.
            mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equal only when associatedARItem was read, which is why the cast to String below cannot
    // fail; missing required fields still throw.
    if (mask0 == 0xfffffff7.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CallOutItem(
        callOutId = callOutId ?: throw Util.missingProperty("callOutId", "callOutId", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        text = text ?: throw Util.missingProperty("text", "text", reader),
        associatedARItem = associatedARItem as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (lazily looked up)
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          CallOutItem::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // associatedARItem is null here, and the mask with bit 3 still set makes the defaults
      // constructor substitute the empty-string default.
      return localConstructor.newInstance(
          callOutId ?: throw Util.missingProperty("callOutId", "callOutId", reader),
          title ?: throw Util.missingProperty("title", "title", reader),
          text ?: throw Util.missingProperty("text", "text", reader),
          associatedARItem,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CallOutItem?) {
    if (value_ == null) {
      // Callers that need to write null must wrap this adapter with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All fields are written, including an empty associatedARItem, so reading the output back
    // takes the direct-constructor path.
    writer.beginObject()
    writer.name("callOutId")
    stringAdapter.toJson(writer, value_.callOutId)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.name("associatedARItem")
    stringAdapter.toJson(writer, value_.associatedARItem)
    writer.endObject()
  }
}
