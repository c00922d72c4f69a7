/*
 * Converts a CareerData object to and from JSON with Moshi. It reads the object's keys in any
 * order and delegates the integers and the career list to adapters obtained from the Moshi
 * instance. A present key with a null value throws at once, while a missing key throws only after
 * the whole object is read. Writing emits the three fields in a fixed order.
 */
package com.obriza.app.careernavigator.core.mos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CareerDataJsonAdapter(moshi: Moshi) : JsonAdapter<CareerData>() {
  /**
   * Key order sets the indexes that selectName returns: 0 for schemaVersion, 1 for dataVersion and
   * 2 for careers, matching the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("schemaVersion", "dataVersion",
      "careers")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "schemaVersion")

  /**
   * Each Career in the list is parsed by whatever Career adapter Moshi supplies.
   */
  private val listOfCareerAdapter: JsonAdapter<List<Career>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Career::class.java), emptySet(),
      "careers")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("CareerData").append(')') }

  override fun fromJson(reader: JsonReader): CareerData {
    var schemaVersion: Int? = null
    var dataVersion: Int? = null
    var careers: List<Career>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that is not among the options yields -1; a repeated key simply overwrites the
      // earlier value.
      when (reader.selectName(options)) {
        0 -> schemaVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("schemaVersion",
            "schemaVersion", reader)
        1 -> dataVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dataVersion",
            "dataVersion", reader)
        2 -> careers = listOfCareerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("careers",
            "careers", reader)
        -1 -> {
          // Unknown keys are skipped together with their values, so extra fields in the JSON do
          // not break parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All three fields are required; for example, a payload without dataVersion throws a
    // missing-property error here rather than defaulting to zero.
    return CareerData(
        schemaVersion = schemaVersion ?: throw Util.missingProperty("schemaVersion",
            "schemaVersion", reader),
        dataVersion = dataVersion ?: throw Util.missingProperty("dataVersion", "dataVersion",
            reader),
        careers = careers ?: throw Util.missingProperty("careers", "careers", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CareerData?) {
    if (value_ == null) {
      // A null value cannot be written directly; callers must wrap this adapter with nullSafe.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("schemaVersion")
    intAdapter.toJson(writer, value_.schemaVersion)
    writer.name("dataVersion")
    intAdapter.toJson(writer, value_.dataVersion)
    writer.name("careers")
    listOfCareerAdapter.toJson(writer, value_.careers)
    writer.endObject()
  }
}
