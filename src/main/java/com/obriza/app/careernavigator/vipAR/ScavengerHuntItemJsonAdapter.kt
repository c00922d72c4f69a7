/*
 * Converts ScavengerHuntItem to and from a JSON object with five string fields through Moshi.
 * fromJson matches each key against the options table, skips unknown keys and rejects explicit
 * nulls. It records in a bit mask whether arItemId appeared. When arItemId appeared it calls the
 * plain constructor. Otherwise it calls, by reflection, the constructor that fills in default
 * values, and caches that constructor in constructorRef. toJson always writes all five fields in
 * the same order, and both directions share one String adapter.
 */
package com.obriza.app.careernavigator.vipAR

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ScavengerHuntItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ScavengerHuntItem>() {
    /**
     * The position of each name is the index that selectName returns, so reordering this list
     * silently remaps the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("mlObjectDisplayName",
        "mlObjectKey", "objectiveDisplayText", "objectiveIdentifier", "arItemId")

    /**
     * Non-nullable String adapter reused for every field; it returns null only for a JSON null,
     * which fromJson turns into an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "mlObjectDisplayName")

    /**
     * Volatile so a constructor found on one thread is seen by others; two threads racing here
     * only repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ScavengerHuntItem>? = null

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ScavengerHuntItem").append(')')
    }

    override fun fromJson(reader: JsonReader): ScavengerHuntItem {
        // All bits start set; bit 4 is cleared when arItemId is read, and a set bit later tells
        // the defaults constructor to use that parameter's default.
        var localMask = -1
        var mlObjectDisplayName: String? = null
        var mlObjectKey: String? = null
        var objectiveDisplayText: String? = null
        var objectiveIdentifier: String? = null
        var arItemId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a key not in the list.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and its value must be consumed, or the reader would try to
                    // read the unknown value as the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    mlObjectDisplayName = stringAdapter.fromJson(reader)
                    // An explicit null fails here at once; a key that is absent is reported only
                    // after the object ends.
                    if (mlObjectDisplayName == null) {
                        throw Util.unexpectedNull("mlObjectDisplayName", "mlObjectDisplayName",
                            reader)
                    }
                }
                1 -> {
                    mlObjectKey = stringAdapter.fromJson(reader)
                    if (mlObjectKey == null) {
                        throw Util.unexpectedNull("mlObjectKey", "mlObjectKey", reader)
                    }
                }
                2 -> {
                    objectiveDisplayText = stringAdapter.fromJson(reader)
                    if (objectiveDisplayText == null) {
                        throw Util.unexpectedNull("objectiveDisplayText",
                            "objectiveDisplayText", reader)
                    }
                }
                3 -> {
                    objectiveIdentifier = stringAdapter.fromJson(reader)
                    if (objectiveIdentifier == null) {
                        throw Util.unexpectedNull("objectiveIdentifier", "objectiveIdentifier",
                            reader)
                    }
                }
                4 -> {
                    arItemId = stringAdapter.fromJson(reader)
                    if (arItemId == null) {
                        throw Util.unexpectedNull("arItemId", "arItemId", reader)
                    }

                    // -1 with bit 4 cleared is 0xFFFFFFEF, which is -17 (-0x11), the value tested
                    // after the loop.
                    localMask = localMask and 0x00000010.inv()
                }
            }
        }
        reader.endObject()
        // True only when arItemId was read, so arItemId!! below cannot fail; the other four are
        // still checked because nothing marks them.
        if (localMask == -0x00000011) {
            if (mlObjectDisplayName == null) {
                throw Util.missingProperty("mlObjectDisplayName", "mlObjectDisplayName", reader)
            }
            if (mlObjectKey == null) {
                throw Util.missingProperty("mlObjectKey", "mlObjectKey", reader)
            }
            if (objectiveDisplayText == null) {
                throw Util.missingProperty("objectiveDisplayText", "objectiveDisplayText", reader)
            }
            if (objectiveIdentifier == null) {
                throw Util.missingProperty("objectiveIdentifier", "objectiveIdentifier", reader)
            }

            return ScavengerHuntItem(
                mlObjectDisplayName,
                mlObjectKey,
                objectiveDisplayText,
                objectiveIdentifier,
                arItemId!!
            )
        } else {
            // Reached when arItemId was absent; the lookup needs five Strings, the Int mask and
            // the marker type, and runs at most once per adapter unless threads race.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                    ScavengerHuntItem::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, String::class.java,
                        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }

            // Here arItemId is null and the mask is still -1, so the constructor uses arItemId's
            // default; the trailing null fills the marker slot.
            return localConstructor.newInstance(
                    mlObjectDisplayName ?: throw Util.missingProperty("mlObjectDisplayName",
                        "mlObjectDisplayName", reader),
                    mlObjectKey ?: throw Util.missingProperty("mlObjectKey", "mlObjectKey", reader),
                    objectiveDisplayText ?: throw Util.missingProperty("objectiveDisplayText",
                        "objectiveDisplayText", reader),
                    objectiveIdentifier ?: throw Util.missingProperty("objectiveIdentifier",
                        "objectiveIdentifier", reader),
                    arItemId, localMask, null)
        }
    }

    /**
     * Writing null needs the adapter wrapped with nullSafe(); a bare null throws.
     */
    override fun toJson(writer: JsonWriter, value_: ScavengerHuntItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every field is written, including an arItemId that came from its default, so output
        // always has all five keys.
        writer.beginObject()
        writer.name("mlObjectDisplayName")
        stringAdapter.toJson(writer, value_.mlObjectDisplayName)

        writer.name("mlObjectKey")
        stringAdapter.toJson(writer, value_.mlObjectKey)

        writer.name("objectiveDisplayText")
        stringAdapter.toJson(writer, value_.objectiveDisplayText)

        writer.name("objectiveIdentifier")
        stringAdapter.toJson(writer, value_.objectiveIdentifier)

        writer.name("arItemId")
        stringAdapter.toJson(writer, value_.arItemId)

        writer.endObject()
    }
}
