/*
 * Hosts a Filament-based 3D viewer in a SurfaceView. onCreateView builds the EGL context, viewer,
 * ArcWeld helper and touch routing, then reacts to each model name from the shared view model: it
 * loads the glb off the main thread, stages callouts and floor once started, and loads an mp3 at
 * the matching path. A Choreographer frame callback, posted in onResume and removed in onPause and
 * teardown, advances time, loops the first animation in step with the audio, and renders. On API
 * 26 and up, audio focus decides whether looped playback restarts. Teardown releases the player,
 * shuts down ArcWeld, then destroys the EGL context.
 */
package com.example.arcweld

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.media.AudioManager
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

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.whenStarted

import com.example.arcweld.ar.ArModelViewer
import com.example.arcweld.core.ArcWeld
import com.example.arcweld.rendering.EglHelpers
import com.google.android.filament.Engine
import com.google.android.filament.android.DisplayHelper
import com.google.android.filament.android.UiHelper
import com.google.android.filament.gltfio.FilamentAsset
import com.google.android.filament.utils.Utils

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@SuppressLint("ClickableViewAccessibility")
class VipViewerFragment : Fragment() {
    companion object {
        /**
         * The companion is created when the class loads, so Utils.init() runs before any instance
         * creates a Filament Engine in onCreateView.
         */
        init {
            // Initialize Filament's utility layer.
            Utils.init()
        }
    }

    internal lateinit var arModelViewer: ArModelViewer
    internal lateinit var arcWeld: ArcWeld
    /**
     * Assigned only after a load finishes; onTouchEvent checks isInitialized so touches before
     * that are not forwarded to ArcWeld.
     */
    internal lateinit var modelAsset: FilamentAsset
    internal val dataViewModel: ModelDataViewModel by activityViewModels()
    private lateinit var surfaceView: SurfaceView
    private lateinit var choreographer: Choreographer
    private lateinit var eglContext: EGLContext
    private var displayHelper: DisplayHelper? = null
    private var uiHelper: UiHelper? = null
    /**
     * Stays false until a model's audio is ready or known to be absent; until then frames only
     * update bone matrices, without applying the animation or playing sound.
     */
    private var startAnimation = false
    /**
     * Replaced for every new model name and released in onDestroyView; null when the model has no
     * mp3.
     */
    private var mediaPlayer: MediaPlayer? = null

    // Drives animation, sound and rendering on every frame.
    private val frameCallback = object : Choreographer.FrameCallback {
        // Taken once, when the fragment is constructed, so ArcWeld's time counts from then. For
        // example, 2_500_000_000 ns later it receives 2.5 seconds.
        private val startTimeInNs = System.nanoTime()
        private var animationStartTime = 0L
        private var animationDelta = 0.0

        override fun doFrame(currentTimeInNs: Long) {
            // Schedule the next frame.
            choreographer.postFrameCallback(this)

            val timeInSeconds = (currentTimeInNs - startTimeInNs).toDouble() / 1_000_000_000.0
            doAnimationAndSound(currentTimeInNs)
            arcWeld.update(timeInSeconds.toFloat())

            // Render the scene.
            arModelViewer.render(currentTimeInNs)
        }

        fun doAnimationAndSound(currentTimeInNs: Long) {
            arModelViewer.animator?.let { animator ->
                if (startAnimation) {
                    // While the start time is still zero this measures from zero. If that exceeds
                    // the duration, the loop branch below resets the delta to 0 and starts
                    // playback.
                    animationDelta =
                        (currentTimeInNs - animationStartTime).toDouble() / 1_000_000_000.0

                    if (animationStartTime == 0L)
                        animationStartTime = System.nanoTime()

                    // Loop length in seconds: the first animation's duration if the model has one,
                    // else the player's length in milliseconds divided by 1000. For example, 4500
                    // ms gives 4.5 s, and 0 with neither.
                    val soundDuration =
                        if (animator.animationCount > 0) animator.getAnimationDuration(0) else (mediaPlayer?.duration?.toFloat() ?: 0f) / 1000.0f

                    // True once elapsed time reaches the loop length, so animation and sound
                    // restart together from zero.
                    if (soundDuration.compareTo(animationDelta) <= 0) {
                        animationStartTime = System.nanoTime()
                        animationDelta = 0.0
                        try {
                            mediaPlayer?.let {
                                it.seekTo(0)
                                // Playback restarts only while focus is held; on losing focus the
                                // listener pauses the player and it stays silent until the next
                                // loop after focus returns.
                                if (hasAudioFocus)
                                    it.start()
                            }
                        } catch (ex: Exception) {
                            // Playback errors are ignored.
                        }
                    }

                    if (animator.animationCount > 0)
                        animator.applyAnimation(0, animationDelta.toFloat())
                } // startAnimation

                // Runs every frame, even before startAnimation, so skinned meshes keep valid bone
                // matrices.
                animator.updateBoneMatrices()
            } // animator
        }
    }

