/*
 * Runs block on the main dispatcher once the lifecycle is at least STARTED; it is cancelled with
 * that lifecycle's coroutine scope.
 */
package com.obriza.app.careernavigator

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun runOnMainThreadWhenStarted(lifecycle: Lifecycle, block: () -> Unit) {
    lifecycle.coroutineScope.launch(Dispatchers.Main) { lifecycle.coroutineScope.launchWhenStarted { block.invoke() } }
}
