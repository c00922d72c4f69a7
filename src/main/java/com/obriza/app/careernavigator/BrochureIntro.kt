package com.obriza.app.careernavigator

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Intro content, view type 1; all three fields are resource ids.
 */
class BrochureIntro(
    @DrawableRes val titleImage: Int,
    @StringRes val text: Int,
    @DrawableRes val image: Int
) : BrochureContent(1)
