/*
 * Merges a local username check with a server check into one validator result. A local Invalid or
 * Empty result always wins, a failed server call leaves the local result as it is, and a server
 * answer can change only a local Valid.
 */
package com.obriza.app.careernavigator.vip

import com.obriza.app.careernavigator.vip.network.InvalidReason
import com.obriza.app.careernavigator.vip.network.RemoteValidationResponse
import com.obriza.app.careernavigator.vip.network.VipRemoteValidationResult

fun combineUsernameResult(
    validatorResult: VipValidatorFactory.ValidatorResult,
    remoteResult: VipRemoteValidationResult
): VipValidatorFactory.ValidatorResult {
    return when {
        // The server answer is ignored here, so Empty paired with Success(Invalid) stays Empty.
        validatorResult is VipValidatorFactory.ValidatorResult.Invalid ||
            validatorResult is VipValidatorFactory.ValidatorResult.Empty -> {
            validatorResult
        }

        // A network failure does not block the user and keeps the local verdict, so Valid with
        // Failure stays Valid.
        remoteResult is VipRemoteValidationResult.Failure -> {
            validatorResult
        }

        validatorResult is VipValidatorFactory.ValidatorResult.Valid &&
            remoteResult is VipRemoteValidationResult.Success -> {
            when (val checkResult = remoteResult.result) {
                is RemoteValidationResponse.Valid -> {
                    VipValidatorFactory.ValidatorResult.Valid
                }
                is RemoteValidationResponse.Invalid -> {
                    // Only UsernameInvalid becomes Improper, and every other server reason is
                    // shown as WrongFormat.
                    when (checkResult.reason) {
                        is InvalidReason.UsernameInvalid -> {
                            VipValidatorFactory.ValidatorResult.Invalid(
                                VipValidatorFactory.ValidatorError.Improper
                            )
                        }
                        else -> {
                            VipValidatorFactory.ValidatorResult.Invalid(
                                VipValidatorFactory.ValidatorError.WrongFormat
                            )
                        }
                    }
                }
                else -> {
                    VipValidatorFactory.ValidatorResult.Invalid(
                        VipValidatorFactory.ValidatorError.WrongFormat
                    )
                }
            }
        }

        else -> {
            // This covers any local or remote result kind not matched above.
            VipValidatorFactory.ValidatorResult.Invalid(
                VipValidatorFactory.ValidatorError.WrongFormat
            )
        }
    }
}
