package com.obriza.app.careernavigator

import androidx.annotation.StringRes

/**
 * Holds the title and text string resources, an optional image ID, and nullable expansion fields.
 */
class BrochureAccordionSection(
    @StringRes val title: Int,
    @StringRes val text: Int,
    val image: Int? = null
) : BrochureContent(2) {
    /**
     * Both state fields start null, meaning not yet set.
     */
    var isExpanded: Boolean? = null
    var expandedHeight: Int? = null
}
