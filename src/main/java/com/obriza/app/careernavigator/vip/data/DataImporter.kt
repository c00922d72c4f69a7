/*
 * Reads a JSON asset into a VipData through Moshi, with converters for dates, objective types and
 * interaction types. A missing or unreadable asset, or a file holding JSON null, ends as a logged
 * IllegalArgumentException and a null result. Parse failures thrown by the adapter are not caught
 * here and reach the caller.
 */
package com.obriza.app.careernavigator.vip.data

import android.content.Context
import com.squareup.moshi.Moshi
import java.io.IOException
import java.io.InputStream
import java.nio.charset.StandardCharsets

@Throws(IOException::class)
fun loadFromAssets(context: Context, assetsFileName: String):
        VipData? {
    var data: VipData?

    val moshi = Moshi.Builder()
        .add(ZonedDateTimeConverter())
        .add(ObjectiveConverter())
        .add(InteractionConverter())
        .build()

    val adapter = moshi.adapter(VipData::class.java)

    try {
        // The helper returns null after logging any IOException, so a read failure takes the same
        // path as a missing file.
        val jsonData = openFileFromAssetsAsString(context, assetsFileName)
            ?: throw IllegalArgumentException("$assetsFileName was not found")
        data = adapter.fromJson(jsonData) ?: throw IllegalArgumentException("$assetsFileName is incorrectly formatted")
    } catch (e: IllegalArgumentException) {
        e.printStackTrace();
        data = null
    }

    return data
}

private fun openFileFromAssetsAsString(context: Context, filename: String): String? {
    var jsonString: String? = null
    try {
        val inputStream: InputStream = context.assets.open(filename)

        // read file into bytearray
        val length = inputStream.available()
        val buffer = ByteArray(length)

        // create string from byte array
        inputStream.read(buffer)
        jsonString = String(buffer, StandardCharsets.UTF_8)
        inputStream.close()
    } catch (e: IOException) {
        e.printStackTrace()
    }
    return jsonString
}
