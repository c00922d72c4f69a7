/*
 * Base class for list rows tagged with a view type. The companion constants give each of the nine
 * row kinds a distinct number from 1 to 9.
 */
package com.obriza.app.careernavigator.vipAR

open class NmusaRow(val viewType: Int) {
    companion object {
        const val AR_ROW = 1
        const val TAB_ROW = 2
        const val TITLE_ROW = 3
        const val OBJECTIVE_STATUS_ROW = 4
        const val SCAVENGER_HUNT_ROW = 5
        const val HISTORY_ROW = 6
        const val VOICE_OVER_ROW = 7
        const val RELATED_CAREER_ROW = 8
        const val VIDEO_ROW = 9
    }
}
