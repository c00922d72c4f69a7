/*
 * Moshi converter that maps a RelatedCareersEntity to and from a bare JSON string holding only its
 * relatedCareer value.
 */
package com.obriza.app.careernavigator.vipAR

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class RelatedCareersConverter {

    @ToJson
    fun toStringFromRelatedCareer(obj: RelatedCareersEntity): String = obj.relatedCareer
    /**
     * The rebuilt entity takes the default arItemId, so any arItemId is lost on a round trip.
     */
    @FromJson
    fun fromStringToRelatedCareer(relatedCareer: String): RelatedCareersEntity = RelatedCareersEntity(relatedCareer)

}
