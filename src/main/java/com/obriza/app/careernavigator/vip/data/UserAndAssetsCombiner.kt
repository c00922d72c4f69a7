/*
 * Merges the fetched user and asset outcomes into one Outcome<Unit>. When both succeeded, it
 * imports them into the repository and records the refresh time. Otherwise it passes on a failure,
 * checking the user before the assets. Exceptions thrown during import are logged to analytics and
 * returned as a BadDataError instead of being thrown.
 */
package com.obriza.app.careernavigator.vip.data

import android.util.Log

import com.obriza.app.careernavigator.core.Analytics
import com.obriza.app.careernavigator.core.utilities.Logger
import com.obriza.app.careernavigator.vip.network.ExecutionError
import com.obriza.app.careernavigator.vip.network.ModelError
import com.obriza.app.careernavigator.vip.network.Outcome

import org.threeten.bp.Instant

internal object UserAndAssetsCombiner {
    suspend fun combine(
        userOutcome: Outcome<VipAuthenticatedUser>,
        assetsOutcome: Outcome<List<VipAsset>>,
    ): Outcome<Unit> {
        val tag = "${VipDataRepository::class.java.simpleName} - AR_Content"
        Log.d(tag, "loadUserAndAssetsFlow() -> .zip")
        Logger.logInfo("vip", "refreshing loadUserAndAssetsFlow")

        return if ((userOutcome is Outcome.Success) && (assetsOutcome is Outcome.Success)) {
            Log.d(tag, "userOutcome, assetsOutcome = Success")
            try {
                val userDbInserted = VipDataRepository.importUser((userOutcome).value)
                val assetsDbInserted = VipDataRepository.importAssets((assetsOutcome).value, true)
                // The timestamp advances only when both imports return true. If either returns
                // false, the result is still Success, but lastRefreshedContent keeps its old
                // value.
                if (userDbInserted && assetsDbInserted) {
                    Log.d(tag, "userImported && assetsImported = true")
                    VipDataRepository.lastRefreshedContent = Instant.now()
                    Logger.logInfo("vip", "content refreshed")
                }
                Log.d(tag, "fetchAssets() Outcome is Success")
                Outcome.Success(Unit)
            } catch (e: Exception) {
                Log.d(tag, "catch block")
                Analytics.getInstance().logError(e)
                e.printStackTrace()
                Outcome.Failure(
                    ModelError.BadDataError(
                        reason = "failed to save user and assets",
                    ),
                )
            }
        } else {
            Log.d(tag, "userOutcome || assetsOutcome = Failure")
            // The order of checks matters: if both outcomes failed, only the user's error is
            // reported.
            when {
                (userOutcome is Outcome.Failure) -> {
                    Log.d(tag, "userOutcome = Failure")
                    Outcome.Failure(userOutcome.error)
                }
                (assetsOutcome is Outcome.Failure) -> {
                    Log.d(tag, "assetsOutcome = Failure")
                    Outcome.Failure(assetsOutcome.error)
                }
                else -> {
                    Log.d(tag, "else block = Failure")
                    Outcome.Failure(ExecutionError.General)
                }
            }
        }
    }
}
