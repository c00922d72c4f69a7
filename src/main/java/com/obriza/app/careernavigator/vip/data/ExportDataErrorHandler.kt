/*
 * Emits the outcome that the repository's exception mapping produces for a throwable caught during
 * export.
 */
package com.obriza.app.careernavigator.vip.data

import com.obriza.app.careernavigator.vip.network.Outcome

import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<Outcome<Unit>>.handleExportDataError(e: Throwable) {
    emit(VipDataRepository.catchServiceExceptions(e))
}
