/*
 * Asks the remote service to validate one email address and emits the outcome into the caller's
 * collector. A successful response becomes Success(Valid), an unsuccessful one becomes
 * Success(Invalid) built from the parsed error body, and a thrown exception becomes
 * Failure(GeneralError).
 */
package com.obriza.app.careernavigator.vip

import com.obriza.app.careernavigator.core.utilities.Logger
import com.obriza.app.careernavigator.vip.network.AauServiceAPI
import com.obriza.app.careernavigator.vip.network.RemoteValidationError
import com.obriza.app.careernavigator.vip.network.RemoteValidationResponse
import com.obriza.app.careernavigator.vip.network.VipRemoteValidationResult
import com.obriza.app.careernavigator.vip.network.VipService
import kotlinx.coroutines.flow.FlowCollector

suspend fun remoteEmailValidator(
    collector: FlowCollector<VipRemoteValidationResult>,
    email: String,
) {
    Logger.logDebug("vip", "remote validating with string: $email")
    // Anything thrown by the call, by parsing or by emitting ends up as Failure, which
    // dualEmailValidator treats as passing the local result through.
    try {
        val response = VipService.aauApi.validateEmail(
            AauServiceAPI.EmailValidationRequest(email)
        )
        // Only a 2xx status counts as the address being accepted remotely.
        if (response.isSuccessful) {
            collector.emit(VipRemoteValidationResult.Success(
                RemoteValidationResponse.Valid)
            )
        } else {
            // an unsuccessful response still carries the remote validation result
            collector.emit(VipRemoteValidationResult.Success(
                RemoteValidationResponse.Invalid(
                    RemoteValidationResponse.fromJsonString(
                            response.errorBody()?.string()
                    )
                )

            ))
        }
    } catch (e: Exception) {
        // generic server/network error
        collector.emit(VipRemoteValidationResult.Failure(
            RemoteValidationError.GeneralError
        ))
    }
}
