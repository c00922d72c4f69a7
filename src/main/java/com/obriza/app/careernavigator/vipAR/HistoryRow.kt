/*
 * Wraps a history string as a row, built on NmusaRow with the fixed argument 6.
 */
package com.obriza.app.careernavigator.vipAR

class HistoryRow(history: String): NmusaRow(6) {
    val history = history
}
