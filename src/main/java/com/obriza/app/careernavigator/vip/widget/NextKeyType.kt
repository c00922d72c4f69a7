package com.obriza.app.careernavigator.vip.widget

/**
 * Represents the type of navigation that should take place in a list of TextInputEditText
 * fields after a certain button has been pressed
 */
enum class NextKeyType {

    /**
     * OnNextListener.onNextPressed is triggered when user presses the tab key, indicating
     * that focus should move to the next field.
     */
    Tab,

    /**
     * OnNextListener.onNextPressed is triggered when user presses the enter key, indicating
     * that it will be up to the parent to determine the desired behaviour for this key,
     * such as submitting the current view or focusing the next field.
     */
    Enter
}
