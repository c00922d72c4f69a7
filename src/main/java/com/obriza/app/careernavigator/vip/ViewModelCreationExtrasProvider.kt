/*
 * Yields ViewModel CreationExtras from an optional producer, falling back to the activity's
 * defaults.
 */
package com.obriza.app.careernavigator.vip

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class ViewModelCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {

    @Suppress("RedundantNullableReturnType")
    override fun invoke(): CreationExtras {
        // Null only when no producer was given, since the producer itself returns a non-null
        // value.
        val extrasProducerResult: CreationExtras? = extrasProducer?.invoke()

        return extrasProducerResult ?: activity.defaultViewModelCreationExtras
    }
}
