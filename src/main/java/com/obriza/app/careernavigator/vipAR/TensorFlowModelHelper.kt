/*
 * Runs a TensorFlow Lite object detector over camera frames and returns the labels it recognises.
 * The constructor builds the detector once. If building it throws IOException, the detector stays
 * null and every processImage call returns an empty list. processImage turns a frame into a
 * rotated 300x300 bitmap, writes it to the external cache, runs detection and keeps confident
 * hits, best first.
 */
package com.obriza.app.careernavigator.vipAR

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.util.Log
import android.widget.Toast
import androidx.camera.core.ImageProxy
import java.io.File
import java.io.IOException
import org.tensorflow.lite.examples.detection.tflite.Detector
import org.tensorflow.lite.examples.detection.tflite.TFLiteObjectDetectionAPIModel

class TensorFlowModelHelper {
    private val cacheStorage:File
    private var detector: Detector? = null
    private var bitmap: Bitmap

    /**
     * Constructor for TFlite Model
     * @param context: context needed for model to function
     */
    constructor(context: Context) {
        // externalCacheDir can be null when shared storage is unavailable, and the !! then throws
        // during construction.
        cacheStorage = context.externalCacheDir!!
        // Placeholder only; processImage replaces it with each frame's bitmap.
        bitmap = Bitmap.createBitmap(TF_OD_API_INPUT_SIZE, TF_OD_API_INPUT_SIZE,
            Bitmap.Config.ARGB_8888)

        // An IOException leaves detector null, so the helper still builds but recognises nothing.
        try {
            detector = TFLiteObjectDetectionAPIModel.create(
                context,
                TF_OD_API_MODEL_FILE,
                TF_OD_API_LABELS_FILE,
                TF_OD_API_INPUT_SIZE,
                TF_OD_API_IS_QUANTIZED
            )
        } catch (e: IOException) {
            e.printStackTrace()
            Log.e("TensorFlowModelHelper", "Exception initializing Detector!")
            Toast.makeText(
                context,
                "Detector could not be initialized",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    fun processImage(image: ImageProxy): List<String> {
        val recognizedLabels: MutableList<String> = ArrayList()
        // Throws if the ImageProxy carries no underlying Image.
        val rgbaBitmap = image.image!!.toRGBABitmap()
        bitmap = rgbaBitmap
        bitmap = rgbaBitmap.rotateAndScale(image.imageInfo.rotationDegrees.toFloat(), TF_OD_API_INPUT_SIZE)

        // The flag is true, so every processed frame is written to the cache directory.
        SAVE_PREVIEW_BITMAP.let {
            if(it) {
                ImageUtils.saveBitmap(bitmap, cacheStorage)
            }
        }

        val results = detector?.recognizeImage(bitmap)

        // Sorting leaves the returned labels in descending confidence order.
        if(results != null && results.size > 1) {
            results.sortByDescending {it.confidence}
        }

        results?.forEach {
            // Keeps only hits with a bounding box and confidence of at least 0.5; a hit scoring
            // 0.49 is dropped.
            if(it.location != null && it.confidence >= MINIMUM_CONFIDENCE_TF_OD_API) {
                recognizedLabels.add(it.title)
            }
        }

        return recognizedLabels
    }

    /**
     * A 640x480 frame at 90 degrees is swapped, so the scale is 300/480 = 0.625 across and 300/640
     * = 0.46875 down, giving 300x300 with the aspect ratio changed. A frame that is already
     * 300x300 is only rotated.
     */
    fun Bitmap.rotateAndScale(degrees: Float, scaleTo: Int): Bitmap {
        val matrix = Matrix().apply { postRotate(degrees) }
        if(width != scaleTo || height != scaleTo) {
            val swapped = degrees % 180f != 0f
            val outWidth = if (swapped) height else width
            val outHeight = if (swapped) width else height
            matrix.postScale(scaleTo.toFloat()/outWidth,  scaleTo.toFloat()/outHeight)
        }

        return Bitmap.createBitmap(this, 0, 0, width, height, matrix, true)
    }

    companion object {
        private const val MINIMUM_CONFIDENCE_TF_OD_API = 0.5f

        private const val SAVE_PREVIEW_BITMAP = true

        private const val TF_OD_API_MODEL_FILE = "vipAR_scavenger_hunt.tflite"
        private const val TF_OD_API_LABELS_FILE = "vipAR_scavenger_hunt_labelmap.txt"
        private const val TF_OD_API_IS_QUANTIZED = true
        const val TF_OD_API_INPUT_SIZE = 300
    }
}
