package com.obriza.app.careernavigator.vip

import com.obriza.app.careernavigator.vip.VipValidatorFactory.ValidatorResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform

// Given the output of Flow<String> will further
// process the string as a password
fun passwordValidationFlow(f: Flow<String>): Flow<ValidatorResult> {
    return f.transform {
        // A new Password validator is fetched from the factory for every emitted string, and
        // exactly one result is emitted per input.
        emit(VipValidatorFactory.validator(VipValidatorFactory.Kind.Password).validate(it))
    }
}
