/*
 * Maps an optional item id to observable item data. A non-null id gets the repository's flow
 * converted to LiveData; null gets LiveData that already holds null.
 */
package com.obriza.app.careernavigator.vipAR

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData

internal object NmusaItemLookup : (String?) -> LiveData<VipNmusaItem?> {
    override fun invoke(s: String?): LiveData<VipNmusaItem?> =
        if (s != null) {
            VipARDataRepository.getNmusaItemFromId(s).asLiveData()
        } else {
            MutableLiveData(null)
        }
}
