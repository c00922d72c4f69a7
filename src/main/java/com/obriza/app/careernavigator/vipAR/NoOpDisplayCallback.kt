/*
 * Ignores its Context and returns Unit; it is a separate object from NoOpContextCallback.
 */
package com.obriza.app.careernavigator.vipAR

import android.content.Context

internal object NoOpDisplayCallback : (Context) -> Unit {
    override fun invoke(context: Context) = Unit
}
