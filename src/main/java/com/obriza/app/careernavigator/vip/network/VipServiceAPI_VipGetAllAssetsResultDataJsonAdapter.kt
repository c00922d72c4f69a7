/*
 * Converts a VipServiceAPI.VipGetAllAssetsResultData to and from a JSON object whose single
 * "VIPAssets" key holds an array of VipAsset values. Each element goes through the list adapter
 * that Moshi supplies at construction, so the element format is decided there and not in this
 * class.
 */
package com.obriza.app.careernavigator.vip.network

import com.obriza.app.careernavigator.vip.data.VipAsset
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class VipServiceAPI_VipGetAllAssetsResultDataJsonAdapter(moshi: Moshi) : JsonAdapter<VipServiceAPI.VipGetAllAssetsResultData>() {
    /**
     * Names are matched exactly as written, so a key such as "vipAssets" gets -1, is skipped, and
     * parsing then fails as missing.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("VIPAssets")

    private val listOfVipAssetAdapter: JsonAdapter<List<VipAsset>> =
            moshi.adapter<List<VipAsset>>(Types.newParameterizedType(MutableList::class.java,
                    VipAsset::class.java), emptySet(), "VIPAssets")

    override fun toString(): String = buildString(61) {
            append("GeneratedJsonAdapter(").append("VipServiceAPI.VipGetAllAssetsResultData")
                    .append(')')
    }

    override fun fromJson(reader: JsonReader): VipServiceAPI.VipGetAllAssetsResultData {
        var vIPAssets: List<VipAsset>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null value throws here instead of leaving the list unset.
                0 -> vIPAssets = listOfVipAssetAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("VIPAssets", "VIPAssets", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without "VIPAssets", for example {"other":1}, ends with vIPAssets still null
        // and throws here.
        return VipServiceAPI.VipGetAllAssetsResultData(
                vIPAssets ?: throw Util.missingProperty("VIPAssets", "VIPAssets", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: VipServiceAPI.VipGetAllAssetsResultData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The written key matches the key that fromJson reads, so output from toJson parses back
        // with this adapter.
        writer.name("VIPAssets")
        listOfVipAssetAdapter.toJson(writer, value_.VIPAssets)
        writer.endObject()
    }
}
