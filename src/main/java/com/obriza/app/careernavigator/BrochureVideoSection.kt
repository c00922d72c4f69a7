/*
 * Brochure content item with an image resource, a video URL and a plain title string.
 */
package com.obriza.app.careernavigator

import androidx.annotation.DrawableRes

class BrochureVideoSection(
    @DrawableRes val image: Int,
    val url: String,
    val title: String
) : BrochureContent(10)
