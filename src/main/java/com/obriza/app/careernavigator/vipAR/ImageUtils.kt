package com.obriza.app.careernavigator.vipAR

import android.graphics.Bitmap
import android.graphics.ImageFormat
import android.graphics.PixelFormat
import android.media.Image
import android.util.Log
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Converts a camera frame to an ARGB_8888 bitmap of the same size. CameraX analysis frames come as
 * YUV_420_888 (full-size Y plane, U and V planes at half resolution, with row and pixel strides)
 * or, when asked for, RGBA_8888 in one plane.
 */
fun Image.toRGBABitmap(): Bitmap {
    // One ARGB int per pixel, indexed y * width + x; a 640x480 frame needs 307,200 ints.
    val pixels = IntArray(width * height)
    if (format == PixelFormat.RGBA_8888) {
        val plane = planes[0]
        val buffer = plane.buffer
        for (y in 0 until height) {
            for (x in 0 until width) {
                // Byte order in the plane is R, G, B, A, so the reads below assume a pixel stride
                // of at least 4.
                val i = y * plane.rowStride + x * plane.pixelStride
                // Bytes are signed; without the mask a channel of 200 would read as -56.
                val r = buffer.get(i).toInt() and 0xFF
                val g = buffer.get(i + 1).toInt() and 0xFF
                val b = buffer.get(i + 2).toInt() and 0xFF
                val a = buffer.get(i + 3).toInt() and 0xFF
                // The int is ARGB, so alpha goes in the top byte; an alpha of 128 or more makes
                // the int negative, which createBitmap still reads as ARGB.
                pixels[y * width + x] = (a shl 24) or (r shl 16) or (g shl 8) or b
            }
        }
    } else {
        // Any other format throws IllegalArgumentException.
        require(format == ImageFormat.YUV_420_888) { "unsupported image format $format" }
        val yPlane = planes[0]
        val uPlane = planes[1]
        val vPlane = planes[2]
        for (y in 0 until height) {
            for (x in 0 until width) {
                val yValue = (yPlane.buffer.get(y * yPlane.rowStride + x * yPlane.pixelStride).toInt() and 0xFF)
                // U and V have one sample per 2x2 block: pixels (4, 6) and (5, 7) both read chroma
                // sample (2, 3).
                val uvIndex = (y / 2) * uPlane.rowStride + (x / 2) * uPlane.pixelStride
                // Chroma is centred on 128, so a grey pixel has u = v = 0 and r = g = b = Y.
                val u = (uPlane.buffer.get(uvIndex).toInt() and 0xFF) - 128
                val v = (vPlane.buffer.get((y / 2) * vPlane.rowStride + (x / 2) * vPlane.pixelStride).toInt() and 0xFF) - 128
                // BT.601 full-range conversion
                val r = (yValue + 1.402f * v).toInt().coerceIn(0, 255)
                // With Y = 100 and u = v = 0 this gives 100; the clamp keeps Y = 250, v = 50 (r =
                // 320) at 255.
                val g = (yValue - 0.344136f * u - 0.714136f * v).toInt().coerceIn(0, 255)
                val b = (yValue + 1.772f * u).toInt().coerceIn(0, 255)
                pixels[y * width + x] = (0xFF shl 24) or (r shl 16) or (g shl 8) or b
            }
        }
    }
    // This overload reads the array with stride width, matching the index used above.
    return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
}

/**
 * Bitmap helpers for the object scanner.
 */
object ImageUtils {
    /**
     * Writes the bitmap as preview.png in the given folder, replacing the last one.
     */
    fun saveBitmap(bitmap: Bitmap, folder: File) {
        // An existing folder is fine; only a failed mkdirs stops the save.
        if (!folder.exists() && !folder.mkdirs()) {
            Log.e("ImageUtils", "Could not make folder $folder")
            return
        }
        // Failures are logged, not thrown, so the caller cannot tell whether the file was written.
        try {
            // use closes the stream even when compress throws.
            FileOutputStream(File(folder, "preview.png")).use { out ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 99, out)
            }
        } catch (e: IOException) {
            Log.e("ImageUtils", "Could not save preview bitmap", e)
        }
    }
}
