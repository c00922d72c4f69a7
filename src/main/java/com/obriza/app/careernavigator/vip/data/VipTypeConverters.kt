/*
 * Gives Room three pairs of column converters, for ZonedDateTime, VipObjectiveType and
 * VipInteractionType. Each method delegates to a helper converter and passes null on to it, so
 * those helpers decide what null or unrecognised text becomes.
 */
package com.obriza.app.careernavigator.vip.data

import androidx.room.TypeConverter

import org.threeten.bp.ZonedDateTime

/**
 * Room column conversions for VipDatabase; the same strings as in the JSON.
 */
class VipTypeConverters {
    /**
     * Each VipTypeConverters instance creates its helpers once and reuses them for every column
     * conversion.
     */
    private val zonedDateTimeConverter = ZonedDateTimeConverter()
    private val objectiveConverter = ObjectiveConverter()
    private val interactionConverter = InteractionConverter()

    @TypeConverter
    fun fromZonedDateTime(value: ZonedDateTime?): String? = zonedDateTimeConverter.toStringFromZonedDateTime(value)

    @TypeConverter
    fun toZonedDateTime(value: String?): ZonedDateTime? = zonedDateTimeConverter.fromStringToZonedDateTime(value)

    @TypeConverter
    fun fromObjectiveType(value: VipObjectiveType?): String? = objectiveConverter.fromObjectiveTypeToString(value)

    @TypeConverter
    fun toObjectiveType(value: String?): VipObjectiveType? = objectiveConverter.fromStringToObjectiveType(value)

    @TypeConverter
    fun fromInteractionType(value: VipInteractionType?): String? = interactionConverter.fromInteractionToString(value)

    @TypeConverter
    fun toInteractionType(value: String?): VipInteractionType? = interactionConverter.fromStringToInteraction(value)
}
