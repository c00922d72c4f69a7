/*
 * Sends the asset key to the VIP API's logInteraction call and emits exactly one outcome:
 * Success(Unit) for any 2xx status, otherwise a failure; no Progress is emitted.
 */
package com.obriza.app.careernavigator.vip.data

import com.obriza.app.careernavigator.vip.network.ExecutionError
import com.obriza.app.careernavigator.vip.network.Outcome
import com.obriza.app.careernavigator.vip.network.VipService
import com.obriza.app.careernavigator.vip.network.VipServiceAPI
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Outcome<Unit>>.logAssetEmitter(assetKey: String) {
    val response = VipService.vipApi.logInteraction(VipServiceAPI.VipAssetInteraction(assetKey))
    if (response.isSuccessful) {
        emit(Outcome.Success(Unit))
    } else {
        // Failure details come from the status code and the error body text, which may be null.
        emit(
            Outcome.Failure(
                ExecutionError.from(response.code(), response.errorBody()?.string())
            )
        )
    }
}
