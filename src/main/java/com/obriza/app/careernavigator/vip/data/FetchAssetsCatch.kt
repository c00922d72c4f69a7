/*
 * Passes an error thrown while fetching assets to VipDataRepository.catchServiceExceptions and
 * emits the resulting Outcome.
 */
package com.obriza.app.careernavigator.vip.data

import com.obriza.app.careernavigator.vip.network.Outcome

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Outcome<List<VipAsset>>>.emitFetchAssetsError(e: Throwable) {
    emit(VipDataRepository.catchServiceExceptions(e))
}
