/*
 * Checks each string from the upstream flow for content and emits one validator result per item.
 */
package com.obriza.app.careernavigator.vip

import com.obriza.app.careernavigator.vip.VipValidatorFactory.ValidatorResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun Flow<String>.validateNotEmpty(): Flow<ValidatorResult> {
    return flow {
        collect {
            emit(
                if (it.isEmpty()) {
                    ValidatorResult.Empty
                } else {
                    ValidatorResult.Valid
                }
            )
        }
    }
}
