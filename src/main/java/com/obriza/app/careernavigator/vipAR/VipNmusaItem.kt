package com.obriza.app.careernavigator.vipAR

import android.content.Context
import androidx.room.Entity
import androidx.room.Ignore
import com.squareup.moshi.JsonClass

/**
 * Represents an item on the VIP NMUSA
 * @param id primary key
 * @param displayName name of the vip
 * @param analyticsKey key used to represent the VIP in analytics
 * @param historyName a brief representation of the historical location
 * @param requiresAccount true if a user is required to have an account in order to use this item; otherwise false
 * @param requiredAchievementID the achievement id required to view this vip item; will be null if the user does not need an achievement to open it
 * @param arModelFilename the AR model file asset [String]; may be null if no AR model exists
 * @param videoURL the video url; may be null
 * @param displayImage the image filename for the vip (a drawable resource)
 * @param displayHistory true if the history link should be displayed; otherwise false
 * @param history the history text
 * @param voiceOverFilename the asset filename for the voice over; may be null
 * @param callouts list of [CallOutItem] related to this VIP
 * @param relatedCareers the related careers for this VIP
 * @param scavengerHuntItems the list of scavenger hunt items for this vip
 */

@Entity(tableName = "vipitems")
@JsonClass(generateAdapter = true)
open class VipNmusaItem(
    id: String,
    displayName: String,
    analyticsKey: String,
    historyName: String,
    requiresAccount: Boolean = false,
    requiredAchievementID: String? = null,
    arModelFilename: String?,
    videoURL: String?,
    displayImage: String,
    displayHistory: Boolean = true,
    history: String,
    voiceOverFilename: String? = null,

    @Ignore val callouts: List<CallOutItem> = listOf(),
    @Ignore val relatedCareers: List<RelatedCareersEntity> = listOf(),
    @Ignore val scavengerHuntItems: List<ScavengerHuntItem> = listOf()
) :
    VipNmusaItemEntity(
        id,
        displayName,
        analyticsKey,
        historyName,
        requiresAccount,
        requiredAchievementID,
        arModelFilename,
        videoURL,
        displayImage,
        displayHistory,
        history,
        voiceOverFilename
    ) {
    /**
     * Excluded from serialization and not a stored column, so the cache starts at zero on every
     * new instance.
     */
    @Transient
    private var arImgId = 0
    fun getArImgId(context: Context): Int {
        // Zero means unresolved, since getIdentifier returns zero when no resource matches; a
        // missing drawable is therefore looked up again on every call.
        if (this.arImgId == 0) {
            // The name is lowercased with hyphens turned to underscores to fit resource naming, so
            // "Tank-01" resolves the drawable "tank_01".
            arImgId = context.resources.getIdentifier(
                displayImage.lowercase().replace("-", "_"),
                "drawable",
                context.packageName
            )
        }
        // May be zero when no drawable has the derived name.
        return arImgId
    }
}
