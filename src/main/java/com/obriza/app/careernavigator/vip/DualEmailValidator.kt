package com.obriza.app.careernavigator.vip

import com.obriza.app.careernavigator.vip.VipValidatorFactory.ValidatorResult
import com.obriza.app.careernavigator.vip.VipValidatorFactory.ValidatorResult.Empty
import com.obriza.app.careernavigator.vip.VipValidatorFactory.ValidatorResult.Invalid
import com.obriza.app.careernavigator.vip.VipValidatorFactory.ValidatorResult.Valid
import com.obriza.app.careernavigator.vip.network.InvalidReason
import com.obriza.app.careernavigator.vip.network.RemoteValidationResponse
import com.obriza.app.careernavigator.vip.network.VipRemoteValidationResult

// Will check local format and remote format
// for both email and confirm email
fun dualEmailValidator(
    localValidation: VipValidatorFactory.ValidatorResult,
    remoteValidation: VipRemoteValidationResult,
): ValidatorResult {
    // A Valid local result is the only case that falls through to the remote checks; the when is a
    // statement, so other kinds not listed here also fall through.
    when (localValidation) {
        // if localValidation is invalid or empty, the remote result is ignored
        // Return the local error
        is Invalid -> return localValidation
        is Empty -> return localValidation
        else -> {}
    }

    // Order matters: a remote Failure must return before the final when, or it would be reported
    // as WrongFormat instead of passing.
    when (remoteValidation) {
        // if the remote server fails to validate we have
        // no way to resolve that - just assume it's good
        is VipRemoteValidationResult.Failure -> return localValidation
        else -> {}
    }

    // by this point we know it has run through all
    // local and remote tests. Just need to double check for passes
    return when (localValidation) {
        is Valid -> when (remoteValidation) {
            is VipRemoteValidationResult.Success -> when (val response = remoteValidation.result) {
                // local and remote ok
                is RemoteValidationResponse.Valid -> Valid
                is RemoteValidationResponse.Invalid -> when (response.reason) { // local OK
                    is InvalidReason.MailInUse -> Invalid(VipValidatorFactory.ValidatorError.InUse)
                    else -> Invalid(VipValidatorFactory.ValidatorError.WrongFormat)
                }
                else -> Invalid(VipValidatorFactory.ValidatorError.WrongFormat)
            }
            else -> Invalid(VipValidatorFactory.ValidatorError.WrongFormat)
        }
        else -> Invalid(VipValidatorFactory.ValidatorError.WrongFormat)
    }
}
