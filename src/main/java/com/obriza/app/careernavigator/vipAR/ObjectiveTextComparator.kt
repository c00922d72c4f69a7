/*
 * Orders scavenger hunt items by objective display text; with compareValues, a null text sorts
 * before any non-null one.
 */
package com.obriza.app.careernavigator.vipAR

import kotlin.comparisons.compareValues

internal class ObjectiveTextComparator : Comparator<ScavengerHuntItem> {
    override fun compare(a: ScavengerHuntItem, b: ScavengerHuntItem): Int {
        return compareValues(a.objectiveDisplayText, b.objectiveDisplayText)
    }
}
