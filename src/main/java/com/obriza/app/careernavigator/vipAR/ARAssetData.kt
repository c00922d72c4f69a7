package com.obriza.app.careernavigator.vipAR

import android.app.Activity
import android.content.Context

import com.google.android.play.core.assetpacks.AssetPackLocation
import com.google.android.play.core.assetpacks.AssetPackManager
import com.google.android.play.core.assetpacks.AssetPackManagerFactory
import com.google.android.play.core.assetpacks.AssetPackState
import com.google.android.play.core.assetpacks.AssetPackStateUpdateListener
import com.google.android.play.core.assetpacks.AssetPackStates
import com.google.android.play.core.assetpacks.model.AssetPackStatus
import com.google.android.play.core.tasks.OnCompleteListener
import com.google.android.play.core.tasks.Task

import java.io.File

/**
 * Tracks one asset's pack download and reports progress and results to the given IARState.
 */
data class ARAssetData(val asset: ARAsset, val iARState: IARState): AssetPackStateUpdateListener, OnCompleteListener<AssetPackStates> {

    private var assetPackManager: AssetPackManager? = null

    fun registerAssetPackListener(context: Context) {
        val packageName = asset.assetPackType.packageName
        // Fetch the asset pack unless its location is already known,
        // otherwise verifyAssetFilePath updates the IARState directly
        val assetPath = getAbsoluteAssetPath()
        // The manager is still null before the first fetch, so this check always falls into the
        // download branch on a new instance.
        if (assetPath == null) {
            // A total of -1 marks progress as unknown until real byte counts arrive.
            iARState.updateState(IARState.LoadingState.Downloading(0, -1))
            assetPackManager = AssetPackManagerFactory.getInstance(context)
            // The listener must be registered before fetch so no state update from the fetch is
            // missed.
            assetPackManager?.registerListener(this)
            val packNames = listOf(packageName)
            assetPackManager?.fetch(packNames)?.addOnCompleteListener(this)
        } else {
            verifyAssetFilePath()
        }
    }

    /**
     * Must be called when the owner goes away, or the manager keeps a reference to this object and
     * its IARState.
     */
    fun unregisterListener() {
        assetPackManager?.unregisterListener(this)
    }

    private fun verifyAssetFilePath() {
        val assetPath = getAbsoluteAssetPath()
        // A missing pack location is reported as an error, not as still downloading.
        if(assetPath == null) {
            iARState.updateState(IARState.LoadingState.Error)
            return
        }
        val assetFile = File(assetPath)
        // A known pack location alone is not enough; the model file itself has to exist.
        if(assetFile.exists()) {
            iARState.updateState(IARState.LoadingState.Ready)
        } else {
            iARState.updateState(IARState.LoadingState.Error)
        }
    }

    /*
        This is the actual ARAsset that we can pass into a Model(GLB) Object and render in AR
        Returns the path of the asset inside the asset pack's location in external storage,
        or null if the pack location is not available
     */
    fun getAbsoluteAssetPath(): String? {
        // Step 1. We retrieve the library of pack content in external storage
        val packLocation: AssetPackLocation? = assetPackManager?.getPackLocation(asset.assetPackType.packageName)
        // Step 2. If that is not null
        packLocation?.let {
            val fullFile = asset.filename + asset.extension
            // Example: a pack path of /x/assets and BLACKHAWK give /x/assets/blackhawk.glb.
            return String.format("%s/%s", it.assetsPath(), fullFile)
        }
        return null
    }

    /**
     * Returns null if no fetch has been started, since the manager is created only then.
     */
    fun showCellularDataConfirmation(activity: Activity): Task<Int>? {
        return assetPackManager?.showCellularDataConfirmation(activity)
    }

    override fun onStateUpdate(packState: AssetPackState) {

        when (packState.status()) {

            AssetPackStatus.PENDING -> {
                // Asset pack is queued for download but has not started downloading yet.
                iARState.updateState(IARState.LoadingState.Downloading(0, -1))
            }

            AssetPackStatus.DOWNLOADING -> {
                // Asset pack is being downloaded.
                iARState.updateState(IARState.LoadingState.Downloading(packState.bytesDownloaded(), packState.totalBytesToDownload()))
            }

            // Byte counts are reset to unknown because the download total no longer describes this
            // phase.
            AssetPackStatus.TRANSFERRING -> {
                // Download complete, Asset pack is being transferred to the app’s internal storage.
                iARState.updateState(IARState.LoadingState.Downloading(0, -1))
            }

            AssetPackStatus.COMPLETED -> {
                // Asset Pack transfered, all the assets should now exist in the external storage
                // Lets check to makes sure of it
                verifyAssetFilePath()
            }

            AssetPackStatus.FAILED -> {
                iARState.updateState(IARState.LoadingState.Error)
            }
            AssetPackStatus.CANCELED -> {
                // Asset pack download was canceled.
                iARState.updateState(IARState.LoadingState.Error)
            }

            AssetPackStatus.WAITING_FOR_WIFI -> {
                // Waiting for Wi-Fi before downloading. The user has requested the download over Wi-Fi only.
                // Call showCellularDataConfirmation(Activity) to download over cellular data.
                iARState.updateState(IARState.LoadingState.WaitingForWifi)

            }

            // A pack that was fetched but reports not installed is treated as a failure.
            AssetPackStatus.NOT_INSTALLED -> {
                // Asset pack has not yet started installing. Call fetch() to trigger install.
                // Asume error
                iARState.updateState(IARState.LoadingState.Error)
            }

            AssetPackStatus.UNKNOWN -> {
                iARState.updateState(IARState.LoadingState.Downloading(0, -1))

            }
        }
    }

    override fun onComplete(task: Task<AssetPackStates>) {
        // Called when the fetch request for the asset pack completes
        if (task.isSuccessful) {
            // Only one pack is fetched, so the first state is the only one expected; an empty map
            // is an error.
            val packState = task.result.packStates().values.firstOrNull()
            if (packState == null) {
                iARState.updateState(IARState.LoadingState.Error)
                return
            }
            // Generate state from first asset pack state
            onStateUpdate(packState)
        } else {
            // RETRIEVAL FAILED, action unknown
            iARState.updateState(IARState.LoadingState.Error)
        }
    }
}
