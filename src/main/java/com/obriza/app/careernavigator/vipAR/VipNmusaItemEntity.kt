/*
 * Room columns of a VIP item, stored in the vipitems table and keyed by id.
 */
package com.obriza.app.careernavigator.vipAR

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * requiresAccount and requiredAchievementID implement IVipARItem. By default, no account and no
 * achievement are required.
 */
@Entity(tableName = "vipitems")
open class VipNmusaItemEntity(
    @PrimaryKey
    val id: String,
    val displayName: String,
    val analyticsKey: String,
    val historyName: String,
    override val requiresAccount: Boolean = false,
    override val requiredAchievementID: String? = null,
    val arModelFilename: String?,
    val videoURL: String?,
    val displayImage: String,
    val displayHistory: Boolean = true,
    val history: String,
    val voiceOverFilename: String? = null
):IVipARItem
