package com.obriza.app.careernavigator.vip.network

/**
 * Errors that are possible after a remote validation call is performed.
 */
sealed class RemoteValidationError {
    /**
     * A catch-all for a failed validation call.
     */
    object GeneralError : RemoteValidationError()
    /**
     * The response body could not be decoded.
     */
    object DecodingError : RemoteValidationError()
}
