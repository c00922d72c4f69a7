/*
 * Maps an optional item to observable achievement display data, which is looked up in the
 * repository only when the item names a required achievement ID.
 */
package com.obriza.app.careernavigator.vipAR

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.obriza.app.careernavigator.vip.data.VipAchievementDisplayObject
import com.obriza.app.careernavigator.vip.data.VipDataRepository

internal object AchievementLiveData : (VipNmusaItem?) -> LiveData<VipAchievementDisplayObject?> {
    override fun invoke(item: VipNmusaItem?): LiveData<VipAchievementDisplayObject?> {
        val needsID = item?.requiredAchievementID
        return if (null != needsID) {
            VipDataRepository.getAchievementWithIDForDisplay(needsID) as LiveData<VipAchievementDisplayObject?>
        } else {
            // A null item and an item without a required ID both get a value that holds null.
            MutableLiveData(null)
        }
    }
}
