/*
 * Passes each string of the source flow through the name validator and forwards each result, one
 * per input and in order, to the collector given to invoke.
 */
package com.obriza.app.careernavigator.vip

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NameTransform2(private val flow: Flow<String>) {
  suspend operator fun invoke(collector: FlowCollector<VipValidatorFactory.ValidatorResult>) {
    flow.collect(Collector(collector))
  }

  class Collector<T>(
    private val collector: FlowCollector<VipValidatorFactory.ValidatorResult>
  ) : FlowCollector<T> {
    /**
     * Asks the factory for the validator on every element, not once per collection.
     */
    override suspend fun emit(value: T) {
      val result = VipValidatorFactory.validator(VipValidatorFactory.Kind.Name)
          .validate(value as String)
      collector.emit(result)
    }
  }
}
