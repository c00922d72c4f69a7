/*
 * Sealed base for career detail entries; every subclass shown passes its own fixed integer id.
 */
package com.obriza.app.careernavigator

sealed class CareerDetailContent(val id: Int)
