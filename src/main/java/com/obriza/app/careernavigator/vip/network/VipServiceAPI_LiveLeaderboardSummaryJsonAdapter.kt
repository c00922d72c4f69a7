/*
 * Reads and writes a VipServiceAPI.LiveLeaderboardSummary: a string identifier, an integer
 * numberOfEntries and one nested leaderboards object. The nested object is handed to whichever
 * adapter Moshi returns for VipServiceAPI.LiveLeaderboard, so reading a summary descends into its
 * players list and then into each entry. All three keys are required, and unknown keys are
 * skipped.
 */
package com.obriza.app.careernavigator.vip.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VipServiceAPI_LiveLeaderboardSummaryJsonAdapter(moshi: Moshi) : JsonAdapter<VipServiceAPI.LiveLeaderboardSummary>() {
    private val options: JsonReader.Options = JsonReader.Options.of("identifier", "numberOfEntries", "leaderboards")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "identifier")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "numberOfEntries")
    /**
     * Despite the plural key, leaderboards holds one LiveLeaderboard object, not an array.
     */
    private val liveLeaderboardAdapter: JsonAdapter<VipServiceAPI.LiveLeaderboard> = moshi.adapter(VipServiceAPI.LiveLeaderboard::class.java, emptySet(), "leaderboards")

    override fun fromJson(reader: JsonReader): VipServiceAPI.LiveLeaderboardSummary {
        var identifier: String? = null
        var numberOfEntries: Int? = null
        var leaderboards: VipServiceAPI.LiveLeaderboard? = null
        reader.beginObject()
        // Keys may arrive in any order; each branch only stores its value, and the constructor
        // call below checks that all three were seen.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> identifier = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("identifier", "identifier", reader)
                // numberOfEntries is taken as sent and is not compared with the size of the nested
                // players list.
                1 -> numberOfEntries = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("numberOfEntries", "numberOfEntries", reader)
                2 -> leaderboards = liveLeaderboardAdapter.fromJson(reader) ?: throw Util.unexpectedNull("leaderboards", "leaderboards", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When keys are absent, missingProperty names the first one checked, in the order
        // identifier, numberOfEntries, leaderboards.
        return VipServiceAPI.LiveLeaderboardSummary(
            identifier = identifier ?: throw Util.missingProperty("identifier", "identifier", reader),
            numberOfEntries = numberOfEntries ?: throw Util.missingProperty("numberOfEntries", "numberOfEntries", reader),
            leaderboards = leaderboards ?: throw Util.missingProperty("leaderboards", "leaderboards", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: VipServiceAPI.LiveLeaderboardSummary?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("identifier")
        stringAdapter.toJson(writer, value_.identifier)
        writer.name("numberOfEntries")
        intAdapter.toJson(writer, value_.numberOfEntries)
        writer.name("leaderboards")
        liveLeaderboardAdapter.toJson(writer, value_.leaderboards)
        writer.endObject()
    }

    override fun toString(): String {
        // 58 is a 21-character prefix plus a 36-character type name plus the closing parenthesis.
        val sb: StringBuilder = StringBuilder(58)
        sb.append("GeneratedJsonAdapter(").append("VipServiceAPI.LiveLeaderboardSummary").append(')')
        return sb.toString()
    }
}
