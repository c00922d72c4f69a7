package com.obriza.app.careernavigator.vipAR

import android.content.Context

/**
 * Entry in the NmusaRow list that holds a background image and a click action for a video.
 */
class VideoRow(
    val backgroundImg: Int,
    val onclick: (activityContext: Context) -> Unit
) : NmusaRow(9)
