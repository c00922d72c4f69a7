/*
 * Converts a VipServiceAPI.VipDismissNotificationsRequest to and from a JSON object that holds one
 * "notifications" array of strings, using Moshi. Both directions hand the list itself to a
 * list-of-String adapter taken from Moshi at construction, so this class only handles the
 * surrounding object and the field name.
 */
package com.obriza.app.careernavigator.vip.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class VipServiceAPI_VipDismissNotificationsRequestJsonAdapter(moshi: Moshi) : JsonAdapter<VipServiceAPI.VipDismissNotificationsRequest>() {
    /**
     * selectName returns index 0 for "notifications" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("notifications")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter<List<String>>(Types.newParameterizedType(MutableList::class.java,
                    String::class.java), emptySet(), "notifications")

    override fun toString(): String = buildString(66) {
            append("GeneratedJsonAdapter(").append("VipServiceAPI.VipDismissNotificationsRequest")
                    .append(')')
    }

    override fun fromJson(reader: JsonReader): VipServiceAPI.VipDismissNotificationsRequest {
        var notifications: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws here rather than being stored. If the key appears twice, the
                // last value wins.
                0 -> notifications = listOfStringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("notifications", "notifications", reader)
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Input {} throws here as a missing property, while {"notifications":[]} gives an empty
        // list.
        return VipServiceAPI.VipDismissNotificationsRequest(
                notifications ?: throw Util.missingProperty("notifications", "notifications",
                        reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: VipServiceAPI.VipDismissNotificationsRequest?) {
        // A null request is rejected; callers that need null output must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("notifications")
        listOfStringAdapter.toJson(writer, value_.notifications)
        writer.endObject()
    }
}
