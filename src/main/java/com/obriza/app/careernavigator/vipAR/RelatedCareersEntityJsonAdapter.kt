/*
 * Moshi adapter for RelatedCareersEntity that reads a JSON object one name at a time, matching
 * each name against a fixed options list and skipping unknown names. relatedCareer is required.
 * arItemId may be absent, and then its Kotlin default is applied through the synthetic defaults
 * constructor, which is found by reflection and cached. toJson always writes both fields.
 */
package com.obriza.app.careernavigator.vipAR

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class RelatedCareersEntityJsonAdapter(moshi: Moshi) : JsonAdapter<RelatedCareersEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("relatedCareer", "arItemId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "relatedCareer")

    @Volatile
    private var constructorRef: Constructor<RelatedCareersEntity>? = null

    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("RelatedCareersEntity").append(')') }

    override fun fromJson(reader: JsonReader): RelatedCareersEntity {
        var relatedCareer: String? = null
        var arItemId: String? = null
        // A set bit means that parameter still needs its default; only bit 1 (value 2, for
        // arItemId) is ever cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    relatedCareer = stringAdapter.fromJson(reader)
                    if (relatedCareer == null) {
                        // A key that is present with a null value fails here, while a missing key
                        // fails only after the loop.
                        throw Util.unexpectedNull("relatedCareer", "relatedCareer", reader)
                    }
                }
                1 -> {
                    arItemId = stringAdapter.fromJson(reader)
                    if (arItemId == null) {
                        throw Util.unexpectedNull("arItemId", "arItemId", reader)
                    }
                    // Marks arItemId as supplied: -1 and inv(2) gives -3.
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -3 means arItemId was read, so the plain constructor takes both values; for example
        // {"relatedCareer":"a"} leaves mask0 at -1 and goes to the else branch.
        return if (mask0 == -3) {
            if (relatedCareer == null) {
                    throw Util.missingProperty("relatedCareer", "relatedCareer", reader)
            }
            RelatedCareersEntity(
                relatedCareer = relatedCareer,
                arItemId = arItemId as String
            )
        } else {
            // Looks up the constructor that takes both strings, the int mask and a marker, then
            // caches it in the volatile field for later calls.
            val localConstructor: Constructor<RelatedCareersEntity> = this.constructorRef ?:
            RelatedCareersEntity::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it }
            if (relatedCareer == null) {
                    throw Util.missingProperty("relatedCareer", "relatedCareer", reader)
            }

            // arItemId is passed as null with its mask bit still set, so the constructor
            // substitutes the declared default.
            localConstructor.newInstance(
                relatedCareer,
                arItemId,
                mask0,
                null
            )
        }
    }

    /**
     * A null value throws, so nullable values need nullSafe(); the fields are written in
     * declaration order.
     */
    override fun toJson(writer: JsonWriter, value_: RelatedCareersEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("relatedCareer")
        stringAdapter.toJson(writer, value_.relatedCareer)
        writer.name("arItemId")
        stringAdapter.toJson(writer, value_.arItemId)
        writer.endObject()
    }
}
