package com.obriza.app.careernavigator.vip

import com.obriza.app.careernavigator.vip.VipValidatorFactory.ValidatorResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform

// Given the output of Flow<String> will further
// process the string as an email
fun emailValidationFlow(f: Flow<String>): Flow<ValidatorResult> {
    return f.transform {
        // Each input string yields exactly one result, so downstream sees a result for every
        // keystroke-level emission, including empty text.
        emit(VipValidatorFactory.validator(VipValidatorFactory.Kind.Email).validate(it))
    }
}
