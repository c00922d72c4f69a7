/*
 * Wraps VIP API calls as suspend functions on the VipServiceAPI companion, each returning one
 * Outcome. Most of them hand a collector to firstOutcome and return what it yields. That collector
 * is either driven by an emitter called on it, or wrapped by a transform collector that is fed
 * Outcome.Success(account). userDetails and completeObjective call VipService.vipApi directly and
 * map the HTTP response themselves, and liveLeaderboard calls leaderboardSummaryTransform with
 * successful inputs.
 */
package com.obriza.app.careernavigator.vip.data

import android.content.Context

import com.obriza.app.careernavigator.core.utilities.Logger
import com.obriza.app.careernavigator.vip.network.ExecutionError
import com.obriza.app.careernavigator.vip.network.Outcome
import com.obriza.app.careernavigator.vip.network.VipService
import com.obriza.app.careernavigator.vip.network.VipServiceAPI
import com.obriza.app.careernavigator.vip.network.firstOutcome

import kotlinx.coroutines.flow.Flow

// Calls of the VIP API as single outcomes, each through the collector in vip/data that holds it.

/**
 * Reloads the user and the assets of the account into the database.
 */
suspend fun VipServiceAPI.Companion.loadLatestUser(context: Context, accountFlow: Flow<Outcome<VipAccount>>): Outcome<Unit> =
    firstOutcome { collector ->
        VipDataRepository.loadUserAndAssetsFlow(context.applicationContext, accountFlow).collect { collector.emit(it) }
    }

/**
 * Success needs both a 2xx status and a parsed body. A 2xx response with no body therefore becomes
 * a Failure built from the status code and the error body, which may be null.
 */
suspend fun VipServiceAPI.Companion.userDetails(applicationContext: Context, account: Outcome.Success<VipAccount>): Outcome<VipUserDetails> {
    Logger.logInfo("vip", "refreshing fetch user details")
    val response = VipService.vipApi.getUserDetail(account.value.idToken)
    val details = response.body()
    return if (response.isSuccessful && details != null) {
        Outcome.Success(details)
    } else {
        Outcome.Failure(ExecutionError.from(response.code(), response.errorBody()?.string()))
    }
}

suspend fun VipServiceAPI.Companion.assets(): Outcome<List<VipAsset>> =
    firstOutcome { it.emitFetchAssets() }

/**
 * The account is emitted once, as Outcome.Success, into a transform collector that wraps the
 * firstOutcome collector. The other account-based calls below follow the same pattern.
 */
suspend fun VipServiceAPI.Companion.updateUsername(account: VipAccount, newUsername: String): Outcome<VipAccount> =
    firstOutcome { UpdateUsernameTransformCollector(it, newUsername).emit(Outcome.Success(account)) }

suspend fun VipServiceAPI.Companion.dismissNotifications(account: VipAccount, notifications: List<VipNotification>): Outcome<Unit> =
    firstOutcome { DismissNotificationsTransformCollector(it, notifications).emit(Outcome.Success(account)) }

suspend fun VipServiceAPI.Companion.exportData(account: VipAccount): Outcome<Unit> =
    firstOutcome { ExportDataTransformCollector(it).emit(Outcome.Success(account)) }

suspend fun VipServiceAPI.Companion.updateFirebaseToken(account: VipAccount, token: String): Outcome<Unit> =
    firstOutcome { UpdateFirebaseTokenCollector<VipAccount>(it, token).emit(Outcome.Success(account)) }

suspend fun VipServiceAPI.Companion.liveLeaderboard(account: VipAccount, leaderboardID: String): Outcome<VipServiceAPI.LiveLeaderboardSummary> =
    leaderboardSummaryTransform(leaderboardID, Outcome.Success(Unit), Outcome.Success(account))

/**
 * Only the status decides the result: any 2xx gives Success(Unit) without reading the response
 * body, and any other code gives a Failure built from the code and the error body.
 */
suspend fun VipServiceAPI.Companion.completeObjective(account: VipAccount, objectiveIdentifier: String): Outcome<Unit> {
    val response = VipService.vipApi.completeObjective(
        account.idToken,
        VipServiceAPI.VipCompleteObjectiveRequest(objectiveIdentifier)
    )
    return if (response.isSuccessful) {
        Outcome.Success(Unit)
    } else {
        Outcome.Failure(ExecutionError.from(response.code(), response.errorBody()?.string()))
    }
}

suspend fun VipServiceAPI.Companion.logAsset(assetKey: String): Outcome<Unit> =
    firstOutcome { it.logAssetEmitter(assetKey) }
