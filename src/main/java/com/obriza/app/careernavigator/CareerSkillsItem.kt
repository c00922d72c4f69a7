/*
 * Detail entry with fixed id 4 that holds a Career.
 */
package com.obriza.app.careernavigator

import com.obriza.app.careernavigator.core.mos.Career

class CareerSkillsItem(val career: Career) : CareerDetailContent(4)
