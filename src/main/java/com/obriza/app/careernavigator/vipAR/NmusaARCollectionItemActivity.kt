/*
 * Shows one NMUSA item in a RecyclerView and plays its voice-over audio, with the view model
 * holding all screen state. The intent's item id goes to the view model, whose item and content
 * LiveData then fill the toolbar title and the adapter. Voice-over interaction states from the
 * view model drive a single MediaPlayer. Player events, audio focus changes and a one-second
 * ticker write VoiceOverState back to the view model. Lifecycle callbacks pause, resume, release
 * the player and register the kiosk listener, so their order matters.
 */
package com.obriza.app.careernavigator.vipAR

import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.whenStarted
import androidx.recyclerview.widget.LinearLayoutManager
import com.obriza.app.careernavigator.KioskManager
import com.obriza.app.careernavigator.R
import com.obriza.app.careernavigator.databinding.ActivityNmusaArCollectionItemBinding
import com.example.arcweld.AudioFocusManager
import kotlinx.coroutines.launch

class NmusaARCollectionItemActivity : AppCompatActivity() {
    private lateinit var binding: ActivityNmusaArCollectionItemBinding
    private val viewModel: NmusaARContentDetailViewModel by viewModels()
    private lateinit var rvAdapter: NmusaARCollectionItemAdapter
    /**
     * Built only on API 26+ and null below. The lambda reads viewModel and mediaPlayer lazily, so
     * it works even though mediaPlayer is declared below, as long as it is first invoked after
     * construction.
     */
    private val audioManager = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        AudioFocusManager { focusChange ->
            when (focusChange) {
                AudioManager.AUDIOFOCUS_GAIN -> {
                    // On focus gain, playback restarts only if the user's last intent was Started
                    // or UserResume, so a voice-over the user paused stays paused when focus
                    // returns.
                    if (viewModel.voiceOverInteractionState.value is VoiceOverInteractionState.Started ||
                        viewModel.voiceOverInteractionState.value is VoiceOverInteractionState.UserResume
                    ) {
                        try {
                            mediaPlayer?.start()
                            viewModel.updateVoiceOverState(
                                VoiceOverState.Playing(
                                    mediaPlayer?.currentPosition ?: 0,
                                    mediaPlayer?.duration ?: -1,
                                )
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    hasAudioFocus = true
                }
                else -> {
                    try {
                        if (mediaPlayer?.isPlaying == true) {
                            mediaPlayer?.pause()
                            viewModel.updateVoiceOverState(
                                VoiceOverState.Paused(
                                    mediaPlayer?.currentPosition ?: 0,
                                    mediaPlayer?.duration ?: -1,
                                )
                            )
                            viewModel.updateVoiceOverInteractionState(VoiceOverInteractionState.UserPaused)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    hasAudioFocus = false
                }
            }
        }
    } else {
        null
    }

    private var mediaPlayer: MediaPlayer? = null
    /**
     * With no focus manager (below API 26), playback is treated as always having focus, so the
     * prepared listener starts it at once.
     */
    private var hasAudioFocus: Boolean = if (audioManager == null) {
        true
    } else {
        false
    }

    enum class LoadingState { NORMAL, LOCKED, VERIFYING, DOWNLOADING, FAILED }

    /**
     * Closes the screen when the kiosk reports a state change and VIP is no longer enabled. It is
     * registered only between onStart and onStop.
     */
    var listener = object : KioskManager.KioskStateListener {
        override fun onKioskStateChange() {
            if (!KioskManager.isVipEnabled()) finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNmusaArCollectionItemBinding.inflate(LayoutInflater.from(this), null, false)
        setContentView(binding.root)

        // Set Toolbar
        binding.appBarLayout.topAppBar.apply {
            title = ""
            setSupportActionBar(this)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_emphasis_reverse)
        }

        rvAdapter = NmusaARCollectionItemAdapter()
        binding.nmusaItemRecyclerView.apply {
            adapter = rvAdapter
            // Fades the list to full opacity over 200 ms.
            animate().alpha(1f).setDuration(200).start()
            layoutManager = LinearLayoutManager(
                this@NmusaARCollectionItemActivity,
                LinearLayoutManager.VERTICAL,
                false
            )
        }

        viewModel.contentList.observe(this) {
            rvAdapter.updateContent(it)
        }

        // The header cap is half the root height, for example a 1920 px root gives 960.0. If no
        // layout has happened yet, the listener waits for the first layout and removes itself so
        // it runs once.
        if (ViewCompat.isLaidOut(binding.root) && !binding.root.isLayoutRequested) {
            rvAdapter.maxHeaderHeight = binding.root.height / 2.0
        } else {
            binding.root.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    v.removeOnLayoutChangeListener(this)
                    rvAdapter.maxHeaderHeight = v.height / 2.0 // set half height
                }

            })
        }

        viewModel.nmusaItem.observe(this) { item ->
            item?.let {
                // Each non-null item emission sets up its AR content and uses its display name as
                // the toolbar title.
                viewModel.setupARContent(this@NmusaARCollectionItemActivity, it)
                binding.appBarLayout.topAppBar.apply {
                    title = it.displayName
                }
            }
        }

        // intent setup
        if (intent.extras?.containsKey("nmusa_item_id") == true) {
            // A key holding a null or non-string value skips setNmusaId without finishing. A
            // missing key shows a toast and finishes instead.
            intent.extras?.getString("nmusa_item_id")?.let { viewModel.setNmusaId(it) }
        } else {
            finishActivity()
        }

        // voice over observers
        viewModel.voiceOverInteractionState.observe(this) { state ->
            when (state) {
                VoiceOverInteractionState.NotInteracted -> {
                    // do nothing
                }
                is VoiceOverInteractionState.Started -> {
                    // Started always builds a fresh player from the url, releasing any existing
                    // one.
                    startPlayback(state.url)
                }
                VoiceOverInteractionState.UserPaused -> {
                    pausePlayback()
                }
                is VoiceOverInteractionState.UserResume -> {
                    // UserResume reuses a live player. If the player was released, for example by
                    // the error listener, it starts again from the url.
                    if (mediaPlayer != null) {
                        resumePlayback()
                    } else {
                        startPlayback(state.url)
                    }
                }
            }
        }

        viewModel.seekToPosition.observe(this) { position ->
            if ((viewModel.voiceOverState.value is VoiceOverState.Paused) || (viewModel.voiceOverState.value is VoiceOverState.Playing)) {
                try {
                    mediaPlayer?.seekTo(position)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Keeps the screen on, replaces any previous player, requests focus and reports Loading before
     * preparing asynchronously.
     */
    private fun startPlayback(url: String) {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        mediaPlayer?.release()
        mediaPlayer = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) audioManager?.requestFocus(this)
        viewModel.updateVoiceOverState(VoiceOverState.Loading)
        mediaPlayer = MediaPlayer().apply {
            setAudioAttributes(
                AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .build()
            )
            setDataSource(url)
            prepareAsync()
            val mp = this
            setOnPreparedListener {
                viewModel.viewModelScope.launch {
                    // whenStarted runs against the activity's lifecycle, so starting waits until
                    // the activity is at least started. Without focus, the prepared player is
                    // reported as Paused instead of started.
                    whenStarted {
                        if (hasAudioFocus) {
                            mp.start()
                            viewModel.updateVoiceOverState(
                                VoiceOverState.Playing(mp.currentPosition, mp.duration)
                            )
                        } else {
                            viewModel.updateVoiceOverState(
                                VoiceOverState.Paused(mp.currentPosition, mp.duration)
                            )
                        }
                    }
                }
            }
            // At the end, the track rewinds to the start and is reported as Paused, so the next
            // resume replays from the beginning.
            setOnCompletionListener {
                try {
                    seekTo(0)
                    pause()
                    viewModel.updateVoiceOverState(VoiceOverState.Paused(it.currentPosition, it.duration))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Reports Error and drops the player. Returning true tells MediaPlayer the error is
            // handled, so the completion listener is not called for it.
            setOnErrorListener { _, _, _ ->
                viewModel.updateVoiceOverState(VoiceOverState.Error)
                mediaPlayer?.release()
                mediaPlayer = null
                true
            }
        }
    }

    /**
     * Focus is abandoned only if something was actually playing. The Paused state is published
     * either way, with 0/-1 when there is no player. The interaction state is left unchanged.
     */
    private fun pausePlayback() {
        if (mediaPlayer?.isPlaying == true) {
            mediaPlayer?.pause()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) audioManager?.abandonFocus(this)
        }
        viewModel.updateVoiceOverState(
            VoiceOverState.Paused(
                mediaPlayer?.currentPosition ?: 0,
                mediaPlayer?.duration ?: -1,
            )
        )
    }

    /**
     * Never starts the player itself. On API 26+ it requests focus, and the AUDIOFOCUS_GAIN branch
     * starts the player when the interaction state is Started or UserResume. Loading is included
     * so focus is also requested while preparing.
     */
    private fun resumePlayback() {
        if ((viewModel.voiceOverInteractionState.value is VoiceOverInteractionState.Started
                    || viewModel.voiceOverInteractionState.value is VoiceOverInteractionState.UserResume
                    || viewModel.voiceOverState.value == VoiceOverState.Loading)
            && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
        ) audioManager?.requestFocus(this)
    }

    override fun onStart() {
        super.onStart()
        KioskManager.addKioskStateListener(listener)
    }

    /**
     * Main-looper handler for the one-second position ticks. onPause clears it.
     */
    private var playbackHandler = Handler(Looper.getMainLooper())

    /**
     * Publishes the current position while playing and reschedules itself every 1000 ms for as
     * long as the view model's updateTimestamp flag stays true.
     */
    private fun updatePlaybackIfPlaying() {
        if (mediaPlayer?.isPlaying == true) {
            viewModel.updateVoiceOverState(
                VoiceOverState.Playing(mediaPlayer?.currentPosition ?: 0, mediaPlayer?.duration ?: -1)
            )
        }
        if (viewModel.updateTimestamp) {
            playbackHandler.postDelayed({ updatePlaybackIfPlaying() }, 1000)
        }
    }

    override fun onResume() {
        super.onResume()
        // Because onPause leaves the interaction state untouched, a voice-over that was Started
        // resumes here once focus is granted.
        resumePlayback()
        updatePlaybackIfPlaying()
    }

    override fun onPause() {
        super.onPause()
        // Stops the ticker before pausing so no stale Playing state is posted after the pause.
        playbackHandler.removeCallbacksAndMessages(null)
        pausePlayback()
    }

    override fun onStop() {
        super.onStop()
        KioskManager.removeKioskStateListener(listener)
    }

    override fun onDestroy() {
        // Releases the player and focus before super.onDestroy, so no audio outlives the activity.
        mediaPlayer?.release()
        mediaPlayer = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) audioManager?.abandonFocus(this)
        super.onDestroy()
    }

    override fun onBackPressed() {
        // User pressed back button
        if (supportFragmentManager.backStackEntryCount == 0) {
            // There are no fragments on the back stack
            super.onBackPressed()
        } else {
            // Fragments are on the back stack, pop the top one
            supportFragmentManager.popBackStack()
        }
    }

    /**
     * The toolbar home arrow reuses the back logic. Every other item is also reported as consumed.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> true
        }
    }

    /**
     * Used when the intent has no item id. It shows a short toast and closes the screen.
     */
    private fun finishActivity() {
        Toast.makeText(this@NmusaARCollectionItemActivity, "The NMUSA item cannot be displayed at this time.", Toast.LENGTH_SHORT).show()
        finish()
    }

    companion object {
        const val VIP_OBJECT_SCAN_FRAGMENT_TAG = "vip_object_scanning"
    }
}
