/*
 * Collects email-update outcomes from a flow and passes each to EmailUpdateResultHandler.
 */
package com.obriza.app.careernavigator.vip

import androidx.lifecycle.lifecycleScope
import com.obriza.app.careernavigator.vip.network.Outcome
import com.obriza.app.careernavigator.vip.widget.VipAnimationCoordinator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class UpdateEmailCollector(
  private val activity: VipUpdateInfoActivity,
  private val coordinator: VipAnimationCoordinator
) : FlowCollector<Outcome<Unit>> {

  override suspend fun emit(outcome: Outcome<Unit>) {
    // emit returns at once; the handler runs later on the main thread and is cancelled with the
    // activity's lifecycle scope.
    activity.lifecycleScope.launch(Dispatchers.Main) {
      EmailUpdateResultHandler(activity, outcome, coordinator).handle()
    }
  }
}
