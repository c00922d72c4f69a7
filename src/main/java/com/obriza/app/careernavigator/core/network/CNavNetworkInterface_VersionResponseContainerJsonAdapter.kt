/*
 * Moshi adapter for the outer object of the getVersions reply, whose single key, versions, holds a
 * VersionResponseDetail. Parsing of that inner object is handed to the adapter Moshi supplies for
 * VersionResponseDetail, which in turn hands each Version to its own adapter, so a failure at any
 * depth surfaces through this fromJson.
 */
package com.obriza.app.careernavigator.core.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CNavNetworkInterface_VersionResponseContainerJsonAdapter(moshi: Moshi) :
    JsonAdapter<CNavNetworkInterface.VersionResponseContainer>() {
  private val options: JsonReader.Options = JsonReader.Options.of("versions")

  /**
   * Looked up from Moshi when this adapter is constructed, so an adapter for VersionResponseDetail
   * must be resolvable at that time.
   */
  private val versionResponseDetailAdapter: JsonAdapter<CNavNetworkInterface.VersionResponseDetail> =
      moshi.adapter(CNavNetworkInterface.VersionResponseDetail::class.java, emptySet(), "versions")

  public override fun toString(): String =
      buildString(67) { append("GeneratedJsonAdapter(").append("CNavNetworkInterface.VersionResponseContainer").append(')') }

  public override fun fromJson(reader: JsonReader): CNavNetworkInterface.VersionResponseContainer {
    var versions: CNavNetworkInterface.VersionResponseDetail? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for versions throws unexpectedNull; other keys take the -1 branch and
        // are skipped together with their values.
        0 -> versions = versionResponseDetailAdapter.fromJson(reader) ?: throw Util.unexpectedNull("versions",
            "versions", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A reply without the key, such as {}, throws missingProperty only after the whole object has
    // been consumed.
    return CNavNetworkInterface.VersionResponseContainer(
        versions = versions ?: throw Util.missingProperty("versions", "versions", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: CNavNetworkInterface.VersionResponseContainer?) {
    // Null values are rejected; nullSafe() is needed to write a null container.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("versions")
    versionResponseDetailAdapter.toJson(writer, value.versions)
    writer.endObject()
  }
}
