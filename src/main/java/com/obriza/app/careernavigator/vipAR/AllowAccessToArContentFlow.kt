/*
 * Asks the repository for AR access to an entity. It collects the result with a collector that
 * holds the model, entity, context and intent.
 */
package com.obriza.app.careernavigator.vipAR

import android.content.Context
import android.content.Intent

internal suspend fun allowAccessToArContentFlow(
    context: Context,
    entity: VipNmusaItemEntity,
    model: NmusaARContentDetailViewModel,
    intent: Intent
) = VipARDataRepository
    .allowAccessToARContent(context, entity as IVipARItemAccess)
    .collect(AllowAccessToArContentCollector(model, entity, context, intent))
