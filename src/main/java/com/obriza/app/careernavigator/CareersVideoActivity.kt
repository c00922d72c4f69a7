/*
 * Plays a single video full-screen with ExoPlayer, taking the URL and toolbar title from intent
 * extras. onCreate builds the player and wires it to the player view and toolbar, and onPostCreate
 * loads the media, starts playback and starts a once-per-second loop. The player and the handler
 * are shared across the lifecycle methods: onStop cancels the loop and stops playback, onRestart
 * prepares again and restarts the loop, and onDestroy releases the player. A playback error shows
 * a dialog that leaves the screen.
 */
package com.obriza.app.careernavigator

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.ui.StyledPlayerView

class CareersVideoActivity : NavigationActivity(), Player.Listener {
    override fun getActivityTitle() = "TODO"

    /**
     * Runs on the main looper, so each tick of logInteraction touches the player on the UI thread.
     * onStop clears every callback queued on it.
     */
    val interactionUpdateHandler = Handler(Looper.getMainLooper())

    /**
     * Assigned in onCreate, so every later lifecycle method can rely on it being set.
     */
    private lateinit var player: ExoPlayer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_careers_video)

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        val audioAttributes = AudioAttributes.Builder()
            .setContentType(
                C.AUDIO_CONTENT_TYPE_MOVIE
            ).setUsage(
                C.USAGE_MEDIA
            )
            .build()

        // The true flag makes the player manage audio focus itself.
        player = ExoPlayer.Builder(applicationContext)
            .setAudioAttributes(audioAttributes, true)
            .build()

        findViewById<StyledPlayerView>(R.id.careerVideoPlayer).apply {
            player = this@CareersVideoActivity.player
            controllerAutoShow = true
            setControllerVisibilityListener(
                StyledPlayerView.ControllerVisibilityListener {
                    // With the controls hidden, the screen goes immersive and the action bar
                    // hides. With them visible, only low-profile is kept, so the system bars and
                    // toolbar come back.
                    if (!isControllerFullyVisible) {
                        window.decorView.systemUiVisibility =
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            .or(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION)
                            .or(View.SYSTEM_UI_FLAG_LOW_PROFILE)
                            .or(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
                            .or(View.SYSTEM_UI_FLAG_FULLSCREEN)
                            .or(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)

                        supportActionBar?.hide()
                    } else {
                        window.decorView.systemUiVisibility =
                            View.SYSTEM_UI_FLAG_LOW_PROFILE

                        supportActionBar?.show()
                    }
                }
            )
        }

        findViewById<Toolbar>(R.id.careerVideoPlayerToolbar).let { toolbar ->
            toolbar.title = intent.getStringExtra(VIDEO_TITLE).toString()
            setSupportActionBar(toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // Starts in immersive mode before the controller has first appeared.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                .or(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION)
                .or(View.SYSTEM_UI_FLAG_LOW_PROFILE)
                .or(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
                .or(View.SYSTEM_UI_FLAG_FULLSCREEN)
                .or(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)

        val mediaURL = intent.getStringExtra(VIDEO_URL) ?: ""

        // The player plays whatever string CareerVideoCacheManager returns, not necessarily the
        // intent URL itself.
        CareerVideoCacheManager.replaceURLWithLocalFileIfExists(applicationContext, mediaURL)
            .let { MediaItem.fromUri(it) }
            .let {
                player.setMediaItem(it)
                // The listener is added only once the media is set, so onPlayerError reports
                // failures for this item.
                player.addListener(this@CareersVideoActivity)
                player.prepare()
                player.playWhenReady = true
                // Starts the heartbeat loop. The first tick may log nothing, because the player is
                // usually still preparing.
                logInteraction()
            }
    }

    override fun onStop() {
        interactionUpdateHandler.removeCallbacksAndMessages(null)
        // Stop keeps the media item, so onRestart only needs to prepare it again.
        player.stop()
        super.onStop()
    }

    override fun onRestart() {
        super.onRestart()
        // Prepares the same media item again after onStop and restarts the heartbeat loop.
        player.prepare()
        logInteraction()
    }

    // Keeps the kiosk from timing out while a video is playing; re-checks every second.
    private fun logInteraction() {
        // Paused or buffering time is not logged, so the kiosk timeout can still run then.
        if (player.isPlaying) {
            KioskManager.logLastInteractionTime(System.currentTimeMillis())
        }

        interactionUpdateHandler.postDelayed({ logInteraction() }, 1000)
    }

    override fun onDestroy() {
        // The player cannot be used after release, which is why it happens last in the lifecycle.
        player.release()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                player.stop()
                onBackPressed()
                // Returns from the whole method, and marks the up arrow as handled.
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        super.onPlayerError(error)

        // Both dismissing the dialog and pressing OK call onBackPressed, so an error always leads
        // off this screen.
        AlertDialog.Builder(this, R.style.AlertDialogTheme).let { builder ->
            builder.setTitle(R.string.career_video_playback_error_title)
            builder.setMessage(R.string.career_video_playback_error_message)

            builder.setOnDismissListener {
                onBackPressed()
            }
            builder.setPositiveButton(android.R.string.ok) { _, _ ->
                onBackPressed()
            }

            builder.create().show()
        }
    }

    companion object {
        /**
         * These are the intent extra keys that callers must use to pass the video URL and the
         * title.
         */
        const val VIDEO_URL = "video url"
        const val VIDEO_TITLE = "video title"
    }
}
