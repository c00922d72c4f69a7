/*
 * Converts Career objects to and from JSON with Moshi. fromJson reads an object's keys one by one,
 * matches each against a fixed name table and keeps its value in a local. Once the object closes,
 * it checks every required field and builds Career. It uses the plain constructor when identifier
 * was present, or a cached reflective constructor that applies Career's default for identifier
 * when it was not. toJson writes all fourteen properties in a fixed order, and the nested
 * requirement and skill lists go through adapters that Moshi resolves for those element types.
 */
package com.obriza.app.careernavigator.core.mos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CareerJsonAdapter(
        moshi: Moshi
) : JsonAdapter<Career>() {
    /**
     * selectName returns the position of a key in this table, so the order here must match the
     * numbered branches in fromJson. Index 12 is requirements and 13 is skills. Any other key
     * yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("identifier",
            "mosCode", "mosTitle", "positionType", "category", "jobTypes", "group",
            "certificationCount", "bonusText", "overview", "videoURL", "shareURL", "requirements",
            "skills")

    /**
     * One String adapter serves every non-null string field. The name passed here only labels the
     * lookup in Moshi's error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "identifier")


    /**
     * The boxed Integer type lets a JSON null or a missing key stay null instead of forcing a
     * primitive zero.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "certificationCount")


    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "bonusText")


    /**
     * Moshi resolves the element adapter for Requirement, and this adapter maps a JSON array onto
     * a List.
     */
    private val listOfRequirementAdapter: JsonAdapter<List<Requirement>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Requirement::class.java), emptySet(),
                    "requirements")


    private val listOfSkillAdapter: JsonAdapter<List<Skill>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Skill::class.java), emptySet(),
                    "skills")

    /**
     * Starts empty and is filled on the first fromJson call that lacks identifier. Volatile makes
     * a constructor stored by one thread visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<Career>? = null


    override fun toString(): String {
        // The capacity of 28 matches the result exactly: 20 characters for GeneratedJsonAdapter, 6
        // for Career and 2 for the parentheses.
        val sb = StringBuilder(28)
        sb.append("GeneratedJsonAdapter(").append("Career").append(')')
        return sb.toString()
    }


    /**
     * Expects the reader to be positioned at an object. Values are kept as nullable locals, so a
     * key seen twice keeps its last value, and missing keys are detected only after the whole
     * object is read.
     */
    override fun fromJson(reader: JsonReader): Career {
        var identifier: String? = null
        // Bit 0 records whether identifier still needs Career's default. -1 has every bit set;
        // reading a non-null identifier clears bit 0 and gives 0xfffffffe, which is -2.
        var mask0 = -1
        var mosCode: String? = null
        var mosTitle: String? = null
        var positionType: String? = null
        var category: String? = null
        var jobTypes: String? = null
        var group: String? = null
        var certificationCount: Int? = null
        var bonusText: String? = null
        var overview: String? = null
        var videoURL: String? = null
        var shareURL: String? = null
        var requirements: List<Requirement>? = null
        var skills: List<Skill>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their values, so extra fields in the
                    // input do not cause a failure.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    identifier = stringAdapter.fromJson(reader)
                    if (identifier == null) {
                        throw Util.unexpectedNull("identifier", "identifier", reader)
                    }
                    // The bit is cleared only after the null check, so a cleared bit guarantees
                    // identifier holds a real string.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    mosCode = stringAdapter.fromJson(reader)
                    if (mosCode == null) {
                        throw Util.unexpectedNull("mosCode", "mosCode", reader)
                    }
                }
                2 -> {
                    mosTitle = stringAdapter.fromJson(reader)
                    if (mosTitle == null) {
                        throw Util.unexpectedNull("mosTitle", "mosTitle", reader)
                    }
                }
                3 -> {
                    positionType = stringAdapter.fromJson(reader)
                    if (positionType == null) {
                        throw Util.unexpectedNull("positionType", "positionType", reader)
                    }
                }
                4 -> {
                    category = stringAdapter.fromJson(reader)
                    if (category == null) {
                        throw Util.unexpectedNull("category", "category", reader)
                    }
                }
                5 -> {
                    jobTypes = stringAdapter.fromJson(reader)
                    if (jobTypes == null) {
                        throw Util.unexpectedNull("jobTypes", "jobTypes", reader)
                    }
                }
                6 -> {
                    group = stringAdapter.fromJson(reader)
                    if (group == null) {
                        throw Util.unexpectedNull("group", "group", reader)
                    }
                }
                // Nullable fields accept an explicit JSON null, and they stay null when the key is
                // absent.
                7 -> certificationCount = nullableIntAdapter.fromJson(reader)
                8 -> bonusText = nullableStringAdapter.fromJson(reader)
                9 -> {
                    overview = stringAdapter.fromJson(reader)
                    if (overview == null) {
                        throw Util.unexpectedNull("overview", "overview", reader)
                    }
                }
                10 -> videoURL = nullableStringAdapter.fromJson(reader)
                11 -> shareURL = nullableStringAdapter.fromJson(reader)
                12 -> {
                    requirements = listOfRequirementAdapter.fromJson(reader)
                    if (requirements == null) {
                        throw Util.unexpectedNull("requirements", "requirements", reader)
                    }
                }
                13 -> {
                    skills = listOfSkillAdapter.fromJson(reader)
                    if (skills == null) {
                        throw Util.unexpectedNull("skills", "skills", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Only identifier has a default, so -2 means it arrived and the cast below cannot fail. An
        // object with no identifier key leaves -1 and takes the reflective branch. In both
        // branches the required checks run in argument order, so the first missing field in that
        // order, such as mosCode, is the one reported.
        if (mask0 == 0xfffffffe.toInt()) {
            // Every parameter with a default was read, so call the constructor directly
            return Career(identifier as String, mosCode ?: throw Util.missingProperty("mosCode", "mosCode", reader),
                    mosTitle ?: throw Util.missingProperty("mosTitle", "mosTitle", reader),
                    positionType ?: throw Util.missingProperty("positionType", "positionType", reader),
                    category ?: throw Util.missingProperty("category", "category", reader),
                    jobTypes ?: throw Util.missingProperty("jobTypes", "jobTypes", reader),
                    group ?: throw Util.missingProperty("group", "group", reader),
                    certificationCount,
                    bonusText,
                    overview ?: throw Util.missingProperty("overview", "overview", reader),
                    videoURL,
                    shareURL,
                    requirements ?: throw Util.missingProperty("requirements", "requirements", reader),
                    skills ?: throw Util.missingProperty("skills", "skills", reader))
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<Career> = this.constructorRef ?:
            Career::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, Int::class.javaObjectType, String::class.java,
                    String::class.java, String::class.java, String::class.java, List::class.java,
                    List::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // The lookup runs once per adapter. If two threads race, both find the same
                // constructor and the later store replaces the earlier one.
                this.constructorRef = it }
            // The extra mask argument tells Career which parameters to replace with defaults. Bit
            // 0 is set here, so the null identifier is ignored and the default is used. The
            // trailing null fills the constructor's marker slot.
            return localConstructor.newInstance(identifier,
                    mosCode ?: throw Util.missingProperty("mosCode", "mosCode", reader),
                    mosTitle ?: throw Util.missingProperty("mosTitle", "mosTitle", reader),
                    positionType ?: throw Util.missingProperty("positionType", "positionType", reader),
                    category ?: throw Util.missingProperty("category", "category", reader),
                    jobTypes ?: throw Util.missingProperty("jobTypes", "jobTypes", reader),
                    group ?: throw Util.missingProperty("group", "group", reader),
                    certificationCount,
                    bonusText,
                    overview ?: throw Util.missingProperty("overview", "overview", reader),
                    videoURL,
                    shareURL,
                    requirements ?: throw Util.missingProperty("requirements", "requirements", reader),
                    skills ?: throw Util.missingProperty("skills", "skills", reader),
                    mask0,
                    null)
        }
    }


    override fun toJson(writer: JsonWriter, value_: Career?) {
        // Null is refused here, so callers writing nullable values must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is named even when its value is null. Whether a name paired with a null
        // appears in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("identifier")
        stringAdapter.toJson(writer, value_.identifier)
        writer.name("mosCode")
        stringAdapter.toJson(writer, value_.mosCode)
        writer.name("mosTitle")
        stringAdapter.toJson(writer, value_.mosTitle)
        writer.name("positionType")
        stringAdapter.toJson(writer, value_.positionType)
        writer.name("category")
        stringAdapter.toJson(writer, value_.category)
        writer.name("jobTypes")
        stringAdapter.toJson(writer, value_.jobTypes)
        writer.name("group")
        stringAdapter.toJson(writer, value_.group)
        writer.name("certificationCount")
        nullableIntAdapter.toJson(writer, value_.certificationCount)
        writer.name("bonusText")
        nullableStringAdapter.toJson(writer, value_.bonusText)
        writer.name("overview")
        stringAdapter.toJson(writer, value_.overview)
        writer.name("videoURL")
        nullableStringAdapter.toJson(writer, value_.videoURL)
        writer.name("shareURL")
        nullableStringAdapter.toJson(writer, value_.shareURL)
        writer.name("requirements")
        listOfRequirementAdapter.toJson(writer, value_.requirements)
        writer.name("skills")
        listOfSkillAdapter.toJson(writer, value_.skills)
        writer.endObject()
    }
}
