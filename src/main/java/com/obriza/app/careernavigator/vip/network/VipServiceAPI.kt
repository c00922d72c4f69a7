/*
 * Declares the Retrofit endpoints for VIP assets, gameplay, notifications and user data, with the
 * Moshi body types nested inside. Each call is a suspend function returning a Retrofit Response,
 * so callers check the status code and body themselves rather than catching HTTP errors. All calls
 * but the two asset ones send the given ID token unchanged as the Authorization header.
 */
package com.obriza.app.careernavigator.vip.network

import com.obriza.app.careernavigator.vip.data.VipAsset
import com.obriza.app.careernavigator.vip.data.VipJsonUser
import com.squareup.moshi.JsonClass
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface VipServiceAPI {

    // ## Assets
    @GET("assets/VIP/getAllAssets")
    suspend fun getAllAssets(): Response<VipGetAllAssetsResultData>

    /**
     * Sends only the asset ID and, unlike the gameplay and user calls, no Authorization header.
     */
    @POST("assets/VIP/interaction")
    suspend fun logInteraction(
        @Body interaction: VipAssetInteraction
    ): Response<Any>

    // ## Gameplay
    @POST("/scanObjective")
    suspend fun completeObjective(
        @Header("Authorization") idToken: String,
        @Body completeObjectiveRequest: VipCompleteObjectiveRequest
    ): Response<Any>

    /**
     * A leading slash makes Retrofit resolve the path from the host root, dropping any path in the
     * base URL, unlike the relative asset and user paths; the board ID goes into the URL while the
     * account ID travels in the JSON body.
     */
    @POST("/gameplay/{leaderBoardID}/leaderboards")
    suspend fun getLeaderboard(
        @Header("Authorization") idToken: String,
        @Path("leaderBoardID") leaderboardID: String,
        @Body leaderboardRequest: LeaderboardRequest
    ): Response<LiveLeaderboardSummary>

    // ## Notifications
    @POST("notification/VIP/dismiss")
    suspend fun dismissNotifications(
        @Header("Authorization") idToken: String,
        @Body notifications: VipDismissNotificationsRequest
    ): Response<Any>

    @POST("user/VIP/exportUserData")
    suspend fun exportUserData(
        @Header("Authorization") idToken: String
    ): Response<Any>

    // ## User
    @GET("user/VIP/getUserDetails")
    suspend fun getUserDetail(
        @Header("Authorization") idToken: String
    ): Response<VipJsonUser>

    /**
     * Holds the helpers the repository calls (VipServiceAPIHelpers.kt).
     */
    companion object

    // DATA CLASSES
    // Responses
    @JsonClass(generateAdapter = true)
    data class VipGetAllAssetsResultData(
        val VIPAssets: List<VipAsset>
    )

    // Payloads
    @JsonClass(generateAdapter = true)
    data class VipDismissNotificationsRequest(
        val notifications: List<String>
    )

    @JsonClass(generateAdapter = true)
    data class VipAssetInteraction(
        val assetId: String
    )

    @JsonClass(generateAdapter = true)
    data class VipCompleteObjectiveRequest(
        val objectiveId: String
    )

    @JsonClass(generateAdapter = true)
    data class LeaderboardRequest(
        val accountId: String
    )

    @JsonClass(generateAdapter = true)
    data class LiveLeaderboardSummary(
        val identifier: String,
        val numberOfEntries: Int,
        val leaderboards: LiveLeaderboard
    )

    @JsonClass(generateAdapter = true)
    data class LiveLeaderboard(
        val players: List<LiveLeaderboardEntry>
    )

    /**
     * isPlayer is the only nullable field, so an entry may omit it; a missing rank, playerId or
     * score makes Moshi reject the whole response.
     */
    @JsonClass(generateAdapter = true)
    data class LiveLeaderboardEntry(
        val rank: Int,
        val playerId: String,
        val score: Int,
        val isPlayer: Boolean?
    )
}
