/*
 * Converts VipObjective to and from JSON with Moshi. fromJson reads keys in any order into locals,
 * rejecting explicit nulls for required fields, then builds the object. It uses the normal
 * constructor when associatedAchievementIdentifier was present. Otherwise it uses a cached
 * reflective constructor that takes a default-parameter bitmask. toJson writes all nine properties
 * in a fixed order, reusing adapters created once from the given Moshi.
 */
package com.obriza.app.careernavigator.vip.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress(names = ["unused"])
class VipObjectiveJsonAdapter(moshi: Moshi) : JsonAdapter<VipObjective>() {
    /**
     * The position of each key here is the index selectName returns, so the order must match the
     * when branches 0 to 8 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("identifier", "objectiveType",
            "iconImageURL", "name", "notCompletedDescription", "completedDescription", "code",
            "associatedAchievementIdentifier", "interaction")

    /**
     * Shared by every String property that must not be null; the last argument only names the
     * property for Moshi's error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "identifier")

    private val vipObjectiveTypeAdapter: JsonAdapter<VipObjectiveType> =
            moshi.adapter(VipObjectiveType::class.java, emptySet(), "objectiveType")

    /**
     * Used only for code, the one String property allowed to read or write null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "code")

    private val nullableVipInteractionAdapter: JsonAdapter<VipInteraction?> =
            moshi.adapter(VipInteraction::class.java, emptySet(), "interaction")

    @Volatile
    private var constructorRef: Constructor<VipObjective>? = null

    override fun toString(): String =
            StringBuilder(34).append("GeneratedJsonAdapter(VipObjective)").toString()

    override fun fromJson(reader: JsonReader): VipObjective {
        reader.beginObject()
        var identifier: String? = null
        var objectiveType: VipObjectiveType? = null
        var iconImageURL: String? = null
        var name: String? = null
        var notCompletedDescription: String? = null
        var completedDescription: String? = null
        var code: String? = null
        var associatedAchievementIdentifier: String? = null
        var interaction: VipInteraction? = null
        // Bitmask of constructor parameters to be defaulted: a set bit asks for the default, a
        // cleared bit marks a value read from JSON.
        var mask: Int = -1
        while (reader.hasNext()) {
            // selectName gives a key's index in options, or -1 for any other key, which is skipped
            // with its value; a repeated key is read again and overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A present but null value throws unexpectedNull here; a key that never appears is
                // caught after the loop by missingProperty.
                0 -> identifier = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "identifier", "identifier", reader)
                1 -> objectiveType = vipObjectiveTypeAdapter.fromJson(reader) ?: throw
                                Util.unexpectedNull("objectiveType", "objectiveType", reader)
                2 -> iconImageURL = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "iconImageURL", "iconImageURL", reader)
                3 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                4 -> notCompletedDescription = stringAdapter.fromJson(reader) ?: throw
                                Util.unexpectedNull("notCompletedDescription",
                                        "notCompletedDescription", reader)
                5 -> completedDescription = stringAdapter.fromJson(reader) ?: throw
                                Util.unexpectedNull("completedDescription",
                                        "completedDescription", reader)
                6 -> {
                    // code takes whatever the adapter returns, null included, without raising an
                    // error.
                    code = nullableStringAdapter.fromJson(reader)
                }
                7 -> {
                    associatedAchievementIdentifier = stringAdapter.fromJson(reader)?:throw Util.unexpectedNull(
                                "associatedAchievementIdentifier",
                                "associatedAchievementIdentifier", reader
                    )
                    // Clears bit 7, the eighth constructor parameter, so it is not defaulted: -1
                    // and 0x80.inv() gives -129.
                    mask = mask and 0x80.inv()
                }

                8 -> interaction = nullableVipInteractionAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // No other branch touches mask, so it equals -129 exactly when key 7 was read and every
        // argument is known; otherwise it stays -1 and the reflective path runs.
        if (mask == -129) {
            identifier ?: throw Util.missingProperty("identifier", "identifier", reader)
            objectiveType ?: throw Util.missingProperty("objectiveType", "objectiveType", reader)
            iconImageURL ?: throw Util.missingProperty("iconImageURL", "iconImageURL", reader)
            name ?: throw Util.missingProperty("name", "name", reader)
            notCompletedDescription ?: throw Util.missingProperty("notCompletedDescription",
                    "notCompletedDescription", reader)
            completedDescription ?: throw Util.missingProperty("completedDescription",
                    "completedDescription", reader)
            // The !! holds because mask only reaches -129 after branch 7 stored a non-null value.
            return VipObjective(identifier, objectiveType, iconImageURL, name,
                    notCompletedDescription, completedDescription, code,
                    associatedAchievementIdentifier!!, interaction)
        } else {
            // The parameter list is the nine property types, an int mask and Moshi's marker type;
            // if VipObjective has no such constructor, getDeclaredConstructor throws.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<VipObjective> =
                    this.constructorRef ?: VipObjective::class.java.getDeclaredConstructor(
                            String::class.java, VipObjectiveType::class.java, String::class.java,
                            String::class.java, String::class.java, String::class.java,
                            String::class.java, String::class.java, VipInteraction::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // associatedAchievementIdentifier is null here with its mask bit still set, so the
            // constructor supplies its default; the trailing null fills the marker parameter.
            return localConstructor.newInstance(identifier
                    ?: throw Util.missingProperty("identifier", "identifier", reader),
                    objectiveType ?: throw Util.missingProperty("objectiveType", "objectiveType",
                            reader), iconImageURL ?: throw Util.missingProperty("iconImageURL",
                            "iconImageURL", reader),
                    name ?: throw Util.missingProperty("name", "name", reader),
                    notCompletedDescription ?: throw Util.missingProperty(
                            "notCompletedDescription", "notCompletedDescription", reader),
                    completedDescription ?: throw Util.missingProperty("completedDescription",
                            "completedDescription", reader), code,
                    associatedAchievementIdentifier,
                    interaction,
                    mask, null)
        }
    }

    /**
     * Writes every property in a fixed order, handing code and interaction to the nullable
     * adapters so null values do not throw.
     */
    override fun toJson(writer: JsonWriter, value_: VipObjective?): Unit =
            if (value_ == null) throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values.") else {
                writer.beginObject()
                writer.name("identifier")
                stringAdapter.toJson(writer, value_.identifier)
                writer.name("objectiveType")
                vipObjectiveTypeAdapter.toJson(writer, value_.objectiveType)
                writer.name("iconImageURL")
                stringAdapter.toJson(writer, value_.iconImageURL)
                writer.name("name")
                stringAdapter.toJson(writer, value_.name)
                writer.name("notCompletedDescription")
                stringAdapter.toJson(writer, value_.notCompletedDescription)
                writer.name("completedDescription")
                stringAdapter.toJson(writer, value_.completedDescription)
                writer.name("code")
                nullableStringAdapter.toJson(writer, value_.code)
                writer.name("associatedAchievementIdentifier")
                stringAdapter.toJson(writer, value_.associatedAchievementIdentifier)
                writer.name("interaction")
                nullableVipInteractionAdapter.toJson(writer, value_.interaction)
                writer.endObject()
                Unit
            }
}
