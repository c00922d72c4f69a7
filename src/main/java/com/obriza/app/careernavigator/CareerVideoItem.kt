/*
 * Detail entry with fixed id 3 holding a title and a click action.
 */
package com.obriza.app.careernavigator

import android.content.Context

class CareerVideoItem(
        val title: String,
        val onClick: (Context) -> Unit
): CareerDetailContent(3)
