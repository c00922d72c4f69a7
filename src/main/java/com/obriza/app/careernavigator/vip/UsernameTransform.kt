/*
 * Maps each string of the source flow to its username validation result and sends one result per
 * input, in arrival order, to the collector given to invoke.
 */
package com.obriza.app.careernavigator.vip

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UsernameTransform(private val flow: Flow<String>) {
  suspend operator fun invoke(collector: FlowCollector<VipValidatorFactory.ValidatorResult>) {
    flow.collect(Collector(collector))
  }

  class Collector<T>(
    private val collector: FlowCollector<VipValidatorFactory.ValidatorResult>
  ) : FlowCollector<T> {
    /**
     * Downstream emit suspends this collector, so the next source value is not validated until the
     * current result has been handed on.
     */
    override suspend fun emit(value: T) {
      val result =
        VipValidatorFactory.validator(VipValidatorFactory.Kind.Username)
          .validate(value as String)
      collector.emit(result)
    }
  }
}
