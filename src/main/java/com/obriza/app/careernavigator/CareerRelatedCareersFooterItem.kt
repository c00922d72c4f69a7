/*
 * Detail entry with fixed id 10 holding button text and a click action.
 */
package com.obriza.app.careernavigator

class CareerRelatedCareersFooterItem(
        val buttonText: Int,
        val onClick: () -> Unit
): CareerDetailContent(10)
