/*
 * Detail entry with fixed id 1111 that holds a Career.
 */
package com.obriza.app.careernavigator

import com.obriza.app.careernavigator.core.mos.Career

class CareerOverViewItem(
    val career: Career
): CareerDetailContent(1111)
