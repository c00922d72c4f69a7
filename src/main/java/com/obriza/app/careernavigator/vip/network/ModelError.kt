package com.obriza.app.careernavigator.vip.network

/**
 * A sealed class that represents a few different model error types.
 * [GeneralError] is used to denote a catch-all error.
 * [NoUser] is used to denote that a user was requested but it was not found.
 */
sealed class ModelError : VipError() {
    object GeneralError : ModelError()
    object NoUser : ModelError()
    /**
     * The stored account could not be read.
     */
    object StorageError : ModelError()
    /**
     * Carries a reason string for data that could not be used.
     */
    class BadDataError(reason: String) : ModelError()
}
