/*
 * A link entry pairing a title string resource with a link string.
 */
package com.obriza.app.careernavigator

import androidx.annotation.StringRes

data class BrochureLink(
    @StringRes val title: Int,
    val link: String
)
