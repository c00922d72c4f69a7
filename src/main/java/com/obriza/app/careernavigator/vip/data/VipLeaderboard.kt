package com.obriza.app.careernavigator.vip.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class VipLeaderboard(
        identifier: String,
        title: String,
        numberOfEntries: Long = 0,
        associatedAssetIdentifier: String?
) : VipLeaderboardCore(
        identifier, title, numberOfEntries, associatedAssetIdentifier
) {


    var interactions: List<VipInteraction> = listOf()

    fun hasInteracted(): Boolean = interactions.isNotEmpty()

    /**
     * Interactions without a rank sort last, so a ranked one always wins when present; returns
     * null for an empty list.
     */
    fun bestRankedInteraction(): VipInteraction? =
            interactions.minByOrNull { it -> it.rank ?:Long.MAX_VALUE  }

    companion object {
        /**
         * Leaderboards the user interacted with come first, each group ordered by title; nothing
         * is dropped.
         */
        fun <T:VipLeaderboard> order(leaderboards: List<T>): List<T> {
            return leaderboards.filter { it.hasInteracted() }.sortedBy { it.title }
                    .plus(leaderboards.filter { !(it.hasInteracted()) }.sortedBy { it.title })
        }
    }
}
