/*
 * Turns a caught throwable into an outcome through the repository's exception mapping and emits it
 * downstream.
 */
package com.obriza.app.careernavigator.vip.data

import com.obriza.app.careernavigator.vip.network.Outcome

import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<Outcome<Unit>>.handleDismissNotificationsError(e: Throwable) {
    emit(VipDataRepository.catchServiceExceptions(e))
}
