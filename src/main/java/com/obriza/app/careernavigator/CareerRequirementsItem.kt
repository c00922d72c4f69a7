/*
 * Detail entry with fixed id 5 that holds a Career.
 */
package com.obriza.app.careernavigator

import com.obriza.app.careernavigator.core.mos.Career

class CareerRequirementsItem(val career: Career) : CareerDetailContent(5)
