package com.obriza.app.careernavigator.vip.network

/**
 * A sealed class that represents whether an operation succeeded or failed.
 *
 * [Success] stores a value
 * [Failure] stores an error
 * [Progress] marks an operation still running
 */
sealed class Outcome<T> {
    /**
     * Holds the result of an operation that succeeded.
     */
    class Success<T>(val value: T) : Outcome<T>() {
        val data: T get() = value
    }
    /**
     * Holds the VipError that made the operation fail.
     */
    class Failure<T>(val error: VipError) : Outcome<T>()
    /**
     * The operation is still running.
     */
    class Progress<T> : Outcome<T>()
}
