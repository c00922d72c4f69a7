/*
 * Checks each incoming email locally and passes the result on. When the email equals the current
 * user's stored email, it emits Empty instead, so an unchanged field shows no error. If the user
 * is null, the email is always checked.
 */
package com.obriza.app.careernavigator.vip

import kotlinx.coroutines.flow.FlowCollector

class EmailValidationCollector(
    private val collector: FlowCollector<VipValidatorFactory.ValidatorResult>,
    private val model: VipUpdateInfoActivity.VipUpdateInfoViewModel
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        val email = value

        val user = model.user.value

        if (email != user?.email) {
            val validator = VipValidatorFactory.validator(VipValidatorFactory.Kind.Email)
            collector.emit(validator.validate(email))
        } else {
            collector.emit(VipValidatorFactory.ValidatorResult.Empty)
        }
    }
}
