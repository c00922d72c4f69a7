/*
 * Supplies the activity's default ViewModel factory each time it is called, as a no-argument
 * function object.
 */
package com.obriza.app.careernavigator.vip

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class DefaultViewModelFactoryProvider(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
