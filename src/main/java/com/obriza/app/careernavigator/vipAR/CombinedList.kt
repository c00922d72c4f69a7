/*
 * Flags each career search object whose code appears among the related careers of the AR items,
 * and returns those objects in a new list.
 */
package com.obriza.app.careernavigator.vipAR

import com.obriza.app.careernavigator.core.data.CareerDao

/**
 * Just to combine lists and add the ARContent boolean
 */
internal fun combinedList(
    relatedMOSs: List<CareerDao.CareerSearchObject>,
    arItems: List<CareersARItem>,
): List<CareerDao.CareerSearchObject> {
    val relatedCareers = mutableListOf<String>()
    arItems.forEach { arItem ->
        arItem.relatedCareers.forEach { entity ->
            relatedCareers.add(entity.relatedCareer)
        }
    }
    relatedMOSs.forEach { item ->
        if (relatedCareers.contains(item.mosCode)) {
            // This changes the input objects in place, so callers that hold relatedMOSs also see
            // the flag.
            item.hasARContent = true
        }
    }
    return relatedMOSs.map { ext -> ext }
}
