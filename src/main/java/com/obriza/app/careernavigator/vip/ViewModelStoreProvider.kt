/*
 * Returns the activity's ViewModelStore on every invocation, reading it afresh rather than caching
 * it.
 */
package com.obriza.app.careernavigator.vip

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreProvider(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
