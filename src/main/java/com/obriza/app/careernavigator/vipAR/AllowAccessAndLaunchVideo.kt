/*
 * Hands an item to the view model's AR access step. The item must be a VipNmusaItemEntity, or the
 * cast throws.
 */
package com.obriza.app.careernavigator.vipAR

import android.content.Context
import android.content.Intent

internal suspend fun allowAccessAndLaunchVideo(
    model: NmusaARContentDetailViewModel,
    context: Context,
    item: VipNmusaItem,
    intent: Intent
) {
    model.allowAccessToArContent(context, item as VipNmusaItemEntity, intent)
}
