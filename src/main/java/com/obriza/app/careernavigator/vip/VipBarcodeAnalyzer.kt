/*
 * Scans each CameraX analysis frame for QR codes with ML Kit and reports what it finds to a
 * listener. A successful scan first calls resetResults and then onBarcodeFound once per barcode.
 * The image proxy is closed on every path: after success, after failure, or right away when the
 * frame has no media image. Under CameraX's default keep-latest strategy, the next frame is not
 * delivered until the proxy is closed.
 */
package com.obriza.app.careernavigator.vip

import android.annotation.SuppressLint
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.obriza.app.careernavigator.core.utilities.Logger
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage

class VipBarcodeAnalyzer(private val listener: ScanResultsListener) : ImageAnalysis.Analyzer {

    /**
     * Restricts detection to QR codes, so other barcode formats are never reported.
     */
    private val options = BarcodeScannerOptions.Builder()
        .setBarcodeFormats(
            Barcode.FORMAT_QR_CODE
        )
        .build()

    @SuppressLint("UnsafeExperimentalUsageError")
    override fun analyze(imageProxy: ImageProxy) {
        Logger.logDebug("scanner", "running the barcode analyzer")
        val image = imageProxy.image
        // When there is no media image the proxy is closed right away.
        if (image != null) {
            val inputImage =
                InputImage.fromMediaImage(image, imageProxy.imageInfo.rotationDegrees)
            BarcodeScanning.getClient(options).process(inputImage)
                .addOnSuccessListener { results ->
                    listener.resetResults()
                    for (barcode in results) {
                        listener.onBarcodeFound(barcode)
                    }
                    // Closing waits until the callbacks finish, since processing is asynchronous
                    // and needs the image until then.
                    imageProxy.close()
                }
                .addOnFailureListener {
                    // A failed scan only prints the error; the listener is not called, so its last
                    // results stay.
                    it.printStackTrace()
                    imageProxy.close()
                }
        } else {
            imageProxy.close()
        }

    }

    /**
     * Gets resetResults once per successful frame, then onBarcodeFound once for each barcode in
     * that frame.
     */
    interface ScanResultsListener {
        fun resetResults()
        fun onBarcodeFound(barcode: Barcode)
    }
}
