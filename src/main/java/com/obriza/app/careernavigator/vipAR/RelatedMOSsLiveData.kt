/*
 * Turns an optional item into a live list of career search objects for the careers it lists as
 * related, or an empty list when there is no item.
 */
package com.obriza.app.careernavigator.vipAR

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData

import com.obriza.app.careernavigator.core.data.CareerDao
import com.obriza.app.careernavigator.core.data.CareersDataRepository

internal object RelatedMOSsLiveData :
    (VipNmusaItem?) -> LiveData<List<CareerDao.CareerSearchObject>> {
    override fun invoke(item: VipNmusaItem?): LiveData<List<CareerDao.CareerSearchObject>> {
        return if (null != item) {
            // The repository flow becomes LiveData, which collects the flow only while it is
            // observed.
            CareersDataRepository.getMOSsWithDesignations(item.relatedCareers.map { r -> r.relatedCareer }).asLiveData()
        } else {
            MutableLiveData(listOf())
        }
    }
}
