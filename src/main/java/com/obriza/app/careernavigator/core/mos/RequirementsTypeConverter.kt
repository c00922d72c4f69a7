/*
 * Writes a RequirementType as its enum name and, when registered with Moshi, reads strings
 * case-insensitively, so "asvab" becomes ASVAB while an unknown string such as "Physical" becomes
 * Other instead of failing.
 */
package com.obriza.app.careernavigator.core.mos

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class RequirementsTypeConverter{
    @ToJson
    fun toJson(req:RequirementType):String{
        return req.name
    }
    @FromJson
    fun fromJSON(string:String):RequirementType{
        return when {
            string.equals(other = "ASVAB", ignoreCase = true) -> RequirementType.ASVAB
            string.equals(other = "Training", ignoreCase = true) -> RequirementType.Training
            string.equals(other = "AitTraining", ignoreCase = true) -> RequirementType.AitTraining
            else -> RequirementType.Other
        }
    }
}
