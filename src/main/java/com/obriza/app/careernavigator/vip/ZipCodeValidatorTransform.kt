/*
 * Runs each upstream string through the factory's Zip validator and emits its result unchanged.
 */
package com.obriza.app.careernavigator.vip

import com.obriza.app.careernavigator.vip.VipValidatorFactory.ValidatorResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun Flow<String>.validateZipCode(): Flow<ValidatorResult> {
    return flow {
        collect {
            // The validator is looked up again for every item.
            emit(VipValidatorFactory.validator(VipValidatorFactory.Kind.Zip).validate(it))
        }
    }
}
