/*
 * Voice-over playback states; Playing and Paused carry current position and duration, the others
 * carry no data.
 */
package com.obriza.app.careernavigator.vipAR

sealed class VoiceOverState {
    object NotStarted : VoiceOverState()
    object Loading : VoiceOverState()
    class Playing(val currentPosition: Int, val duration: Int) : VoiceOverState()
    class Paused(val currentPosition: Int, val duration: Int) : VoiceOverState()
    object Error : VoiceOverState()
}
