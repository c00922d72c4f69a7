/*
 * Wraps one ArDisplayObject as a row, passing 1 to NmusaRow.
 */
package com.obriza.app.careernavigator.vipAR

class ArDisplayRow(val displayObject: ArDisplayObject): NmusaRow(1)
