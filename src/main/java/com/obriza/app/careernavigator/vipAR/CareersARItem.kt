/*
 * Describes a careers AR item, extending the core VIP AR item with call-outs and related careers
 * (both empty by default). It also maps its AR image name to a drawable resource id and caches the
 * result.
 */
package com.obriza.app.careernavigator.vipAR

import android.content.Context
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class CareersARItem(
    id: String,
    displayName: String,
    analyticsKey: String,
    filename: String,
    arImgName: String,
    val callouts: List<CallOutItem> = listOf(),
    val relatedCareers:List<RelatedCareersEntity> = listOf() ,
    requiresAccount: Boolean = false,
    requiredAchievementID: String? = null
) : VipARCareerItemCore(
    id,
    displayName,
    analyticsKey,
    filename,
    arImgName,
    requiresAccount,
    requiredAchievementID
) {
    /**
     * Transient keeps the cache out of JSON; 0 means unresolved, which is also what getIdentifier
     * returns when no resource matches, so a missing drawable is looked up again on each call.
     */
    @Transient
    private var arImgId:Int = 0
    fun getArImgId(context: Context):Int{
        return (
                if(arImgId == 0){
                    // The name is lowercased with hyphens turned to underscores, for example
                    // "Lab-Scene" becomes "lab_scene".
                    arImgId = context.resources.getIdentifier(
                        arImgName.lowercase().replace("-","_"),
                        "drawable",
                        context.packageName
                    )
                    arImgId
                }
                else{
                    arImgId
                })
    }
}
