/*
 * Brochure content item that groups titled links under one section heading.
 */
package com.obriza.app.careernavigator

import androidx.annotation.StringRes

class BrochureLinkSection(
    @StringRes val title: Int,
    val links: List<BrochureLink>
) : BrochureContent(9)
