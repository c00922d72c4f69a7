/*
 * Asks the remote service whether a username is acceptable and emits the answer as a
 * VipRemoteValidationResult. A successful response becomes Success(Valid), an error response
 * becomes Success(Invalid) with the parsed error body, and any exception becomes
 * Failure(GeneralError).
 */
package com.obriza.app.careernavigator.vip

import com.obriza.app.careernavigator.vip.network.AauServiceAPI
import com.obriza.app.careernavigator.vip.network.RemoteValidationError
import com.obriza.app.careernavigator.vip.network.RemoteValidationResponse
import com.obriza.app.careernavigator.vip.network.VipRemoteValidationResult
import com.obriza.app.careernavigator.vip.network.VipService

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<VipRemoteValidationResult>.remoteUsernameValidation(username: String) {
    // Emitting inside the try means a failing emit also turns into a GeneralError
    try {
        val call = VipService.aauApi.validateUsername(AauServiceAPI.UsernameValidationRequest(username))
        // execute() runs the request synchronously and blocks the calling thread, so this must be
        // collected off the main thread.
        val response = call.execute()
        if (response.isSuccessful) {
            emit(VipRemoteValidationResult.Success(RemoteValidationResponse.Valid))
        } else {
            // The error body may be missing, and then null is passed on. A parse exception thrown
            // here ends in the catch as a Failure.
            val reasonResponse = RemoteValidationResponse.fromJsonString(response.errorBody()?.string())
            emit(VipRemoteValidationResult.Success(RemoteValidationResponse.Invalid(reasonResponse)))
        }
    } catch (ex: Exception) {
        emit(VipRemoteValidationResult.Failure(RemoteValidationError.GeneralError))
    }
}
