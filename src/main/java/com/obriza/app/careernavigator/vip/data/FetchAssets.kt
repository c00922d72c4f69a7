/*
 * Logs a refresh, requests all assets from the VIP API and emits one Outcome: the asset list on
 * success, otherwise a Failure from the status code and error body.
 */
package com.obriza.app.careernavigator.vip.data

import com.obriza.app.careernavigator.core.utilities.Logger
import com.obriza.app.careernavigator.vip.network.ExecutionError
import com.obriza.app.careernavigator.vip.network.Outcome
import com.obriza.app.careernavigator.vip.network.VipService

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Outcome<List<VipAsset>>>.emitFetchAssets() {
    Logger.logInfo("vip", "refreshing fetch assets")
    val response = VipService.vipApi.getAllAssets()
    response.body()?.VIPAssets.let {
        // A successful response whose asset list is null or empty still emits Failure, built from
        // the success status code.
        if (response.isSuccessful && !it.isNullOrEmpty()) {
            emit(Outcome.Success(it))
        } else {
            emit(Outcome.Failure(ExecutionError.from(response.code(), response.errorBody()?.string())))
        }
    }
}
