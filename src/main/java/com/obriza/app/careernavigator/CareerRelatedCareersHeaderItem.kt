/*
 * Detail entry with fixed id 7 holding a career count and a category.
 */
package com.obriza.app.careernavigator

class CareerRelatedCareersHeaderItem(
        val careerCount: Int,
        val category: String
): CareerDetailContent(7)
