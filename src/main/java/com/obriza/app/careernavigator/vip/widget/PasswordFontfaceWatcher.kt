package com.obriza.app.careernavigator.vip.widget

import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import android.widget.TextView

/**
 * Sets the font face to monospace to fix the font rendering for passwords.
 */
class PasswordFontfaceWatcher : TextWatcher {
    private val mView: TextView

    constructor(mView: TextView) { this.mView = mView }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        /* Only change the font when we switch from 0 characters to >0 characters */
        if (s.isEmpty() && after > 0) {
            setMonospaceFont()
        }
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        /* Only reset the font if there are no characters typed */
        if (s.isEmpty()) {
            setDefaultFont()
        }
    }

    fun setDefaultFont() {
        mView.typeface = getRoboto(mView.context)
    }

    fun setMonospaceFont() {
        mView.typeface = Typeface.MONOSPACE
    }

    companion object {
        private const val TEXT_VARIATION_PASSWORD = 0x00000081

        /**
         * Register an on-change listener for the specified [TextView] password input.
         */
        fun register(view: TextView) {
            /* only need to do this check once */
            val hint = view.hint

            val inputType = view.inputType
            // Both the class and the variation bits are masked, so other variations such as
            // visible-password do not match the plain text-password value.
            val isPassword =
                    inputType and (EditorInfo.TYPE_MASK_CLASS or EditorInfo.TYPE_MASK_VARIATION) == TEXT_VARIATION_PASSWORD

            /* this fix doesn't make sense for password views without hints */
            if (isPassword && hint != null && "" != hint) {
                val watcher = PasswordFontfaceWatcher(view)
                view.addTextChangedListener(watcher)

                /* use monospace if there are characters in the view already, default font otherwise. */
                if (view.length() > 0) {
                    watcher.setMonospaceFont()
                } else {
                    watcher.setDefaultFont()
                }
            }
        }
    }
}
