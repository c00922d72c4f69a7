/*
 * Builds the sorted list of collection entries shown on screen by combining the item list from
 * VipARDataRepository with the achievement list from VipDataRepository. A MediatorLiveData watches
 * both sources and, whenever either emits, rebuilds the whole list from the latest value of each.
 * The output therefore only updates while something observes listOfNmusaDisplayItems. Each entry
 * copies the item's fields and adds completed and total objective counts taken from the matching
 * achievement.
 */
package com.obriza.app.careernavigator.vipAR

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.asLiveData
import com.obriza.app.careernavigator.vip.data.VipAchievementDisplayObject
import com.obriza.app.careernavigator.vip.data.VipDataRepository

class DisplayNmusaARContentViewModel(application: Application) : AndroidViewModel(application) {
    private val listOfNmusaItems: LiveData<List<VipNmusaItem>> = VipARDataRepository.getAllNmusaItems().asLiveData()
    private val listOfAchievements: LiveData<List<VipAchievementDisplayObject>> = VipDataRepository.allAchievementsForDisplay

    /**
     * A MediatorLiveData only forwards source changes while it has an active observer, so the
     * activity's observer is what starts both sources feeding into it.
     */
    private val _listOfNmusaDisplayItems = MediatorLiveData<List<VipNmusaItemDisplayObject>>()

    val listOfNmusaDisplayItems: LiveData<List<VipNmusaItemDisplayObject>> = _listOfNmusaDisplayItems

    init{
        // Either source can emit first, so buildContentList must cope with the other one still
        // holding null.
        _listOfNmusaDisplayItems.addSource(listOfNmusaItems, {
            _listOfNmusaDisplayItems.setValue(buildContentList())
        })
        _listOfNmusaDisplayItems.addSource(listOfAchievements, {
            _listOfNmusaDisplayItems.setValue(buildContentList())
        })
    }

    /**
     * A null item list yields an empty result, and a null achievement list leaves every completed
     * count at 0.
     */
    private fun buildContentList(): List<VipNmusaItemDisplayObject> {
        val nmusaItems: List<VipNmusaItem>? = listOfNmusaItems.value?.sortedBy {
            it.displayName
        }

        val achievements: List<VipAchievementDisplayObject>? = listOfAchievements.value

        val listToReturn: ArrayList<VipNmusaItemDisplayObject> = arrayListOf()

        VipDataRepository.isUserSignedIn()

        nmusaItems?.let { nonNullList ->
            for (nmusaItem in nonNullList) {
                var completedObjectives = 0
                var totalObjectives = 0
                // Items without scavenger hunt items keep 0 of 0, which the list screen treats as
                // having no progress to show. Example: 5 hunt items and a matching achievement
                // reporting 3 completed objectives gives 3 of 5, while no matching achievement
                // gives 0 of 5.
                if (nmusaItem.scavengerHuntItems.isNotEmpty()) {
                    val thisAchievement = achievements?.find { achievementDisplayObject ->
                        achievementDisplayObject.identifier == nmusaItem.requiredAchievementID
                    }
                    completedObjectives = thisAchievement?.numberOfCompletedObjectives() ?: 0
                    totalObjectives = nmusaItem.scavengerHuntItems.size
                }

                val itemDisplay = VipNmusaItemDisplayObject(
                    id = nmusaItem.id,
                    displayName = nmusaItem.displayName,
                    analyticsKey = nmusaItem.analyticsKey,
                    historyName = nmusaItem.historyName,
                    requiresAccount = nmusaItem.requiresAccount,
                    requiredAchievementID = nmusaItem.requiredAchievementID,
                    arModelFilename = nmusaItem.arModelFilename,
                    videoURL = nmusaItem.videoURL,
                    displayImage = nmusaItem.displayImage,
                    displayHistory = nmusaItem.displayHistory,
                    history = nmusaItem.history,
                    voiceOverFilename = nmusaItem.voiceOverFilename,
                    callouts = nmusaItem.callouts,
                    relatedCareers = nmusaItem.relatedCareers,
                    scavengerHuntItems = nmusaItem.scavengerHuntItems,
                    completedObjectives = completedObjectives,
                    totalObjectives = totalObjectives
                )

                listToReturn.add(itemDisplay)
            }
        }
        // The returned list is ordered by displayName, using the natural String order.
        return listToReturn.sortedBy { nmusaItemDisplayObject ->
            nmusaItemDisplayObject.displayName
        }
    }
}
