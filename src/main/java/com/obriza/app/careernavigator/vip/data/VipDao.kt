/*
 * Declares read-only Room queries that join achievement, leaderboard and activity rows with the
 * asset row they point at, and map each result row to a display object. Each kind has a list query
 * and a by-identifier query that repeats the same select with a where clause on the core table's
 * identifier. LiveData and Flow results re-emit when the queried tables change. The
 * latest-completed query instead returns a plain List and runs on the calling thread. That query
 * treats an achievement as completed when none of its objectives lacks an interaction, so an
 * achievement with no objectives also passes. It orders by each achievement's newest interaction
 * time, descending; an achievement with no interactions gets a null key, which SQLite sorts last
 * in descending order.
 */
package com.obriza.app.careernavigator.vip.data

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction

import kotlinx.coroutines.flow.Flow

/**
 * Display reads that join a core table with its asset (VipDao_Impl holds the queries that run).
 */
@Dao
interface VipDao {
    /**
     * Inner join: an achievement whose associatedAssetIdentifier matches no asset row is left out.
     */
    @Transaction
    @Query("select VipAchievementCore.identifier, VipAchievementCore.title,VipAchievementCore.subtitle,VipAchievementCore.associatedAssetIdentifier, VipAssetCore.iconImageURL,VipAssetCore.backgroundImageURL from VipAchievementCore inner join VipAssetCore on associatedAssetIdentifier = VipAssetCore.identifier")
    fun getAchievementsForDisplay(): LiveData<List<VipAchievementDisplayObject>>

    /**
     * With no matching row, including an achievement that has no asset, the LiveData value is
     * null.
     */
    @Transaction
    @Query("select VipAchievementCore.identifier, VipAchievementCore.title,VipAchievementCore.subtitle,VipAchievementCore.associatedAssetIdentifier, VipAssetCore.iconImageURL,VipAssetCore.backgroundImageURL from VipAchievementCore inner join VipAssetCore on associatedAssetIdentifier = VipAssetCore.identifier where VipAchievementCore.identifier=:identifier")
    fun getAchievementWithIDForDisplay(identifier: String): LiveData<VipAchievementDisplayObject>

    /**
     * Earned achievements, the latest completed first.
     */
    @Transaction
    @Query("select VipAchievementCore.identifier, VipAchievementCore.title,VipAchievementCore.subtitle,VipAchievementCore.associatedAssetIdentifier, VipAssetCore.iconImageURL,VipAssetCore.backgroundImageURL from VipAchievementCore inner join VipAssetCore on associatedAssetIdentifier = VipAssetCore.identifier where not exists (select 1 from VipObjectiveCore where VipObjectiveCore.associatedAchievementIdentifier = VipAchievementCore.identifier and not exists (select 1 from VipInteractionCore where VipInteractionCore.objective = VipObjectiveCore.identifier)) order by (select max(VipInteractionCore.occurred) from VipInteractionCore inner join VipObjectiveCore on VipInteractionCore.objective = VipObjectiveCore.identifier where VipObjectiveCore.associatedAchievementIdentifier = VipAchievementCore.identifier) desc")
    fun getLatestCompletedAchievementsForDisplay(): List<VipAchievementDisplayObject>

    /**
     * The left outer join keeps leaderboards without an asset row; their iconImageURL and
     * backgroundImageURL come back null.
     */
    @Transaction
    @Query("select VipLeaderboardCore.identifier, VipLeaderboardCore.title,VipLeaderboardCore.numberOfEntries,VipLeaderboardCore.associatedAssetIdentifier, VipAssetCore.iconImageURL,VipAssetCore.backgroundImageURL from VipLeaderboardCore left outer join VipAssetCore on associatedAssetIdentifier = VipAssetCore.identifier")
    fun getLeaderboardsForDisplay(): LiveData<List<VipLeaderboardDisplayObject>>

    @Transaction
    @Query("select VipLeaderboardCore.identifier, VipLeaderboardCore.title,VipLeaderboardCore.numberOfEntries,VipLeaderboardCore.associatedAssetIdentifier, VipAssetCore.iconImageURL,VipAssetCore.backgroundImageURL from VipLeaderboardCore left outer join VipAssetCore on associatedAssetIdentifier = VipAssetCore.identifier where VipLeaderboardCore.identifier=:identifier")
    fun getLeaderboardWithIDForDisplay(identifier: String): Flow<VipLeaderboardDisplayObject>

    /**
     * Unlike the achievement and leaderboard reads, this one also takes the asset's name. The join
     * is on the activity's asset column, and activities without a matching asset are dropped.
     */
    @Transaction
    @Query("select VipActivityCore.identifier, VipActivityCore.occurred,VipActivityCore.asset,VipActivityCore.associatedUserIdentifier,VipAssetCore.name, VipAssetCore.iconImageURL,VipAssetCore.backgroundImageURL from VipActivityCore inner join VipAssetCore on asset = VipAssetCore.identifier")
    fun getActivitiesForDisplay(): LiveData<List<VipActivityDisplayObject>>

    @Transaction
    @Query("select VipActivityCore.identifier, VipActivityCore.occurred,VipActivityCore.asset,VipActivityCore.associatedUserIdentifier,VipAssetCore.name, VipAssetCore.iconImageURL,VipAssetCore.backgroundImageURL from VipActivityCore inner join VipAssetCore on asset = VipAssetCore.identifier where VipActivityCore.identifier=:identifier")
    fun getActivityWithIDForDisplay(identifier: String): LiveData<VipActivityDisplayObject>
}
