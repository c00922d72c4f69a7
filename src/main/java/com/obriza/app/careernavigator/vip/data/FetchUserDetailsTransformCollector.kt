/*
 * Chains a sign-in result into a user-detail fetch. For each successful upstream
 * Outcome<VipAccount>, it sends a request with the account's id token. The parsed user or the
 * error then goes to the wrapped collector as an Outcome<VipAuthenticatedUser>, and a fetched
 * user's QR code image is prefetched through the application's cached Picasso first. Upstream
 * failures are forwarded with their error, and any other outcome is dropped.
 */
package com.obriza.app.careernavigator.vip.data

import android.content.Context

import com.obriza.app.careernavigator.core.utilities.Logger
import com.obriza.app.careernavigator.vip.VIPApplication
import com.obriza.app.careernavigator.vip.network.ExecutionError
import com.obriza.app.careernavigator.vip.network.Outcome
import com.obriza.app.careernavigator.vip.network.VipService

import kotlinx.coroutines.flow.FlowCollector

internal class FetchUserDetailsTransformCollector<T>(private val collector: FlowCollector<Outcome<VipAuthenticatedUser>>, private val applicationContext: Context): FlowCollector<T> {

    override suspend fun emit(value: T) {
        @Suppress("UNCHECKED_CAST")
        val outcome = value as Outcome<VipAccount>
        Logger.logInfo("vip", "refreshing fetch user details")
        when (outcome) {
            is Outcome.Success -> {
                val response = VipService.vipApi.getUserDetail(idToken = outcome.value.idToken)
                (response.body() as? VipAuthenticatedUser).let {
                    if (response.isSuccessful && it != null) {
                        // If the context is not a VIPApplication the prefetch is skipped, but the
                        // user is still emitted.
                        val applicationContext = applicationContext as? VIPApplication
                        val qrCodeUrl = it.qrCodeImageURL
                        Logger.logDebug("qrCode", "qrCode: $qrCodeUrl")
                        applicationContext?.cachedPicasso?.load(qrCodeUrl)?.fetch()
                        collector.emit(Outcome.Success(it))
                    } else {
                        // A non-success status or a body that is not a VipAuthenticatedUser
                        // becomes a Failure built from the response code and error body.
                        collector.emit(Outcome.Failure(ExecutionError.from(response.code(), response.errorBody()?.string())))
                    }
                }
            }
            is Outcome.Failure -> {
                collector.emit(Outcome.Failure(outcome.error))
            }
            else -> {}
        }
    }
}
