/*
 * Converts VipAssetBeacon objects to and from JSON objects with Moshi. One string adapter handles
 * identifier, title and nearbyText, and one int adapter handles major and minor. fromJson streams
 * the object into nullable locals and constructs the beacon only after endObject, so all five keys
 * must be present and non-null. toJson writes the keys back in the same fixed order.
 */
package com.obriza.app.careernavigator.vip.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VipAssetBeaconJsonAdapter(moshi: Moshi) : JsonAdapter<VipAssetBeacon>() {

    /**
     * The position of each key gives its selectName index, from 0 for identifier to 4 for
     * nearbyText.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "identifier",
        "major",
        "minor",
        "title",
        "nearbyText"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "identifier")
    /**
     * Serves both major and minor.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "major")

    /**
     * Capacity 36 is the exact output length: 21 prefix characters, 14 for VipAssetBeacon and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = StringBuilder(36)
        .append("GeneratedJsonAdapter(").append("VipAssetBeacon").append(')')
        .toString()

    override fun fromJson(reader: JsonReader): VipAssetBeacon {
        var identifier: String? = null
        var major: Int? = null
        var minor: Int? = null
        var title: String? = null
        var nearbyText: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys not in options return -1, and both their name and value are skipped. A
            // duplicate key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> identifier = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("identifier", "identifier", reader)
                // An explicit null for major or minor is rejected here, before the missing-key
                // checks at the end.
                1 -> major = intAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("major", "major", reader)
                2 -> minor = intAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("minor", "minor", reader)
                3 -> title = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("title", "title", reader)
                4 -> nearbyText = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("nearbyText", "nearbyText", reader)
            }
        }
        reader.endObject()
        // Missing keys are checked in declaration order, so if identifier and title are both
        // absent, identifier is the one reported.
        return VipAssetBeacon(
            identifier = identifier ?: throw Util.missingProperty("identifier", "identifier", reader),
            major = major ?: throw Util.missingProperty("major", "major", reader),
            minor = minor ?: throw Util.missingProperty("minor", "minor", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            nearbyText = nearbyText ?: throw Util.missingProperty("nearbyText", "nearbyText", reader)
        )
    }

    /**
     * A null beacon throws, so callers that need null output must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: VipAssetBeacon?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("identifier")
        stringAdapter.toJson(writer, value_.identifier)
        writer.name("major")
        intAdapter.toJson(writer, value_.major)
        writer.name("minor")
        intAdapter.toJson(writer, value_.minor)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("nearbyText")
        stringAdapter.toJson(writer, value_.nearbyText)
        writer.endObject()
    }
}
