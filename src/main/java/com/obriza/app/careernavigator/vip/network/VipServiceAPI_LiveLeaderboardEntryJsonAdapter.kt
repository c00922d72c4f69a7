/*
 * Reads and writes a JSON object with keys rank, playerId, score and isPlayer as a
 * VipServiceAPI.LiveLeaderboardEntry. Reading gathers known keys into locals, skips unknown ones
 * and builds the entry only after the object closes. Writing emits all four keys in a fixed order
 * through the same delegate adapters.
 */
package com.obriza.app.careernavigator.vip.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VipServiceAPI_LiveLeaderboardEntryJsonAdapter(moshi: Moshi) : JsonAdapter<VipServiceAPI.LiveLeaderboardEntry>() {
    /**
     * Option indexes 0 to 3 are the branch numbers matched in fromJson, so reordering these names
     * means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("rank", "playerId", "score", "isPlayer")
    /**
     * Shared by rank and score.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "rank")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "playerId")
    /**
     * Uses the boxed Boolean type so that a JSON null can be read and written for isPlayer.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isPlayer")

    override fun fromJson(reader: JsonReader): VipServiceAPI.LiveLeaderboardEntry {
        var rank: Int? = null
        var playerId: String? = null
        var score: Int? = null
        var isPlayer: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required key fails here at once, and a repeated key
                // simply overwrites the earlier value.
                0 -> rank = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rank", "rank", reader)
                1 -> playerId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("playerId", "playerId", reader)
                2 -> score = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("score", "score", reader)
                // There is no null check, so an absent isPlayer and an explicit null both leave
                // the entry's isPlayer as null.
                3 -> isPlayer = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // selectName returns -1 without consuming an unmatched name, so both the name
                    // and its value must be skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return VipServiceAPI.LiveLeaderboardEntry(
            rank = rank ?: throw Util.missingProperty("rank", "rank", reader),
            playerId = playerId ?: throw Util.missingProperty("playerId", "playerId", reader),
            score = score ?: throw Util.missingProperty("score", "score", reader),
            isPlayer = isPlayer
        )
    }

    override fun toJson(writer: JsonWriter, value_: VipServiceAPI.LiveLeaderboardEntry?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rank")
        intAdapter.toJson(writer, value_.rank)
        writer.name("playerId")
        stringAdapter.toJson(writer, value_.playerId)
        writer.name("score")
        intAdapter.toJson(writer, value_.score)
        writer.name("isPlayer")
        nullableBooleanAdapter.toJson(writer, value_.isPlayer)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 56 is the exact length of the result: a 21-character prefix, a 34-character
        // type name and 1 closing parenthesis.
        val sb: StringBuilder = StringBuilder(56)
        sb.append("GeneratedJsonAdapter(").append("VipServiceAPI.LiveLeaderboardEntry").append(')')
        return sb.toString()
    }
}
