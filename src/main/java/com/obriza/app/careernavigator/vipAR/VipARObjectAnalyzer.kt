package com.obriza.app.careernavigator.vipAR

import android.content.Context
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.obriza.app.careernavigator.core.utilities.Logger

/**
 * Constructor to create an [VipARObjectAnalyzer]
 * @param context -- used to create a [TensorFlowModelHelper]
 * @param listener -- passes scan results to the listener provided
 */
class VipARObjectAnalyzer(context: Context, private val listener: ObjectScanResultsListener) : ImageAnalysis.Analyzer {

    /**
     * One helper is created per analyzer and reused for every frame.
     */
    private val tensorFlowModelHelper: TensorFlowModelHelper = TensorFlowModelHelper(context)

    /**
     * Used to collect values from the image analysis and communicate them to a given [ObjectScanResultsListener]
     */
    interface ObjectScanResultsListener {
        fun resetResults()
        fun onItemsFound(items: List<String>)
    }

    /**
     * Overridden function from [ImageAnalysis.Analyzer] -- This is run, when the scanner provides data and it has not been closed
     * Will perform the following tasks:
     *  1. Reset the [ObjectScanResultsListener] results
     *  2. Process the image fed to the scanner using TensorFlow models
     *  3. found items will be sent to the [ObjectScanResultsListener]
     *  4. Closes the [androidx.camera.core.ImageProxy]
     * @param imageProxy -- wrapper used to pass data to the view
     */
    override fun analyze(imageProxy: ImageProxy) {
        // Results are cleared before each frame so the listener never shows items from a previous
        // frame.
        listener.resetResults()
        Logger.logDebug("scanner", "running the barcode analyzer")
        // A frame without a media image is not processed, only closed.
        if (imageProxy.image != null) {
            listener.onItemsFound(
                tensorFlowModelHelper.processImage(imageProxy)
            )
        }
        // The proxy must be closed after processing; ImageAnalysis delivers no further frames
        // until it is, and an exception thrown by processImage skips this close.
        imageProxy.close()
    }
}
