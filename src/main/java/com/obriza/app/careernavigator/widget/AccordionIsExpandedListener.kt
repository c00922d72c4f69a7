package com.obriza.app.careernavigator.widget

/**
 * This interface is for interfacing with AccordionView to get events that are OnExpandedChanged
 * This will either send out onExpandChanged (before animation) or onExpandedHeightChange (before first draw or on restore)
 */
interface AccordionIsExpandedListener {
    /**
     * This is called to indicate that the Accordion's expand state, whether
     * or not it's expanded or collapsed, has changed. This will be called
     * regardless of whether the expand or collapse was due to an explicit action
     * like a user interaction or due to a state/preference restore.
     */
    fun onExpandChanged(isExpanded: Boolean)

    /** The height of the Accordion contents when it is in an expanded state. */
    fun onExpandedHeightChange(expandedHeight: Int)
}
