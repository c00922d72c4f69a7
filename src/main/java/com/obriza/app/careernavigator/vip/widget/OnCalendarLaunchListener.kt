package com.obriza.app.careernavigator.vip.widget

import com.google.android.material.textfield.TextInputEditText

/**
 * Implemented by the parent so that a field can ask for a date picker without owning the picker
 * itself.
 */
interface OnCalendarLaunchListener {
    /**
     * Called whenever a calendar view should be launched from the specified
     * view.
     *
     * @param fromView Source TextInputEditText being edited
     */
    fun onLaunchCalendar(fromView: TextInputEditText)
}
