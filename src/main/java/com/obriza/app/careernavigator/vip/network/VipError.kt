package com.obriza.app.careernavigator.vip.network

/**
 * A sealed class that represents a few different error types.
 * [NetworkError] is used to denote that there's been a networking error.
 */
sealed class VipError : Exception() {
    /**
     * A failure at the network level rather than in the model data.
     */
    object NetworkError : VipError()
}
