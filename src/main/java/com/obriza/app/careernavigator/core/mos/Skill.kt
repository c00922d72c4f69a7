package com.obriza.app.careernavigator.core.mos

import android.content.Context
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Skill(
        val name: String,
        val icon: String,
        var relatedMosIdentifier: String
){
    // This is the ID of the resource that represents the icon
    var imageID: Int? = null

    /**
     * Looks up a drawable named by the lowercased icon and caches the result; an unknown name
     * yields 0, which is cached too.
     */
    fun getIconRes(context: Context): Int {
        if (imageID == null){
            imageID = context.resources.getIdentifier(icon.lowercase(), "drawable",
                context.packageName)
        }
        return imageID!!
    }
}
