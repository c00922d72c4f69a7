/*
 * Stands for the registrar of firebase-common-ktx 20.3.x, which Maven's resolution leaves out
 * (it picks common-ktx 21.0.0, an empty shell for firebase-common 21, next to firebase-common
 * 20.3.1). It gives the Firebase components the coroutine dispatchers they ask for (sessions,
 * crashlytics), each made from firebase-common's executor of the same qualifier.
 */
package com.google.firebase.ktx

import androidx.annotation.Keep
import com.google.firebase.annotations.concurrent.Background
import com.google.firebase.annotations.concurrent.Blocking
import com.google.firebase.annotations.concurrent.Lightweight
import com.google.firebase.annotations.concurrent.UiThread
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.components.Dependency
import com.google.firebase.components.Qualified
import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

@Keep
class FirebaseCommonKtxRegistrar : ComponentRegistrar {
    override fun getComponents(): List<Component<*>> = listOf(
        dispatcher(Background::class.java),
        dispatcher(Lightweight::class.java),
        dispatcher(Blocking::class.java),
        dispatcher(UiThread::class.java),
    )

    private fun dispatcher(qualifier: Class<out Annotation>): Component<CoroutineDispatcher> {
        val executor = Qualified.qualified(qualifier, Executor::class.java)
        return Component.builder(Qualified.qualified(qualifier, CoroutineDispatcher::class.java))
            .add(Dependency.required(executor))
            .factory { it.get(executor).asCoroutineDispatcher() }
            .build()
    }
}
