/*
 * Checks each string from the source flow as a confirmation and sends one result per string, in
 * arrival order, to the collector given to invoke.
 */
package com.obriza.app.careernavigator.vip

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ConfirmationTransform(private val flow: Flow<String>) {
  /**
   * Suspends until the source flow completes, and exceptions from the source or the validator
   * reach the caller.
   */
  suspend operator fun invoke(collector: FlowCollector<VipValidatorFactory.ValidatorResult>) {
    flow.collect(Collector(collector))
  }

  class Collector<T>(
    private val collector: FlowCollector<VipValidatorFactory.ValidatorResult>
  ) : FlowCollector<T> {
    override suspend fun emit(value: T) {
      val result =
        VipValidatorFactory.validator(VipValidatorFactory.Kind.Confirmation)
          .validate(value as String)
      collector.emit(result)
    }
  }
}
