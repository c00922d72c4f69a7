/*
 * Reads and writes VipUserInfo as a JSON object with four required string keys using Moshi.
 * fromJson collects the keys in any order, skipping unknown ones. It builds the data class only
 * after the object closes. toJson writes the same four keys back in a fixed order.
 */
package com.obriza.app.careernavigator.vip.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VipUserInfoJsonAdapter(moshi: Moshi) : JsonAdapter<VipUserInfo>() {
    /**
     * The index of each key here is what selectName returns, so the order must match the when
     * branches 0 to 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("userId", "emailAddress", "username", "qrCodeImageURL")

    /**
     * One adapter serves all four fields, since each is a non-null String.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "userId")

    /**
     * Capacity 33 equals the length of the appended text.
     */
    override fun toString(): String =
            StringBuilder(33).append("GeneratedJsonAdapter(VipUserInfo)").toString()

    override fun fromJson(reader: JsonReader): VipUserInfo {
        reader.beginObject()
        var userId: String? = null
        var emailAddress: String? = null
        var username: String? = null
        var qrCodeImageURL: String? = null
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped with their values; a repeated key overwrites
            // the earlier value, and an explicit null throws unexpectedNull.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
                        "userId", reader)
                1 -> emailAddress = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "emailAddress", "emailAddress", reader)
                2 -> username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "username", "username", reader)
                3 -> qrCodeImageURL = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "qrCodeImageURL", "qrCodeImageURL", reader)
            }
        }
        reader.endObject()

        // No defaults apply, so any absent key throws missingProperty, checked in argument order
        // from userId to qrCodeImageURL.
        return VipUserInfo(
                userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
                emailAddress = emailAddress ?: throw Util.missingProperty("emailAddress",
                        "emailAddress", reader),
                username = username ?: throw Util.missingProperty("username", "username", reader),
                qrCodeImageURL = qrCodeImageURL ?: throw Util.missingProperty("qrCodeImageURL",
                        "qrCodeImageURL", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: VipUserInfo?): Unit =
            if (value_ == null) throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values.") else {
                writer.beginObject()
                writer.name("userId")
                stringAdapter.toJson(writer, value_.userId)
                writer.name("emailAddress")
                stringAdapter.toJson(writer, value_.emailAddress)
                writer.name("username")
                stringAdapter.toJson(writer, value_.username)
                writer.name("qrCodeImageURL")
                stringAdapter.toJson(writer, value_.qrCodeImageURL)
                writer.endObject()
                Unit
            }
}
