/*
 * Styles a TextView as a yes/no overview entry. Checked gets a checkmark icon in the emphasis
 * colour with primary text, and unchecked gets a close icon with secondary text and tint.
 * Separately, it declares the private view-type ids 0 to 11, each a distinct value.
 */
package com.obriza.app.careernavigator

import android.content.res.ColorStateList
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat

/**
 * Internal, so other files in this module can call it with a TextView and a flag.
 */
internal val setupOverviewText = { textView: TextView, checked: Boolean ->
    if (checked) {
        val icon =
            ContextCompat.getDrawable(textView.context, R.drawable.gi_checkmark)?.apply {
                // setCompoundDrawables draws the icon at its current bounds, so without these
                // bounds it would have no size.
                setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            }
        textView.setCompoundDrawables(icon, null, null, null)
        TextViewCompat.setCompoundDrawableTintList(
            textView,
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    textView.context,
                    R.color._emphasis_black_in_light
                )
            )
        )
        textView.setTextColor(ContextCompat.getColor(textView.context, R.color._text_primary))
    } else {
        // Mirrors the checked branch, with only the icon and colours changed.
        val icon =
            ContextCompat.getDrawable(textView.context, R.drawable.gi_ic_close)?.apply {
                setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            }
        textView.setCompoundDrawables(icon, null, null, null)
        TextViewCompat.setCompoundDrawableTintList(
            textView,
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    textView.context,
                    R.color._text_secondary
                )
            )
        )
        textView.setTextColor(ContextCompat.getColor(textView.context, R.color._text_secondary))
    }
}

/**
 * These are private to this file, and each has a distinct id from 0 to 11.
 */
private const val HEADER = 0
private const val AR_CONTENT = 1
private const val OVERVIEW = 2
private const val VIDEO = 3
private const val SKILLS = 4
private const val REQUIREMENTS = 5
private const val CERTIFICATIONS = 6
private const val RELATED_CAREERS_HEADER = 7
private const val RELATED_CAREER = 8
private const val CONTACT_US = 9
private const val RELATED_CAREERS_FOOTER = 10
private const val ASVAB_AD = 11
