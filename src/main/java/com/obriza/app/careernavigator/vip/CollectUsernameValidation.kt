/*
 * Pipes every username from usernameFlow through a UsernameValidationCollector, suspending until
 * the flow completes and emitting one validator result per username.
 */
package com.obriza.app.careernavigator.vip

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<VipValidatorFactory.ValidatorResult>.collectUsernameValidation(
    usernameFlow: Flow<String>,
    viewModel: VipUpdateInfoActivity.VipUpdateInfoViewModel
) {
    usernameFlow.collect(
        UsernameValidationCollector(
            collector = this,
            model = viewModel
        )
    )
}
