/*
 * Passes each Failure's error to handlePotentialAuthorizationError as it flows by, without
 * changing, dropping or reordering any outcome.
 */
package com.obriza.app.careernavigator.vip.data

import com.obriza.app.careernavigator.vip.network.Outcome
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

internal fun Flow<Outcome<VipAccount>>.handleAuthorizationErrors(): Flow<Outcome<VipAccount>> = onEach {
    when (it) {
        is Outcome.Failure -> VipDataRepository.handlePotentialAuthorizationError(it.error)
        else -> { }
    }
}
