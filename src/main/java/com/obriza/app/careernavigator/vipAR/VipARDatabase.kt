/*
 * Declares the Room database for the VIP AR tables and hands out one DAO getter per table, plus
 * one more for combined queries.
 */
package com.obriza.app.careernavigator.vipAR

import androidx.room.Database
import androidx.room.RoomDatabase

/**
 * Version 2 with schema export off; changing these entities needs a higher version or a migration.
 */
@Database(entities = [VipNmusaItemEntity::class, ScavengerHuntItem::class, RelatedCareersEntity::class, CallOutItem::class, VipARVersionCore::class], version = 2, exportSchema = false)
internal abstract class VipARDatabase : RoomDatabase() {
    abstract fun getVipNmusaDao(): VipNmusaDao
    abstract fun getScavengerHuntItemDao(): ScavengerHuntItemDao
    abstract fun getRelatedCareersDao(): RelatedCareersDao
    abstract fun getCallOutsDao(): CallOutsDao
    abstract fun getVipARVersionDao(): VipARVersionDao
    abstract fun getVipARDao(): VipARDao
}
