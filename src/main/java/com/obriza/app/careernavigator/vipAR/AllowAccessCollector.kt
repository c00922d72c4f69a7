/*
 * Turns a stream of completed-achievement results into a stream of access decisions for one AR
 * item. Each incoming Outcome is mapped one-to-one and passed on to the downstream collector in
 * the same order. A success becomes allowed or denied depending on whether the item's required
 * achievement is in the list. Failures keep their error, and progress stays progress.
 */
package com.obriza.app.careernavigator.vipAR

import com.obriza.app.careernavigator.vip.data.VipAchievementDisplayObject
import com.obriza.app.careernavigator.vip.network.Outcome
import com.obriza.app.careernavigator.vip.network.VipARError

import kotlinx.coroutines.flow.FlowCollector

internal class AllowAccessCollector(
    private val downstream: FlowCollector<Outcome<Unit>>,
    private val arItemAccess: IVipARItemAccess
) : FlowCollector<Outcome<List<VipAchievementDisplayObject>>> {
    override suspend fun emit(value: Outcome<List<VipAchievementDisplayObject>>) {
        val outcome: Outcome<Unit> = when (value) {
            is Outcome.Success -> {
                // When no achievement is required, the list is never examined, so even an empty
                // list gives Success.
                if (arItemAccess.hasRequiredAchievement()) {
                    val hasRequiredAchievement: Boolean =
                        value.value.any {
                            // Matching compares identifiers for equality. For example, a required
                            // "A3" against identifiers ["A1", "A3"] matches, while an empty list
                            // never matches and yields AchievementNotEarnedError.
                            arItemAccess.requiredAchievementID == it.identifier
                        }
                    // The content is accessible only if the required achievement is among the completed ones
                    if (hasRequiredAchievement) {
                        // success, have achievement
                        Outcome.Success(Unit)
                    } else {
                        // error, don't have achievement
                        Outcome.Failure(VipARError.AchievementNotEarnedError)
                    }
                } else {
                    // No achievement required, the content is accessible
                    Outcome.Success(Unit)
                }
            }
            is Outcome.Failure -> {
                // A new Failure carrying the same error is built so the value fits the Unit-typed
                // downstream.
                Outcome.Failure(value.error)
            }
            is Outcome.Progress -> Outcome.Progress()
        }
        // Suspends until the downstream collector has handled the value.
        downstream.emit(outcome)
    }
}
