/*
 * Hosts an augmented-reality model view: it creates an EGL context, a SurfaceView and a
 * Filament-backed ArModelViewer, hands them to ArcWeld, and drives rendering from a Choreographer
 * frame callback. onResume checks the ARCore install and camera permission before enabling ARCore
 * and starting the frame loop, and onPause and onDestroyView undo these steps. While no model is
 * placed, a tap on a feature point that the tracking camera hits loads the model named in the
 * shared view model at that hit. It then stages callouts and a floor and sets up an optional audio
 * track that loops in step with the model's first animation. Once a model is placed, taps go to
 * ArcWeld together with the loaded asset.
 */
package com.example.arcweld

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.media.AudioManager
import android.media.AudioManager.OnAudioFocusChangeListener
import android.media.MediaPlayer
import android.net.Uri
import android.opengl.EGLContext
import android.os.Build
import android.os.Bundle
import android.view.Choreographer
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.whenStarted

import com.example.arcweld.ar.ArModelViewer
import com.example.arcweld.core.ArcWeld
import com.example.arcweld.core.CameraPermissionHelper
import com.example.arcweld.math.toFloat3
import com.example.arcweld.rendering.EglHelpers
import com.google.android.filament.Engine
import com.google.android.filament.android.DisplayHelper
import com.google.android.filament.android.UiHelper
import com.google.android.filament.gltfio.FilamentAsset
import com.google.android.filament.utils.Utils
import com.google.android.material.snackbar.Snackbar
import com.google.ar.core.ArCoreApk
import com.google.ar.core.Plane
import com.google.ar.core.Point
import com.google.ar.core.TrackingState
import com.google.ar.core.exceptions.UnavailableApkTooOldException
import com.google.ar.core.exceptions.UnavailableArcoreNotInstalledException
import com.google.ar.core.exceptions.UnavailableDeviceNotCompatibleException
import com.google.ar.core.exceptions.UnavailableSdkTooOldException
import com.google.ar.core.exceptions.UnavailableUserDeclinedInstallationException

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VipArFragment : Fragment() {

    /**
     * Shared with the activity: its model-name and callout LiveData drive placement, and
     * setIsViewingAR(false) is how an AR startup error is reported back.
     */
    private val dataViewModel: ModelDataViewModel by activityViewModels()

    /**
     * Passed negated to requestInstall, so the first call asks for the install and later calls,
     * after INSTALL_REQUESTED set this to true, do not ask again.
     */
    var installRequested: Boolean = false

    /**
     * Created in onCreateView and destroyed in onDestroyView; the Filament Engine is created on
     * this context.
     */
    private lateinit var eglContext: EGLContext

    private lateinit var arModelViewer: ArModelViewer
    private lateinit var surfaceView: SurfaceView
    private lateinit var choreographer: Choreographer
    private lateinit var arcWeld: ArcWeld

    /**
     * Null means no model has been placed yet, and onTouchEvent uses that to choose between
     * placing a model and forwarding the tap to ArcWeld.
     */
    private var modelAsset: FilamentAsset? = null

    /**
     * Non-null once shown, which keeps the frame loop from making a second snackbar; it is
     * dismissed when placement starts.
     */
    private var tapToPlaceMessage: Snackbar? = null
    private var uiHelper: UiHelper? = null
    private lateinit var displayHelper: DisplayHelper

    private var mediaPlayer: MediaPlayer? = null
    /**
     * Stays false until the audio setup after placement, and until then doAnimationAndSound only
     * updates bone matrices.
     */
    private var startAnimation: Boolean = false
    /**
     * True from a successful placement tap until callouts and floor are staged, and while true all
     * taps are ignored.
     */
    private var isModelLoading: Boolean = false

    /**
     * Exists only on API 26 and above; any focus change other than AUDIOFOCUS_GAIN pauses a
     * playing player and clears hasAudioFocus.
     */
    private val audioManager: AudioFocusManager? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) AudioFocusManager(
        listener = OnAudioFocusChangeListener { focusChange ->
            hasAudioFocus = when (focusChange) {
                AudioManager.AUDIOFOCUS_GAIN -> true
                else -> {
                    // Any exception from querying or pausing the player is ignored, so the loss of
                    // focus is still recorded as false.
                    try {
                        if (mediaPlayer?.isPlaying == true) {
                            mediaPlayer?.pause()
                        }
                    } catch (e: Exception) {
                        // noop
                    }
                    false
                }
            }
        }
    ) else null

    /**
     * Without a focus manager, on older APIs, playback is always allowed; otherwise it starts
     * false until focus is gained.
     */
    private var hasAudioFocus = audioManager == null

    private val frameCallback = object : Choreographer.FrameCallback {
        // Captured when the fragment instance is constructed, so frameTimeSeconds is time since
        // construction, on the same nanoTime clock that Choreographer frame times use.
        private val startTimeInNs = System.nanoTime()
        private var animationStartTime: Long = 0
        private var animationDelta: Double = 0.0

        override fun doFrame(currentTimeInNs: Long) {
            // Reposting first keeps the loop running every vsync until onPause or onDestroyView
            // removes the callback.
            choreographer.postFrameCallback(this)
            val frameTimeNanos = currentTimeInNs - startTimeInNs
            // For example, 1_500_000_000 ns becomes 1.5 s, which is passed to arcWeld.update as a
            // Float.
            val frameTimeSeconds = frameTimeNanos.toDouble() / 1_000_000_000

            doAnimationAndSound(currentTimeInNs)
            arcWeld.update(frameTimeSeconds.toFloat())

            val interactionContainer =
                requireActivity().findViewById<FrameLayout>(R.id.ar_user_interaction_container)

            // Only INVISIBLE skips the plane check; the hint becomes GONE, so the check keeps
            // running, and the null check on tapToPlaceMessage keeps the snackbar to one.
            if (interactionContainer.visibility != View.INVISIBLE) {
                arcWeld.getArFrameData()?.let { frame ->
                    frame.getUpdatedTrackables(Plane::class.java).any {
                        it.trackingState == TrackingState.TRACKING
                    }.apply {
                        if (this) {
                            setWavyHandVisibility(View.GONE)

                            if (tapToPlaceMessage == null) {
                                view?.let { view ->
                                    tapToPlaceMessage =
                                        Snackbar.make(
                                            view,
                                            R.string.ar_tap_to_place,
                                            Snackbar.LENGTH_INDEFINITE
                                        ).also {
                                            it.show()
                                        }
                                }
                            }
                        }
                    }

                }
            }

            // Render comes last so that this frame's animation, bone and ArcWeld updates are
            // included.
            arModelViewer.render(currentTimeInNs, false)
        }

        fun doAnimationAndSound(currentTimeInNs: Long) {
            val animator = arModelViewer.animator
            animator?.apply {
                if (startAnimation) {
                    // On the first animated frame animationStartTime is still 0, so the delta is
                    // the whole frame time, for example 5000 s; that exceeds any normal duration
                    // and triggers the restart below, which starts the loop at 0.
                    animationDelta =
                        ((currentTimeInNs - animationStartTime).toDouble()) / 1_000_000_000

                    if (animationStartTime == 0L) {
                        animationStartTime = System.nanoTime()
                    }

                    // The length of the first animation if the model has one, else the audio
                    // length in ms divided by 1000, for example 12_000 ms gives 12 s; with neither
                    // it is 0, so the restart branch runs every frame.
                    val animationDuration = when (animationCount > 0) {
                        true -> getAnimationDuration(0)
                        false -> {
                            (mediaPlayer?.duration?.toFloat() ?: 0F).div(1_000)
                        }
                    }

                    // Animation time and audio position restart together, which keeps the sound
                    // aligned with each loop of the animation.
                    if (animationDuration <= animationDelta) {
                        animationStartTime = System.nanoTime()
                        animationDelta = 0.0
                        try {
                            mediaPlayer?.apply {
                                seekTo(0)
                                // Without focus the player is only rewound, not started, so the
                                // animation loops silently.
                                if (hasAudioFocus) start()
                            }

                        } catch (e: Exception) {
                        }
                    }

                    // Only animation index 0 is applied, at delta seconds into it.
                    if (animator.animationCount > 0)
                        applyAnimation(
                            0,
                            animationDelta.toFloat()
                        )
                }
                // Update bone transforms regardless, in case the animation has changed.
                updateBoneMatrices()
            }
        }
    }

    companion object {
        /**
         * A companion init block runs when the class is first initialized, so the native libraries
         * are loaded before Engine.create in onCreateView.
         */
        init {
            // Load the library for the utility layer, which in turn loads gltfio and the Filament core.
            Utils.init()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(

        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Created before the engine, because Engine.create below is given this context.
        eglContext = EglHelpers.createEGLContext()

        surfaceView = SurfaceView(requireContext())

        choreographer = Choreographer.getInstance()

        arModelViewer = ArModelViewer(
            surfaceView,
            requireContext(),
            Engine.create(eglContext)
        )
        displayHelper = DisplayHelper(requireContext())

        // Down events go to the fragment's placement logic first, then to the viewer, and the
        // listener returns the viewer's onTouch result.
        surfaceView.setOnTouchListener { view, motionEvent ->
            onTouchEvent(motionEvent)
            arModelViewer.onTouch(view, motionEvent)
        }

        arcWeld = ArcWeld(arModelViewer.engine, requireContext())
        // ArcWeld shares the viewer's engine and camera and the viewer itself, so both render the
        // same scene.
        arcWeld.init(inCamera = arModelViewer.camera, inModelViewer = arModelViewer)

        // The hint stays up until the frame loop sees a tracking plane.
        setWavyHandVisibility(View.VISIBLE)

        return surfaceView
    }

    override fun onResume() {
        super.onResume()
        // ARCore requires camera permissions to operate. If we did not yet obtain runtime
        // permission on Android M and above, now is a good time to ask the user for it.

        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            audioManager?.requestFocus(requireContext())

        try {
            // Prepares again a player that onPause stopped; on the first resume the player is null
            // and nothing happens.
            mediaPlayer?.prepareAsync()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val errorMessage = try {
            // Install status comes first, then camera permission, and only then ARCore is enabled;
            // any exception is turned into the user message below.
            when (ArCoreApk.getInstance().requestInstall(requireActivity(), !installRequested)) {

                ArCoreApk.InstallStatus.INSTALL_REQUESTED -> {
                    installRequested = true
                    // Returning skips ARCore and the frame loop, and the next onResume repeats the
                    // check with installRequested true.
                    return
                }

                else -> {
                    if (!CameraPermissionHelper.hasCameraPermission(requireActivity())) {
                        CameraPermissionHelper.requestCameraPermission(requireActivity())
                        // Nothing starts now; a later onResume, once permission is granted,
                        // reaches enableArCore.
                        return
                    }
                    arcWeld.enableArCore(requireActivity(), surfaceView)
                    // Null means no error, so the code continues to arcWeld.onResume.
                    null
                }
            }
        } catch (e: UnavailableArcoreNotInstalledException) {
            "To view this model in Augmented Reality, please install or update ARCore."
        } catch (e: UnavailableUserDeclinedInstallationException) {
            "To view this model in Augmented Reality, please install or update ARCore."
        } catch (e: UnavailableApkTooOldException) {
            "To view this model in Augmented Reality, please install or update ARCore."
        } catch (e: UnavailableSdkTooOldException) {
            "To view this model in Augmented Reality, Please update Skill Atlas to the latest version."
        } catch (e: UnavailableDeviceNotCompatibleException) {
            "Unfortunately, this device does not support AR but you can still view this model in the Object viewer."
        } catch (e: Exception) {
            "Failed to create AR session."
        }

        // Any error shows a dialog that cannot be cancelled; its OK button tells the view model to
        // leave AR, and the return keeps the frame loop from starting.
        errorMessage?.also { message ->
            AlertDialog.Builder(requireContext())
                .setTitle(R.string.ar_error_title)
                .setMessage(
                    message
                )
                .setCancelable(false)
                .setPositiveButton(R.string.ok) { dialog, _ ->
                    dialog.dismiss()
                    dataViewModel.setIsViewingAR(isViewingAR = false)
                }
                .create()
                .show()
            return
        }

        arcWeld.onResume()

        // Posted only after arcWeld.onResume, so frames run against a resumed AR session.
        choreographer.postFrameCallback(frameCallback)
    }

    override fun onPause() {
        super.onPause()
        arcWeld.onPause()
        choreographer.removeFrameCallback(frameCallback)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            audioManager?.abandonFocus(requireContext())

        // A stopped player needs the prepareAsync in onResume before it can play again.
        mediaPlayer?.stop()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        arcWeld.onConfigurationChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        mediaPlayer?.release()
        mediaPlayer = null

        // The callback is removed before the EGL context is destroyed below, so no later frame
        // renders with it.
        choreographer.removeFrameCallback(frameCallback)

        // ArcWeld shutdown runs on the IO dispatcher, off the main thread.
        lifecycleScope.launch(Dispatchers.IO) { arcWeld.shutdown() }

        EglHelpers.destroyEGLContext(eglContext)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        results: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, results)
        // When permission is still missing, settings are opened at once; the rationale dialog, if
        // shown, opens them again from its OK button.
        if (!CameraPermissionHelper.hasCameraPermission(requireActivity())) {
            if (CameraPermissionHelper.shouldShowRequestPermissionRationale(requireActivity()))
                AlertDialog.Builder(requireContext())
                    .setTitle(R.string.ar_camera_perission_required_title)
                    .setMessage(R.string.ar_camera_perission_required_text)
                    .setCancelable(false)
                    .setPositiveButton(R.string.ok) { dialog, _ ->
                        CameraPermissionHelper.launchPermissionSettings(requireActivity())
                        dialog.dismiss()
                    }
                    .create()
                    .show()

            CameraPermissionHelper.launchPermissionSettings(requireActivity())
        }
    }

    /**
     * Acts only on ACTION_DOWN and ACTION_POINTER_DOWN and always returns false, so the viewer's
     * own touch handling decides the listener's result.
     */
    private fun onTouchEvent(motionEvent: MotionEvent): Boolean {
        if (motionEvent.action != MotionEvent.ACTION_DOWN &&
            motionEvent.action != MotionEvent.ACTION_POINTER_DOWN
        ) return false
        if (!isModelLoading) {
            modelAsset?.also { asset ->
                arcWeld.handleTouchDownEvent(
                    view = surfaceView,
                    asset = asset,
                    motionEvent = motionEvent
                )
            } ?: run {

                // No placement happens without a current frame or while the camera is not
                // tracking.
                arcWeld.getArFrameData()?.let { frame ->
                    val camera = frame.camera

                    if (camera.trackingState == TrackingState.TRACKING) {
                        // Only feature-point hits start placement. Only the first Point in the hit
                        // list registers an observer.
                        frame.hitTest(motionEvent).firstOrNull { it.trackable is Point }?.let { hitResult ->
                            if (hitResult.trackable is Point) {
                                // Set before the observers are registered, so further taps are
                                // ignored until staging finishes.
                                isModelLoading = true

                                tapToPlaceMessage?.dismiss()

                                // The observers are tied to the fragment's view lifecycle, so
                                // they are removed when this view is destroyed.
                                val owner = viewLifecycleOwner
                                // Fires for the current model name and any later one, and each
                                // non-null name loads a model at this same hit pose.
                                dataViewModel.modelNameLiveData.observe(owner) {
                                    if (it != null) {
                                        dataViewModel.viewModelScope.launch {
                                            // The load runs on the Default dispatcher, and its
                                            // result becomes modelAsset, which switches later taps
                                            // to ArcWeld.
                                            modelAsset = withContext(Dispatchers.Default) {
                                                arcWeld.loadGlbFromAssetPack(
                                                    path = it,
                                                    pos = hitResult.hitPose.translation.toFloat3()
                                                )
                                            }

                                            // Callout staging waits until the fragment is at least
                                            // STARTED.
                                            this@VipArFragment.whenStarted {
                                                dataViewModel.calloutDataLiveData.observe(owner) { calloutData ->
                                                    dataViewModel.viewModelScope.launch {
                                                        // Throws IllegalStateException if the viewer has no
                                                        // asset at this point.
                                                        val asset =
                                                            checkNotNull(arModelViewer.asset)
                                                        arcWeld.stageCallouts(
                                                            asset = asset,
                                                            callouts = calloutData
                                                        )
                                                        arcWeld.stageFloor()
                                                        // Clearing the flag only after callouts and floor
                                                        // are staged lets taps through again.
                                                        isModelLoading = false
                                                    }
                                                }
                                            }
                                        }

                                        // Audio setup runs right after the load is launched,
                                        // without waiting for it to finish.
                                        try {
                                            // Every "glb" in the path is replaced, for example
                                            // "models/pump.glb" becomes "models/pump.mp3".
                                            val audioFileName =
                                                it.replace("glb", "mp3")

                                            val audioFile = File(
                                                audioFileName
                                            )

                                            // Any previous player is released before a new one is
                                            // made, so only one exists at a time.
                                            mediaPlayer?.release()
                                            mediaPlayer = null

                                            // With no audio file the animation starts without
                                            // sound, and its duration then comes only from the
                                            // model.
                                            if (audioFile.exists()) {

                                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                                                    audioManager?.requestFocus(requireContext())

                                                mediaPlayer = MediaPlayer.create(
                                                    requireContext(),
                                                    Uri.fromFile(audioFile)
                                                )
                                                mediaPlayer?.setOnPreparedListener {
                                                    startAnimation = true
                                                }
                                                // MediaPlayer.create returns an already prepared
                                                // player.
                                                if (mediaPlayer != null) startAnimation = true
                                            } else startAnimation = true

                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                    }
                                }

                            }
                        }
                    }
                }
            }
        }
        return false
    }

    /**
     * The hint container belongs to the activity layout, not to this fragment's view.
     */
    private fun setWavyHandVisibility(viewVisibility: Int) {
        val interactionContainer =
            requireActivity().findViewById<FrameLayout>(R.id.ar_user_interaction_container)
        interactionContainer.visibility = viewVisibility
    }
}
