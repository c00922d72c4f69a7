/*
 * Shows the camera preview in a scavenger hunt sheet and completes the objective once the analyzer
 * reports its object. getInstance stores the display strings, the ML key and the objective
 * identifier in the arguments, and the view code reads them back. onViewCreated starts the camera
 * directly, or after the permission request. Frames are analysed on a single-thread executor, and
 * each match is posted to the main thread, where onObjectFound sends at most one request at a
 * time. After a success, a flag in the arguments makes a resumed sheet close itself.
 */
package com.obriza.app.careernavigator.vipAR

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.obriza.app.careernavigator.R
import com.obriza.app.careernavigator.core.utilities.Logger
import com.obriza.app.careernavigator.databinding.FragmentViparObjectScanningBinding
import com.obriza.app.careernavigator.vip.data.VipDataRepository
import com.obriza.app.careernavigator.vip.network.Outcome
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Kept in the fragment's own arguments bundle, so it survives with the fragment's saved state and
 * onResume can read it.
 */
private const val SHOULD_REMOVE_SELF = "remove self"

/**
 * Keys of the arguments bundle. getInstance writes all four, and any missing one reads back as
 * null.
 */
private const val ML_OBJECT_DISPLAY_NAME = "ml object display name"
private const val ML_OBJECT_KEY = "ml object key"
private const val OBJECTIVE_DISPLAY_TEXT = "objective display text"
private const val OBJECTIVE_IDENTIFIER = "objective identifier"

/**
 * Bottom sheet of a scavenger hunt objective: shows the camera and runs each frame through
 * [VipARObjectAnalyzer]. When the frame holds the objective's object (its ML key), the objective is
 * completed on the VIP server, the user's achievements are refreshed and the sheet shows the
 * success state; closing it pops it off the back stack.
 */
class VipARObjectScanningFragment : Fragment(), VipARObjectAnalyzer.ObjectScanResultsListener {
    /**
     * Cleared in onDestroyView. The camera listener and the request coroutine re-read it and stop
     * when it is null.
     */
    private var binding: FragmentViparObjectScanningBinding? = null
    private var cameraExecutor: ExecutorService? = null

