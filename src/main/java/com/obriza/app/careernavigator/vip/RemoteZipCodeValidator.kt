/*
 * Sends a zip code to the remote validation endpoint and emits the outcome to the given collector.
 * Short codes are rejected before any request is made. Otherwise an HTTP success becomes
 * Success(Valid), an error reply becomes Success(Invalid) with the reason parsed from the error
 * body, and a thrown exception becomes Failure.
 */
package com.obriza.app.careernavigator.vip

import com.obriza.app.careernavigator.vip.network.AauServiceAPI
import com.obriza.app.careernavigator.vip.network.RemoteValidationError
import com.obriza.app.careernavigator.vip.network.RemoteValidationResponse
import com.obriza.app.careernavigator.vip.network.VipRemoteValidationResult
import com.obriza.app.careernavigator.vip.network.VipService

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun remoteZipCodeValidator(
    collector: FlowCollector<VipRemoteValidationResult>,
    zipCode: String
) {
    // Zip codes shorter than five characters are not sent to the service
    if (zipCode.length < 5) {
        // For example, "1234" (length 4) emits Failure with no network call, so the dual validator
        // keeps the local result unchanged.
        collector.emit(VipRemoteValidationResult.Failure(RemoteValidationError.GeneralError))
    } else {
        try {
            // execute() blocks until the response arrives, in the caller's collecting context.
            val result = VipService.aauApi.validateZipCode(
                AauServiceAPI.ZipCodeValidationRequest(
                    zipCode
                )
            ).execute()
            if (result.isSuccessful) {
                collector.emit(
                    VipRemoteValidationResult.Success(
                        RemoteValidationResponse.Valid
                    )
                )
            } else {
                // A non-success reply is a completed check, not a Failure. Its possibly null error
                // body is parsed into the reason that dualZipCodeValidator matches against
                // ZipInvalid.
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
            // Any exception from the call or the parsing is reported as GeneralError, the same
            // value used for short input.
            collector.emit(VipRemoteValidationResult.Failure(RemoteValidationError.GeneralError))
        }
    }
}
