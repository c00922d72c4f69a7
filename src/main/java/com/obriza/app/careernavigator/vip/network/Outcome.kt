package com.obriza.app.careernavigator.vip.network

/**
 * A sealed class that represents whether an operation succeeded or failed.
 *
 * [Success] stores a value
 * [Failure] stores an error
 */
sealed class Outcome<T> {
    /**
     * Holds the result of an operation that succeeded.
     */
    class Success<T>(val value: T) : Outcome<T>()
    /**
     * Holds the VipError that made the operation fail.
     */
    class Failure<T>(val error: VipError) : Outcome<T>()
}
