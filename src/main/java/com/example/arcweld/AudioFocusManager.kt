/*
 * Requests and releases game-music audio focus through one AudioFocusRequest and reports each
 * outcome to the wrapped listener. requestFocus turns the immediate result into a GAIN or LOSS
 * callback, and abandonFocus reports LOSS right after releasing. Later system changes arrive
 * through onAudioFocusChange, because this object is registered as the request's listener.
 */
package com.example.arcweld

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager

/**
 * A wrapper for [AudioFocusRequest] that forwards focus changes to the listener.
 */
class AudioFocusManager(val listener: AudioManager.OnAudioFocusChangeListener) :
  AudioManager.OnAudioFocusChangeListener {

  private lateinit var audioManager: AudioManager

  private var focusRequest: AudioFocusRequest =
    AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
      .setAudioAttributes(
        AudioAttributes.Builder()
          .setUsage(AudioAttributes.USAGE_GAME)
          .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
          .build()
      )
      .setAcceptsDelayedFocusGain(true)
      .setOnAudioFocusChangeListener(this)
      .build()
  private val focusLock = Any()

  fun abandonFocus(context: Context) {
    // The manager is fetched on every call, so either method may be called first without the
    // lateinit field being unset.
    audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    audioManager.abandonAudioFocusRequest(focusRequest)
    listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS)
  }

  fun requestFocus(context: Context) {
    audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    val res = audioManager.requestAudioFocus(focusRequest)
    synchronized(focusLock) {
      // A delayed grant, which setAcceptsDelayedFocusGain permits, is reported as LOSS here; the
      // later gain arrives through onAudioFocusChange.
      listener.onAudioFocusChange(if (res != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) AudioManager.AUDIOFOCUS_LOSS else AudioManager.AUDIOFOCUS_GAIN)
    }
  }

  override fun onAudioFocusChange(focusChange: Int) = listener.onAudioFocusChange(focusChange)
}
