package com.obriza.app.careernavigator.vip.widget

import com.google.android.material.textfield.TextInputEditText

/**
 * The field reports which key was pressed, and the listener chooses where focus goes next; for
 * Enter it may also submit.
 */
interface OnNextListener {
    /**
     * Called when the specified view has been edited and should
     * take a look at the key that was pressed in order to determine
     * the next view that should be navigated to by focus
     *
     * @param view TextInputEditText triggering event
     * @param keyPressed key that was pressed
     */
    fun onNextPressed(view: TextInputEditText, keyPressed: NextKeyType)
}
