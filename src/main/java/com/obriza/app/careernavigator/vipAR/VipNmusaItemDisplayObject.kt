/*
 * Adds objective progress counts to a VIP item for display. Both counts are mutable, so an
 * existing object can be updated in place.
 */
package com.obriza.app.careernavigator.vipAR

/**
 * Passes every item field straight to VipNmusaItem. The two counts have no defaults, so each
 * caller supplies them, for example 2 completed of 5 total. completedObjectives is not bounded by
 * totalObjectives here.
 */
class VipNmusaItemDisplayObject(
        id: String,
        displayName: String,
        analyticsKey: String,
        historyName: String,
        requiresAccount: Boolean = false,
        requiredAchievementID: String? = null,
        arModelFilename: String?,
        videoURL: String?,
        displayImage: String,
        displayHistory: Boolean,
        history: String,
        voiceOverFilename: String? = null,

        callouts: List<CallOutItem> = emptyList(),
        relatedCareers: List<RelatedCareersEntity> = emptyList(),
        scavengerHuntItems: List<ScavengerHuntItem> = emptyList(),

        var completedObjectives: Int,
        var totalObjectives: Int
        ) : VipNmusaItem(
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
                voiceOverFilename,

                callouts,
                relatedCareers,
                scavengerHuntItems
        )