    /**
     * Set once the object is seen, so later frames do not complete the objective again; a failed
     * request clears it so the next frame retries.
     */
    private var objectFound = false

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * fragment is created. A denied permission only shows the error text.
     */
    private val requestCameraPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) startCamera() else showError()
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentViparObjectScanningBinding.inflate(inflater, container, false)
        this.binding = binding
        val args = requireArguments()
        binding.statusText.text = getString(R.string.vipar_object_scanning_instructions, args.getString(ML_OBJECT_DISPLAY_NAME))
        binding.scanningCompletedText.text = args.getString(OBJECTIVE_DISPLAY_TEXT)
        // The success views and the error text start hidden; onObjectFound and showError reveal
        // them.
        binding.bottomCompletionContent.visibility = View.GONE
        binding.scanSuccessIcon.visibility = View.GONE
        binding.errorMessage.visibility = View.GONE
        binding.scanningClose.setOnClickListener { close() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startCamera()
        } else {
            requestCameraPermission.launch(Manifest.permission.CAMERA)
        }
    }

    override fun onResume() {
        super.onResume()
        // A completed sheet that comes back (e.g. after the app was in the background) closes
        if (requireArguments().getBoolean(SHOULD_REMOVE_SELF)) close()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Shutting down lets a running analysis finish, but its post in onItemsFound is skipped
        // once the view is gone.
        cameraExecutor?.shutdown()
        cameraExecutor = null
        binding = null
    }

    private fun startCamera() {
        val context = requireContext()
        // Frames are analysed on this new thread, not the main thread.
        val executor = Executors.newSingleThreadExecutor()
        cameraExecutor = executor
        val providerFuture = ProcessCameraProvider.getInstance(context)
        // Runs on the main thread once the provider is ready. The view may be gone by then, so a
        // null binding ends the listener.
        providerFuture.addListener({
            val binding = binding ?: return@addListener
            // If the provider fails to initialise, the error is logged and shown, and the sheet
            // stays without a preview.
            val provider = try {
                providerFuture.get()
            } catch (e: Exception) {
                Logger.logError("scanner", "camera unavailable: $e")
                showError()
                return@addListener
            }
            val preview = Preview.Builder().build().also {
                it.setSurfaceProvider(binding.previewView.surfaceProvider)
            }
            // KEEP_ONLY_LATEST drops frames that arrive while the analyzer is busy, so only the
            // newest frame waits.
            val analysis = ImageAnalysis.Builder()
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .build()
                .also { it.setAnalyzer(executor, VipARObjectAnalyzer(context, this)) }
            // Clears earlier bindings on the shared provider, then binds to the view's lifecycle
            // so the camera stops with the view.
            provider.unbindAll()
            provider.bindToLifecycle(viewLifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, preview, analysis)
        }, ContextCompat.getMainExecutor(context))
    }

    /**
     * Nothing is kept between frames, so there is nothing to reset.
     */
    override fun resetResults() = Unit

    /** Called on the analysis thread with the labels found in one frame. */
    override fun onItemsFound(items: List<String>) {
        // A missing key is null and never matches a label. For example, key "chair" with labels
        // ["table", "chair"] posts onObjectFound.
        if (items.contains(requireArguments().getString(ML_OBJECT_KEY))) {
            // Several matching frames may post before the first one runs. Because the posts land
            // on the main thread, the objectFound guard lets only one of them through.
            view?.post { onObjectFound() }
        }
    }

    private fun onObjectFound() {
        if (objectFound || binding == null) return
        objectFound = true
        // Without an identifier the flag stays set, so this sheet never sends the request.
        val identifier = requireArguments().getString(OBJECTIVE_IDENTIFIER) ?: return
        val appContext = requireContext().applicationContext
        // Runs in the view's lifecycle scope, so the request is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            val outcome = withContext(Dispatchers.IO) {
                // Waits for the first emission that is not Outcome.Progress; anything other than
                // Success counts as failure below.
                VipDataRepository.requestCompleteObjective(identifier).first { it !is Outcome.Progress }
            }
            // The view may have been destroyed while the request was running.
            val binding = binding ?: return@launch
            if (outcome is Outcome.Success) {
                // Gets the application context, which outlives this fragment.
                VipDataRepository.refreshContent(appContext)
                requireArguments().putBoolean(SHOULD_REMOVE_SELF, true)
                binding.errorMessage.visibility = View.GONE
                // scanningContent is read with safe calls, so this step is skipped if the layout
                // lacks it.
                binding.scanningContent?.root?.visibility = View.GONE
                binding.bottomCompletionContent.visibility = View.VISIBLE
                binding.scanSuccessIcon.visibility = View.VISIBLE
                binding.statusText.text = getString(R.string.vipar_object_scanning_found,
                    requireArguments().getString(ML_OBJECT_DISPLAY_NAME))
            } else {
                objectFound = false
                // The analyzer is still bound, so scanning continues under the error message.
                showError()
            }
        }
    }

    private fun showError() {
        binding?.errorMessage?.apply {
            setText(R.string.vipar_object_scanning_error)
            visibility = View.VISIBLE
        }
    }

    private fun close() {
        // Popping after the state is saved would throw, so the close is skipped; onResume tries
        // again for a completed sheet.
        if (isStateSaved) return
        // POP_BACK_STACK_INCLUSIVE removes the entry with this tag and everything above it.
        parentFragmentManager.popBackStack(NmusaARCollectionItemActivity.VIP_OBJECT_SCAN_FRAGMENT_TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    companion object {
        /**
         * Supplies every argument the fragment reads; an instance created without arguments fails
         * at requireArguments in onCreateView.
         */
        fun getInstance(
            mlObjectDisplayName: String,
            mlObjectKey: String,
            objectiveDisplayText: String,
            objectiveIdentifier: String
        ): VipARObjectScanningFragment = VipARObjectScanningFragment().apply {
            arguments = Bundle().apply {
                putString(ML_OBJECT_DISPLAY_NAME, mlObjectDisplayName)
                putString(ML_OBJECT_KEY, mlObjectKey)
                putString(OBJECTIVE_DISPLAY_TEXT, objectiveDisplayText)
                putString(OBJECTIVE_IDENTIFIER, objectiveIdentifier)
                // Starts false, so a fresh sheet does not close itself on its first onResume.
                putBoolean(SHOULD_REMOVE_SELF, false)
            }
        }
    }
}
