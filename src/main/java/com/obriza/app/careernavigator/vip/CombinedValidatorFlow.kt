/*
 * Reduces several validator result flows to one result, recomputed whenever any source emits once
 * every source has emitted.
 */
package com.obriza.app.careernavigator.vip

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll

internal class CombinedValidatorFlow(
    private val flows: Array<Flow<VipValidatorFactory.ValidatorResult>>
) : Flow<VipValidatorFactory.ValidatorResult> {

    // Valid only while every combined validator reports Valid
    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<VipValidatorFactory.ValidatorResult>) {
        // combine hands over the latest value of each source as an array, so the verdict always
        // reflects the current state of all fields together.
        collector.emitAll(combine(*flows) {
            var result: VipValidatorFactory.ValidatorResult = VipValidatorFactory.ValidatorResult.Valid
            for (res in it) {
                if (res != VipValidatorFactory.ValidatorResult.Valid) {
                    // Any non-Valid entry, Empty included, becomes Invalid(Unknown), so the
                    // specific error is lost; for example [Valid, Empty] yields Invalid(Unknown).
                    result = VipValidatorFactory.ValidatorResult.Invalid(VipValidatorFactory.ValidatorError.Unknown)
                    break
                }
            }
            result
        })
    }

}
