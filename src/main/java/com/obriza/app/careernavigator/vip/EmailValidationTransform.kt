/*
 * Rewrites email validator results before they reach the screen. Valid input is rechecked through
 * the view model. A blank-field error and any result that is neither Valid nor Invalid become
 * Idle, and other errors pass through unchanged.
 */
package com.obriza.app.careernavigator.vip

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform

fun Flow<VipValidatorFactory.ValidatorResult>.transformEmailValidation(
    viewModel: VipUpdateInfoActivity.VipUpdateInfoViewModel,
): Flow<VipValidatorFactory.ValidatorResult> {
    return transform { validatorResult ->
        when (validatorResult) {
            is VipValidatorFactory.ValidatorResult.Valid -> {
                // Emits whatever validUpdatedEmail returns for the input, not the original Valid
                // result.
                emit(viewModel.validUpdatedEmail(validatorResult.input))
            }
            is VipValidatorFactory.ValidatorResult.Invalid -> {
                when (validatorResult.error) {
                    is VipValidatorFactory.ValidatorError.Blank -> {
                        // An empty field is shown as Idle rather than as an error.
                        emit(VipValidatorFactory.ValidatorResult.Idle)
                    }
                    else -> {
                        emit(validatorResult)
                    }
                }
            }
            else -> {
                // Any other result kind, such as Idle itself, collapses to Idle.
                emit(VipValidatorFactory.ValidatorResult.Idle)
            }
        }
    }
}
