/*
 * Extends ScavengerHuntItem, passing its five fields through unchanged, and adds a completion flag
 * plus a click action that receives a Context.
 */
package com.obriza.app.careernavigator.vipAR

import android.content.Context

class NmusaScavengerHuntDisplayObject(
    mlObjectDisplayName: String,
    mlObjectKey: String,
    objectiveDisplayText: String,
    objectiveIdentifier: String,
    arItemId: String = "",
    val isCompleted: Boolean = false,
    val onclick: (Context) -> Unit
):
    ScavengerHuntItem(
        mlObjectDisplayName,
        mlObjectKey,
        objectiveDisplayText,
        objectiveIdentifier,
        arItemId)
