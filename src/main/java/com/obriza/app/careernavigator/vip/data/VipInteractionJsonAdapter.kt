/*
 * Converts VipInteraction objects to and from JSON objects using Moshi. The constructor asks the
 * Moshi instance for one delegate adapter per field type. fromJson and toJson then route each
 * field's value through its delegate. Reading gathers fields into local nullable variables, so
 * keys may arrive in any order. After the object closes, reading checks that identifier, type and
 * occurred were present; the other six fields stay null when absent. Writing emits the nine keys
 * in one fixed order.
 */
package com.obriza.app.careernavigator.vip.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import org.threeten.bp.ZonedDateTime

class VipInteractionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VipInteraction>() {
    /**
     * Each name's position here is the index that selectName returns: "identifier" is 0 and
     * "entries" is 8. The when branches in fromJson depend on this order, so a reorder here needs
     * matching branch changes.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("identifier", "type",
            "occurred", "associatedUserIdentifier", "leaderboard", "score", "rank", "objective",
            "entries")

    /**
     * Used only for identifier, which must be non-null; the optional string fields go through
     * nullableStringAdapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "identifier")

    private val vipInteractionTypeAdapter: JsonAdapter<VipInteractionType> =
            moshi.adapter(VipInteractionType::class.java, emptySet(), "type")

    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
            moshi.adapter(ZonedDateTime::class.java, emptySet(), "occurred")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "associatedUserIdentifier")

    /**
     * javaObjectType asks for the boxed Long type rather than the primitive, so that score and
     * rank can hold JSON null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "score")

    /**
     * Types.newParameterizedType describes List<VipLeaderboardEntry>, so Moshi supplies a list
     * adapter that decodes each element as a VipLeaderboardEntry.
     */
    private val nullableListOfVipLeaderboardEntryAdapter: JsonAdapter<List<VipLeaderboardEntry>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    VipLeaderboardEntry::class.java), emptySet(), "entries")

    override fun toString(): String {
        return buildString(36) {
            append("GeneratedJsonAdapter(").append("VipInteraction").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): VipInteraction {
        reader.beginObject()
        var identifier: String? = null
        var type: VipInteractionType? = null
        var occurred: ZonedDateTime? = null
        var associatedUserIdentifier: String? = null
        var leaderboard: String? = null
        var score: Long? = null
        var rank: Long? = null
        var objective: String? = null
        var entries: List<VipLeaderboardEntry>? = null
        while (reader.hasNext()) {
            // An unrecognised key gives -1. Every other result selects the branch whose number
            // matches the name's position in options.
            when (reader.selectName(options)) {
                0 -> {
                    identifier = stringAdapter.fromJson(reader)
                    // An explicit JSON null for a required field fails here at once. A key that is
                    // missing is caught only after the loop, by missingProperty.
                    if (identifier == null) {
                        throw Util.unexpectedNull("identifier", "identifier", reader)
                    }
                }
                1 -> {
                    type = vipInteractionTypeAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
                2 -> {
                    occurred = zonedDateTimeAdapter.fromJson(reader)
                    if (occurred == null) {
                        throw Util.unexpectedNull("occurred", "occurred", reader)
                    }
                }
                3 -> associatedUserIdentifier = nullableStringAdapter.fromJson(reader)
                4 -> leaderboard = nullableStringAdapter.fromJson(reader)
                5 -> score = nullableLongAdapter.fromJson(reader)
                6 -> rank = nullableLongAdapter.fromJson(reader)
                7 -> objective = nullableStringAdapter.fromJson(reader)
                8 -> entries = nullableListOfVipLeaderboardEntryAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any required key never seen fails here. For example, an object with identifier and type
        // but no occurred throws for "occurred".
        if (identifier == null) {
            throw Util.missingProperty("identifier", "identifier", reader)
        }
        if (type == null) {
            throw Util.missingProperty("type", "type", reader)
        }
        if (occurred == null) {
            throw Util.missingProperty("occurred", "occurred", reader)
        }
        return VipInteraction(identifier, type, occurred, associatedUserIdentifier, leaderboard,
                score, rank, objective, entries)
    }

    /**
     * A null value is rejected; callers that need to write null must wrap the adapter in
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: VipInteraction?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("identifier")
        stringAdapter.toJson(writer, value_.identifier)
        writer.name("type")
        vipInteractionTypeAdapter.toJson(writer, value_.type)
        writer.name("occurred")
        zonedDateTimeAdapter.toJson(writer, value_.occurred)
        writer.name("associatedUserIdentifier")
        nullableStringAdapter.toJson(writer, value_.associatedUserIdentifier)
        writer.name("leaderboard")
        nullableStringAdapter.toJson(writer, value_.leaderboard)
        writer.name("score")
        nullableLongAdapter.toJson(writer, value_.score)
        writer.name("rank")
        nullableLongAdapter.toJson(writer, value_.rank)
        writer.name("objective")
        nullableStringAdapter.toJson(writer, value_.objective)
        writer.name("entries")
        nullableListOfVipLeaderboardEntryAdapter.toJson(writer, value_.entries)
        writer.endObject()
    }
}
