/*
 * Converts Skill objects to and from JSON through Moshi, sharing one String adapter across the
 * three required text fields and using a nullable Int adapter for imageID. Reading gathers the
 * fields into locals, skips unknown names, and constructs the Skill only after the object ends.
 * Because imageID is a body property rather than a constructor parameter, it is set on the new
 * instance afterwards, and writing includes it alongside the constructor fields.
 */
package com.obriza.app.careernavigator.core.mos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SkillJsonAdapter(moshi: Moshi) : JsonAdapter<Skill>() {
    /**
     * Option indices 0 to 3 correspond to the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "icon",
            "relatedMosIdentifier", "imageID")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "imageID")

    override fun toString(): String = buildString(27) { append("GeneratedJsonAdapter(").append("Skill").append(')') }

    override fun fromJson(reader: JsonReader): Skill {
        var name: String? = null
        var icon: String? = null
        var relatedMosIdentifier: String? = null
        var imageID: Int? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)

                1 -> icon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon", "icon", reader)

                2 -> relatedMosIdentifier = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("relatedMosIdentifier", "relatedMosIdentifier", reader)

                // A null or absent imageID leaves the property null, so getIconRes looks the
                // resource up again on its first call.
                3 -> imageID = nullableIntAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Any of the three required fields still null at this point throws a missing-property
        // error.
        return Skill(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            icon = icon ?: throw Util.missingProperty("icon", "icon", reader),
            relatedMosIdentifier = relatedMosIdentifier ?: throw Util.missingProperty("relatedMosIdentifier", "relatedMosIdentifier", reader)
        ).also { it.imageID = imageID }
    }

    override fun toJson(writer: JsonWriter, value: Skill?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)

        writer.name("icon")
        stringAdapter.toJson(writer, value.icon)

        writer.name("relatedMosIdentifier")
        stringAdapter.toJson(writer, value.relatedMosIdentifier)

        // Writes whatever ID getIconRes has cached, or null if it was never called and none was
        // read.
        writer.name("imageID")
        nullableIntAdapter.toJson(writer, value.imageID)

        writer.endObject()
    }
}
