package com.obriza.app.careernavigator.vip

import org.threeten.bp.Instant
import org.threeten.bp.ZoneOffset

/**
 * Writes the date picked in the calendar (epoch millis, UTC) into the date of birth field
 * of [VipSignUpConfirmAccountFragment] and moves focus to the zip field.
 */
private class OnLaunchCalendarCallback (private val fragment: VipSignUpConfirmAccountFragment) :
    Function1<Long, Unit> {
    /**
     * The value is epoch millis read in UTC, so the local date matches the picked day regardless
     * of device zone.
     */
    override fun invoke(value: Long) {
        // after selecting a date, populate this text and focus zip
        fragment.binding.dateOfBirth.editText.setText(
            fragment.displayDateFormatter.format(Instant.ofEpochMilli(value).atZone(ZoneOffset.UTC).toLocalDate())
        )
        // Focus moves only after the text is set, so the zip field receives input next.
        fragment.binding.zip.editText.requestFocus()
    }
}
