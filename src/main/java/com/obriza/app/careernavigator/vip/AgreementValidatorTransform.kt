/*
 * Maps each Boolean from the upstream flow to exactly one validator result, so a checked agreement
 * is Valid and an unchecked one is Invalid.
 */
package com.obriza.app.careernavigator.vip

import com.obriza.app.careernavigator.vip.VipValidatorFactory.ValidatorError
import com.obriza.app.careernavigator.vip.VipValidatorFactory.ValidatorResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun Flow<Boolean>.validateAgreement(): Flow<ValidatorResult> {
    return flow {
        collect {
            emit(
                when (it) {
                    true -> ValidatorResult.Valid
                    // An unchecked agreement reports Improper, not Empty, so callers can show a
                    // different message.
                    false -> ValidatorResult.Invalid(
                        ValidatorError.Improper
                    )
                }
            )
        }
    }
}
