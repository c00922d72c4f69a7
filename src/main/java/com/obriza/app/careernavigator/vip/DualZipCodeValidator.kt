/*
 * Merges a local zip code check with the remote check's outcome into one validator result, giving
 * local Invalid or Empty precedence. A locally Valid code is confirmed or rejected by the server's
 * answer.
 */
package com.obriza.app.careernavigator.vip

import com.obriza.app.careernavigator.vip.network.InvalidReason
import com.obriza.app.careernavigator.vip.network.RemoteValidationResponse
import com.obriza.app.careernavigator.vip.network.VipRemoteValidationResult

internal suspend fun dualZipCodeValidator(
    local: VipValidatorFactory.ValidatorResult,
    remote: VipRemoteValidationResult
): VipValidatorFactory.ValidatorResult {
    // A failed remote check leaves the local result as it is
    return if (local is VipValidatorFactory.ValidatorResult.Invalid || local is VipValidatorFactory.ValidatorResult.Empty) {
        // Local failures come first, so the remote answer, even a Failure, cannot hide them.
        local
    } else if (remote is VipRemoteValidationResult.Failure) {
        local
    } else if (local is VipValidatorFactory.ValidatorResult.Valid && remote is VipRemoteValidationResult.Success && remote.result is RemoteValidationResponse.Valid) {
        VipValidatorFactory.ValidatorResult.Valid
    } else if (local is VipValidatorFactory.ValidatorResult.Valid && remote is VipRemoteValidationResult.Success && (remote.result is RemoteValidationResponse.Invalid && remote.result.reason is InvalidReason.ZipInvalid)) {
        // Only a rejection whose reason is ZipInvalid maps to Improper.
        VipValidatorFactory.ValidatorResult.Invalid(VipValidatorFactory.ValidatorError.Improper)
    } else {
        // Any other rejection of a locally Valid code, or any other unmatched combination, is
        // reported as WrongFormat.
        VipValidatorFactory.ValidatorResult.Invalid(VipValidatorFactory.ValidatorError.WrongFormat)
    }
}
