/*
 * A Context callback that ignores its argument and does nothing.
 */
package com.obriza.app.careernavigator.vipAR

import android.content.Context

internal object NoOpContextCallback : (Context) -> Unit {
    override fun invoke(context: Context) = Unit
}
