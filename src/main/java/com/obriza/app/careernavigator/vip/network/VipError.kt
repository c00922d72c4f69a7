package com.obriza.app.careernavigator.vip.network

/**
 * A sealed class that represents a few different error types.
 * [NetworkError] is used to denote that there's been a networking error.
 * Each error is also an Exception, so a service call can throw it (see [SessionInvalidError]).
 */
sealed class VipError : Exception() {
    /**
     * A failure at the network level rather than in the model data.
     */
    object NetworkError : VipError()
}
