package com.obriza.app.careernavigator.vip

import com.obriza.app.careernavigator.vip.VipValidatorFactory.ValidatorResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Maps each collected factory to its result by invoking it once per element, in order.
 */
internal fun Flow<DependencyFactory<ValidatorResult>>.transform4(): Flow<ValidatorResult> {
    return flow {
        collect {
            emit(it())
        }
    }
}
