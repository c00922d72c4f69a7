/*
 * Detail entry with fixed id 0 holding an image, a title and a code.
 */
package com.obriza.app.careernavigator

class CareerTitleItem(
        val image: Int,
        val title: String,
        val code: String
): CareerDetailContent(0)
