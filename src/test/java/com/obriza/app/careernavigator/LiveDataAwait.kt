package com.obriza.app.careernavigator

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import org.robolectric.Shadows.shadowOf

/** First non-null value of this LiveData, running the main looper while Room works in the background. */
fun <T> LiveData<T>.await(): T {
    var value: T? = null
    // Nulls are skipped, so an empty first emission does not end the wait.
    val observer = Observer<T> { if (it != null) value = it }
    observeForever(observer)
    try {
        // 250 rounds of 20 ms give Room about 5 s to deliver.
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            value?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no value")
    } finally {
        // The observer is removed on both the value and the failure path.
        removeObserver(observer)
    }
}
