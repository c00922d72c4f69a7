/*
 * Maps an account outcome to a leaderboard summary outcome. On success it fetches the summary
 * using the account's id token and the current user's identifier. A failure passes its error
 * through, and progress stays progress.
 */
package com.obriza.app.careernavigator.vip.data

import com.obriza.app.careernavigator.vip.network.ExecutionError
import com.obriza.app.careernavigator.vip.network.ModelError
import com.obriza.app.careernavigator.vip.network.Outcome
import com.obriza.app.careernavigator.vip.network.VipService
import com.obriza.app.careernavigator.vip.network.VipServiceAPI

// The first outcome only triggers the request; the account outcome supplies the token.
suspend fun leaderboardSummaryTransform(
    leaderboardID: String,
    unitOutcome: Outcome<Unit>,
    outcome: Outcome<VipAccount>
): Outcome<VipServiceAPI.LiveLeaderboardSummary> = when (outcome) {
    is Outcome.Success -> {
        // With no current user, no request is sent and the result is a NoUser failure.
        val user = VipDataRepository.currentUserNow ?: return Outcome.Failure(ModelError.NoUser)
        val response = VipService.vipApi.getLeaderboard(
            outcome.value.idToken,
            leaderboardID,
            VipServiceAPI.LeaderboardRequest(user.identifier)
        )

        val body = response.body()

        // A 2xx status with a null body, such as a 204, still becomes a failure built from the
        // status code and the error body text.
        if (response.isSuccessful && body != null) {
            Outcome.Success(body)
        } else {
            Outcome.Failure(
                ExecutionError.from(response.code(), response.errorBody()?.string())
            )
        }
    }
    is Outcome.Failure<*> -> Outcome.Failure(outcome.error)
    is Outcome.Progress -> Outcome.Progress()
}
