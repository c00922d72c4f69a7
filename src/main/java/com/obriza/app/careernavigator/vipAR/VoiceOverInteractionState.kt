/*
 * Models voice-over interaction: untouched, started or resumed for a URL, or paused by the user.
 */
package com.obriza.app.careernavigator.vipAR

sealed class VoiceOverInteractionState {
    object NotInteracted : VoiceOverInteractionState()
    class Started(val url: String) : VoiceOverInteractionState()
    object UserPaused : VoiceOverInteractionState()
    class UserResume(val url: String) : VoiceOverInteractionState()
}
