/*
 * Converts a thrown error into an outcome through the repository and emits it to this collector.
 */
package com.obriza.app.careernavigator.vip.data

import com.obriza.app.careernavigator.vip.network.Outcome
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Outcome<Unit>>.onResendConfirmationError(e: Throwable) =
    emit(VipDataRepository.catchServiceExceptions<Unit>(e))
