/*
 * Models the outcome of a remote validation as a closed set where Success and Failure carry a
 * payload and the other four states carry nothing.
 */
package com.obriza.app.careernavigator.vip.network

sealed class VipRemoteValidationResult {
	class Success(val result: RemoteValidationResponse) : VipRemoteValidationResult()
	class Failure(val error: RemoteValidationError) : VipRemoteValidationResult()
	object Loading : VipRemoteValidationResult()
	object Exists : VipRemoteValidationResult()
	object InvalidData : VipRemoteValidationResult()
	object NetworkError : VipRemoteValidationResult()
}
