/*
 * Checks each incoming username locally and passes the result on. When the username equals the
 * current user's stored username, it emits Empty instead, so an unchanged field shows no error. If
 * the user is null, the username is always checked.
 */
package com.obriza.app.careernavigator.vip

import kotlinx.coroutines.flow.FlowCollector

class UsernameValidationCollector(
    private val collector: FlowCollector<VipValidatorFactory.ValidatorResult>,
    private val model: VipUpdateInfoActivity.VipUpdateInfoViewModel
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        val username = value

        val user = model.user.value

        if (username != user?.username) {
            val validator = VipValidatorFactory.validator(VipValidatorFactory.Kind.Username)
            collector.emit(validator.validate(username))
        } else {
            collector.emit(VipValidatorFactory.ValidatorResult.Empty)
        }
    }
}
