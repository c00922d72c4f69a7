/*
 * Brochure content item with title and text string resources and an optional image, which defaults
 * to null.
 */
package com.obriza.app.careernavigator

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

class BrochureStandardSection(
    @StringRes val title: Int,
    @StringRes val text: Int,
    @DrawableRes val image: Int? = null
) : BrochureContent(5)
