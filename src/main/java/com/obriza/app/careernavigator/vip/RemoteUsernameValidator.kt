/*
 * Sends a username to the remote validation endpoint and emits the outcome to the given collector.
 * An HTTP success becomes Success(Valid), and an error reply becomes Success(Invalid) with the
 * reason parsed from the error body. A thrown exception becomes Failure, which the dual validator
 * treats as "keep the local result".
 */
package com.obriza.app.careernavigator.vip

import com.obriza.app.careernavigator.vip.network.AauServiceAPI
import com.obriza.app.careernavigator.vip.network.RemoteValidationError
import com.obriza.app.careernavigator.vip.network.RemoteValidationResponse
import com.obriza.app.careernavigator.vip.network.VipRemoteValidationResult
import com.obriza.app.careernavigator.vip.network.VipService

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun remoteUsernameValidator(
    collector: FlowCollector<VipRemoteValidationResult>,
    username: String
) {
    try {
        // execute() runs the request synchronously, in whatever context the caller collects on.
        val result = VipService.aauApi.validateUsername(
            AauServiceAPI.UsernameValidationRequest(
                username
            )
        ).execute()
        if (result.isSuccessful) {
            collector.emit(
                VipRemoteValidationResult.Success(
                    RemoteValidationResponse.Valid
                )
            )
        } else {
            // An error reply still counts as a completed check. The error body may be null and is
            // handed to fromJsonString as it is.
            collector.emit(
                VipRemoteValidationResult.Success(
                    RemoteValidationResponse.Invalid(
                        RemoteValidationResponse.fromJsonString(
                            result.errorBody()?.string()
                        )
                    )
                )
            )
        }

    } catch (e: Exception) {
        // Network and parsing exceptions alike end up here as GeneralError.
        collector.emit(VipRemoteValidationResult.Failure(RemoteValidationError.GeneralError))
    }
}
