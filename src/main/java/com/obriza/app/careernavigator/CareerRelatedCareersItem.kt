/*
 * Detail entry with fixed id 8 holding a search result and a click action that receives a Context.
 */
package com.obriza.app.careernavigator

import android.content.Context

import com.obriza.app.careernavigator.core.mos.CareerSearchResultObject

class CareerRelatedCareersItem(
    val careerSearchResultObject: CareerSearchResultObject,
    val onClick: (Context) -> Unit
): CareerDetailContent(8)
