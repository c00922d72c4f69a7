/*
 * Detail entry with fixed id 1 holding an AR item, its state and a click action.
 */
package com.obriza.app.careernavigator

import android.content.Context

import com.obriza.app.careernavigator.vipAR.CareersARItem

class CareerARContentItem(
        val arItem: CareersARItem,
        val state: CareerArState,
        val onClick: (Context) -> Unit
): CareerDetailContent(1)
