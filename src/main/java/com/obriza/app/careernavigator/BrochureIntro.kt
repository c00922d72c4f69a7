/*
 * Brochure intro item holding banner, title and content image resource IDs.
 */
package com.obriza.app.careernavigator

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

class BrochureIntro(
    @DrawableRes val bannerImage: Int,
    @StringRes val titleText: Int,
    @DrawableRes val contentImage: Int
) : BrochureContent(1)
