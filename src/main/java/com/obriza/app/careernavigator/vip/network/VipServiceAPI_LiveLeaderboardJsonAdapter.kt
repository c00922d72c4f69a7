/*
 * Maps a JSON object whose only required key is players, a list of leaderboard entries, to a
 * VipServiceAPI.LiveLeaderboard and back. Each entry is read and written by the list adapter Moshi
 * supplies for List<LiveLeaderboardEntry>.
 */
package com.obriza.app.careernavigator.vip.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class VipServiceAPI_LiveLeaderboardJsonAdapter(moshi: Moshi) : JsonAdapter<VipServiceAPI.LiveLeaderboard>() {
    private val options: JsonReader.Options = JsonReader.Options.of("players")
    /**
     * Built from a parameterized List type so that Moshi resolves the element adapter for
     * LiveLeaderboardEntry; an empty JSON array gives an empty list.
     */
    private val listOfLiveLeaderboardEntryAdapter: JsonAdapter<List<VipServiceAPI.LiveLeaderboardEntry>> = moshi.adapter(Types.newParameterizedType(List::class.java, VipServiceAPI.LiveLeaderboardEntry::class.java), emptySet(), "players")

    override fun fromJson(reader: JsonReader): VipServiceAPI.LiveLeaderboard {
        var players: List<VipServiceAPI.LiveLeaderboardEntry>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> players = listOfLiveLeaderboardEntryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("players", "players", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing players key throws here, after the object is closed, rather than defaulting to
        // an empty list.
        return VipServiceAPI.LiveLeaderboard(players = players ?: throw Util.missingProperty("players", "players", reader))
    }

    override fun toJson(writer: JsonWriter, value_: VipServiceAPI.LiveLeaderboard?) {
        // Null values are refused instead of being written as JSON null; callers needing null
        // output wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("players")
        listOfLiveLeaderboardEntryAdapter.toJson(writer, value_.players)
        writer.endObject()
    }

    override fun toString(): String {
        // 51 is a 21-character prefix plus a 29-character type name plus the closing parenthesis.
        val sb: StringBuilder = StringBuilder(51)
        sb.append("GeneratedJsonAdapter(").append("VipServiceAPI.LiveLeaderboard").append(')')
        return sb.toString()
    }
}
