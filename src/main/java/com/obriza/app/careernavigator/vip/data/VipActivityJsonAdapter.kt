/*
 * Converts VipActivity objects to and from JSON objects with Moshi over five keys. The constructor
 * gets one delegate adapter per value type from the given Moshi instance, and fromJson and toJson
 * pass each key's value to its delegate. fromJson gathers values into nullable locals while it
 * streams the object and builds the VipActivity only after endObject. Each required field is
 * therefore checked twice: once for an explicit JSON null while reading, and once for absence at
 * the end.
 */
package com.obriza.app.careernavigator.vip.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import org.threeten.bp.ZonedDateTime

class VipActivityJsonAdapter(moshi: Moshi) : JsonAdapter<VipActivity>() {

    /**
     * The position of each key sets the index that selectName returns, from 0 for identifier to 4
     * for interactions, and these indexes must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "identifier",
        "occurred",
        "asset",
        "associatedUserIdentifier",
        "interactions"
    )
    /**
     * Shared by identifier and asset, which are both non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "identifier")
    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> = moshi.adapter(ZonedDateTime::class.java, emptySet(), "occurred")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "associatedUserIdentifier")
    private val listOfVipActivityInteractionAdapter: JsonAdapter<List<VipActivityInteraction>> = moshi.adapter(Types.newParameterizedType(List::class.java, VipActivityInteraction::class.java), emptySet(), "interactions")

    /**
     * Capacity 33 is the exact output length: 21 characters of prefix, 11 for VipActivity and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = StringBuilder(33)
        .append("GeneratedJsonAdapter(").append("VipActivity").append(')')
        .toString()

    override fun fromJson(reader: JsonReader): VipActivity {
        var identifier: String? = null
        var occurred: ZonedDateTime? = null
        var asset: String? = null
        var associatedUserIdentifier: String? = null
        var interactions: List<VipActivityInteraction>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index -1 means the key is not in options, so its name and value are both skipped and
            // unknown keys are ignored. A repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> identifier = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("identifier", "identifier", reader)
                1 -> occurred = zonedDateTimeAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("occurred", "occurred", reader)
                2 -> asset = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("asset", "asset", reader)
                // This is the only field allowed to be null: an explicit null and a missing key
                // both leave it null.
                3 -> associatedUserIdentifier = nullableStringAdapter.fromJson(reader)
                4 -> interactions = listOfVipActivityInteractionAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("interactions", "interactions", reader)
            }
        }
        reader.endObject()
        return VipActivity(
            identifier = identifier ?: throw Util.missingProperty("identifier", "identifier", reader),
            occurred = occurred ?: throw Util.missingProperty("occurred", "occurred", reader),
            asset = asset ?: throw Util.missingProperty("asset", "asset", reader),
            associatedUserIdentifier = associatedUserIdentifier,
            interactions = interactions ?: throw Util.missingProperty("interactions", "interactions", reader)
        )
    }

    /**
     * A null activity throws, so writing null needs this adapter wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: VipActivity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("identifier")
        stringAdapter.toJson(writer, value_.identifier)
        writer.name("occurred")
        zonedDateTimeAdapter.toJson(writer, value_.occurred)
        writer.name("asset")
        stringAdapter.toJson(writer, value_.asset)
        writer.name("associatedUserIdentifier")
        nullableStringAdapter.toJson(writer, value_.associatedUserIdentifier)
        writer.name("interactions")
        listOfVipActivityInteractionAdapter.toJson(writer, value_.interactions)
        writer.endObject()
    }
}
