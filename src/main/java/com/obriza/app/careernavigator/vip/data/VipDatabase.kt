/*
 * Room database for the VIP data: it registers eleven entity tables, converts non-primitive column
 * types through VipTypeConverters, and exposes a DAO accessor for each area of the data.
 */
package com.obriza.app.careernavigator.vip.data

import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

/**
 * The schema is at version 4, and upgrades from 2 to 3 and from 3 to 4 are generated by Room, so
 * changing any entity needs a version bump plus a matching AutoMigration entry or a hand-written
 * migration.
 */
@Database(
    entities = [
        VipActivity::class,
        VipActivityInteractionCore::class,
        VipAchievement::class,
        VipAsset::class,
        VipInteractionCore::class,
        VipLeaderboard::class,
        VipLeaderboardEntryCore::class,
        VipNotificationCore::class,
        VipObjectiveCore::class,
        VipUser::class,
        VipAccount::class
    ],
    version = 4,
    autoMigrations = [
        AutoMigration(from = 2, to = 3),
        AutoMigration(from = 3, to = 4)
    ]
)
@TypeConverters(VipTypeConverters::class)
abstract class VipDatabase : RoomDatabase() {
    abstract fun achievementDao(): VipAchievementDao
    abstract fun activityDao(): VipActivityDao
    abstract fun activityInteractionDao(): VipActivityInteractionDao
    abstract fun assetDao(): VipAssetDao
    abstract fun interactionDao(): VipInteractionDao
    abstract fun leaderboardDao(): VipLeaderboardDao
    abstract fun leaderboardEntryDao(): VipLeaderboardEntryDao
    abstract fun notificationDao(): VipNotificationDao
    abstract fun objectiveDao(): VipObjectiveDao
    abstract fun userDao(): VipUserDao
    abstract fun vipDao(): VipDao
}
