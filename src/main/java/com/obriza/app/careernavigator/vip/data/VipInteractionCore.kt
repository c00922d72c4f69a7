/*
 * Room entity for the templog_interactions table, keyed by identifier and indexed on occurred; it
 * is open so that VipInteraction can extend it.
 */
package com.obriza.app.careernavigator.vip.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import org.threeten.bp.ZonedDateTime

/**
 * associatedUserIdentifier is the only mutable field, and every value but identifier, type and
 * occurred may be null.
 */
@Entity(tableName = "templog_interactions")
open class VipInteractionCore(
    @PrimaryKey
    val identifier: String,
    val type: VipInteractionType,
    @ColumnInfo(index = true)
    val occurred: ZonedDateTime,
    var associatedUserIdentifier: String?,
    val leaderboard: String?,
    val score: Long?,
    val rank: Long?,
    val objective: String?
)