    private var hasAudioFocus = false
    private val audioManager = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // Focus gain enables restarts; any other change pauses a playing player and clears the
        // flag. Errors from the player are swallowed.
        AudioFocusManager { focusChange ->
            hasAudioFocus = if (focusChange == AudioManager.AUDIOFOCUS_GAIN)
                true else {
                try {
                    if (mediaPlayer?.isPlaying == true) mediaPlayer?.pause()
                } catch (ex: Exception) {
                    // Playback errors are ignored.
                }
                false
            }
        }
    } else null

    init {
        // Set initial value. On older Android versions we ignore audio focus and assume true.
        hasAudioFocus = audioManager == null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Created before the Engine and viewer, and destroyed last in onDestroy after ArcWeld
        // shuts down.
        eglContext = EglHelpers.createEGLContext()

        surfaceView = SurfaceView(requireContext())
        choreographer = Choreographer.getInstance()

        arModelViewer =
            ArModelViewer(surfaceView, requireContext(), Engine.create(ArcWeldViewerActivity.getBackend()))
        displayHelper = DisplayHelper(requireContext())

        // Our handler never consumes the event, so the listener's result is whatever the viewer's
        // onTouch returns.
        surfaceView.setOnTouchListener { v, event ->
            onTouchEvent(event)
            arModelViewer.onTouch(v, event)
        }

        arcWeld = ArcWeld(arModelViewer.engine, requireContext())
        // init needs the viewer's camera, so it follows viewer creation.
        arcWeld.init(arModelViewer.camera, arModelViewer)

        // Hide wavy hand as default
        setWavyHandVisibility(View.GONE)

        // Observed with the view's lifecycle, so the observer goes with this view; each new model
        // name starts a fresh load.
        dataViewModel.modelNameLiveData.observe(viewLifecycleOwner) { modelName ->
            if (modelName != null) {
                dataViewModel.viewModelScope.launch {
                    // The glb is parsed on Dispatchers.Default. Callouts are observed only once
                    // the lifecycle is started, and earlier callout observers are removed first so
                    // a new model does not stack them.
                    dataViewModel.viewModelScope.launch {
                        modelAsset = withContext(Dispatchers.Default) {
                            arcWeld.loadGlbFromAssetPack(modelName)
                        }

                        whenStarted {
                            dataViewModel.calloutDataLiveData.removeObservers(viewLifecycleOwner)
                            dataViewModel.calloutDataLiveData
                                .observe(viewLifecycleOwner) { calloutDataList ->
                                    dataViewModel.viewModelScope.launch {
                                        // Callouts attach to the viewer's current asset, which
                                        // must be non-null when callout data arrives.
                                        arcWeld.stageCallouts(arModelViewer.asset!!, calloutDataList)
                                        arcWeld.stageFloor()
                                    }
                                }
                        }
                    }
                }

                // Load the matching audio track, if there is one.
                try {
                    // Swaps every "glb" in the path, for example "/m/pump.glb" to "/m/pump.mp3".
                    // The previous player is released first.
                    val audioFile = File(modelName.replace("glb", "mp3"))
                    mediaPlayer?.apply {
                        release()
                        mediaPlayer = null
                    }
                    if (audioFile.exists()) {
                        mediaPlayer = MediaPlayer.create(requireContext(), Uri.fromFile(audioFile))
                        mediaPlayer?.setOnPreparedListener {
                            startAnimation = true
                        }
                        // MediaPlayer.create returns an already prepared player.
                        if (mediaPlayer != null) startAnimation = true
                    } else {
                        // Without an audio file the animation starts at once.
                        startAnimation = true
                    }
                } catch (e: Exception) {
                    e.printStackTrace() // Handle exceptions (e.g., file not found, unable to create MediaPlayer)
                }
            }
        }

        dataViewModel.viewModelScope.launch {
            // Loads the "middle_grey" environment once per view, independent of which model is
            // chosen.
            arcWeld.loadEnvironment(requireContext(), "middle_grey")
        }

        return surfaceView
    }

    override fun onResume() {
        super.onResume()

        // Allow the screen to rotate freely.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Focus is requested before frames start, so the first loop can play sound if focus is
            // granted.
            audioManager?.requestFocus(requireContext())
        }
        try {
            // Any exception here is printed and otherwise ignored; the frame callback is posted
            // regardless.
            mediaPlayer?.prepareAsync()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        choreographer.postFrameCallback(frameCallback)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        arcWeld.onConfigurationChanged()
    }

    override fun onPause() {
        super.onPause()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            audioManager?.abandonFocus(requireContext())
        }

        arcWeld.onPause()
        choreographer.removeFrameCallback(frameCallback)
        // Stop and focus release follow frame removal, so no frame restarts sound after pause.
        if (mediaPlayer?.isPlaying == true) mediaPlayer?.stop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mediaPlayer?.release()
        mediaPlayer = null
        choreographer.removeFrameCallback(frameCallback)
        // ArcWeld shutdown runs on the IO dispatcher in lifecycleScope, after the player is
        // released and frames are removed.
        lifecycleScope.launch(Dispatchers.IO) {
            arcWeld.shutdown()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        choreographer.removeFrameCallback(frameCallback)
        arcWeld.shutdown()
        // The EGL context is destroyed only after ArcWeld has been shut down.
        EglHelpers.destroyEGLContext(eglContext)
    }

    private fun onTouchEvent(motionEvent: MotionEvent): Boolean {
        if ((motionEvent.action == MotionEvent.ACTION_DOWN ||
                    motionEvent.action == MotionEvent.ACTION_POINTER_DOWN) && ::modelAsset.isInitialized) {
            arcWeld.handleTouchDownEvent(surfaceView, modelAsset, motionEvent)
        }
        // Returning false lets the caller's result come solely from the viewer's touch handling.
        return false
    }

    private fun setWavyHandVisibility(viewVisibility: Int) {
        // Looks up the container in the host activity; it must be a FrameLayout or the cast
        // throws.
        val frameLayout = requireActivity()
            .findViewById<View>(R.id.ar_user_interaction_container) as FrameLayout
        frameLayout.visibility = viewVisibility
    }
}
