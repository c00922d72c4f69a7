/*
 * Moshi adapter for the middle layer of the version reply, an object holding requestedSchema and
 * latestSchema, each of which is a Version. Both keys share one Version adapter, values are
 * gathered into nullable locals while keys arrive in any order, and the result is built only after
 * the object closes.
 */
package com.obriza.app.careernavigator.core.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CNavNetworkInterface_VersionResponseDetailJsonAdapter(moshi: Moshi) :
    JsonAdapter<CNavNetworkInterface.VersionResponseDetail>() {
  /**
   * Index 0 is requestedSchema and index 1 is latestSchema, matching the when branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("requestedSchema", "latestSchema")

  /**
   * One adapter covers both fields because they share a type; the requestedSchema label only
   * affects error text.
   */
  private val versionAdapter: JsonAdapter<CNavNetworkInterface.Version> =
      moshi.adapter(CNavNetworkInterface.Version::class.java, emptySet(), "requestedSchema")

  public override fun toString(): String =
      buildString(64) { append("GeneratedJsonAdapter(").append("CNavNetworkInterface.VersionResponseDetail").append(')') }

  public override fun fromJson(reader: JsonReader): CNavNetworkInterface.VersionResponseDetail {
    var requestedSchema: CNavNetworkInterface.Version? = null
    var latestSchema: CNavNetworkInterface.Version? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Each value is parsed by the Version adapter, so a nested Version lacking dataVersion
        // throws inside this call before control returns here.
        0 -> requestedSchema = versionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requestedSchema",
            "requestedSchema", reader)
        1 -> latestSchema = versionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latestSchema",
            "latestSchema", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both keys are required: an object holding only requestedSchema throws missingProperty for
    // latestSchema.
    return CNavNetworkInterface.VersionResponseDetail(
        requestedSchema = requestedSchema ?: throw Util.missingProperty("requestedSchema",
            "requestedSchema", reader),
        latestSchema = latestSchema ?: throw Util.missingProperty("latestSchema", "latestSchema",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: CNavNetworkInterface.VersionResponseDetail?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Keys are always written as requestedSchema followed by latestSchema, whatever order they had
    // when read.
    writer.name("requestedSchema")
    versionAdapter.toJson(writer, value.requestedSchema)
    writer.name("latestSchema")
    versionAdapter.toJson(writer, value.latestSchema)
    writer.endObject()
  }
}
