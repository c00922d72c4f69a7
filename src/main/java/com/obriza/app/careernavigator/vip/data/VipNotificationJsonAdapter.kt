/*
 * Converts a VipNotification to and from a JSON object with Moshi. Each field is delegated to a
 * type adapter that is fetched once from the Moshi instance at construction. Reading matches keys
 * against a fixed options list and collects values into nullable locals. The notification is built
 * only after the object closes, so required fields can be checked for absence. Writing emits all
 * five keys in one fixed order.
 */
package com.obriza.app.careernavigator.vip.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.ZonedDateTime

class VipNotificationJsonAdapter(moshi: Moshi) : JsonAdapter<VipNotification>() {

    /**
     * selectName returns an index into this list, so the when branches 0 to 4 in fromJson must
     * keep these exact positions.
     */
    private val options = JsonReader.Options.of(
            "identifier",
            "text",
            "sent",
            "isRead",
            "associatedUserIdentifier"
    )

    /**
     * The same String adapter serves both identifier and text; the last argument only names the
     * field in Moshi's error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "identifier")
    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> = moshi.adapter(ZonedDateTime::class.java, emptySet(), "sent")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isRead")
    /**
     * This is the same String type as stringAdapter, but it is declared nullable because a JSON
     * null is accepted for this one optional field.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "associatedUserIdentifier")

    override fun fromJson(reader: JsonReader): VipNotification? {
        // Every local starts null so that, after the loop, a key that never appeared can be told
        // apart from one that was read.
        var identifier: String? = null
        var text: String? = null
        var sent: ZonedDateTime? = null
        var isRead: Boolean? = null
        var associatedUserIdentifier: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // For example, the key "sent" selects index 2, and any key not in options yields -1.
            when (reader.selectName(options)) {
                // A key that is present but holds JSON null fails here with unexpectedNull, not
                // with the missingProperty error raised after the loop.
                0 -> identifier = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("identifier", "identifier", reader)
                1 -> text = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("text", "text", reader)
                2 -> sent = zonedDateTimeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("sent", "sent", reader)
                3 -> isRead = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isRead", "isRead", reader)
                // There is no check here, so a JSON null and an absent key both leave this field
                // null.
                4 -> associatedUserIdentifier = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are dropped together with their values, so extra fields in the
                    // input do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // If a key repeats, the last value read wins, because each branch simply overwrites its
        // local.
        return VipNotification(
                identifier ?: throw Util.missingProperty("identifier", "identifier", reader),
                text ?: throw Util.missingProperty("text", "text", reader),
                sent ?: throw Util.missingProperty("sent", "sent", reader),
                isRead ?: throw Util.missingProperty("isRead", "isRead", reader),
                associatedUserIdentifier
        )
    }

    override fun toJson(writer: JsonWriter, value_: VipNotification?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("identifier")
        stringAdapter.toJson(writer, value_.identifier)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("sent")
        zonedDateTimeAdapter.toJson(writer, value_.sent)
        writer.name("isRead")
        booleanAdapter.toJson(writer, value_.isRead)
        writer.name("associatedUserIdentifier")
        // When this value is null, the writer's serializeNulls setting decides whether the key is
        // written at all.
        nullableStringAdapter.toJson(writer, value_.associatedUserIdentifier)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(VipNotification)"
    }
}
