/*
 * Detail entry with fixed id 6 that holds a Career.
 */
package com.obriza.app.careernavigator

import com.obriza.app.careernavigator.core.mos.Career

class CareerCertificationsItem(
    val career: Career
) : CareerDetailContent(6)
