/*
 * Turns a flow of deferred validator results into the results themselves, calling each factory
 * only when its item reaches the collector.
 */
package com.obriza.app.careernavigator.vip

import com.obriza.app.careernavigator.vip.VipValidatorFactory.ValidatorResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** A deferred result: calling it produces the value. */
typealias DependencyFactory<T> = () -> T

internal fun Flow<DependencyFactory<ValidatorResult>>.invokeEach(): Flow<ValidatorResult> {
    return flow {
        collect {
            // The factory runs in the collecting coroutine, one call per item.
            emit(it())
        }
    }
}
