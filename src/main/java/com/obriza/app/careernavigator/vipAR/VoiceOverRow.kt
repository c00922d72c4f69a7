package com.obriza.app.careernavigator.vipAR

import android.content.Context
import android.widget.SeekBar

// Row type 7 identifies the voice-over row
class VoiceOverRow(
    val voState: VoiceOverState,
    val currentPosition: Int,
    val duration: Int,
    val onclick: ((context: Context) -> Unit),
    val onSeekListener: SeekBar.OnSeekBarChangeListener?
) : NmusaRow(7)
