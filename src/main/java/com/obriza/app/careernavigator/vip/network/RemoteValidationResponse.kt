package com.obriza.app.careernavigator.vip.network

/**
 * A sealed class that describes the different results that come from a remote
 * validation call. An object is Valid or may come with potential
 * reasons that make the object invalid.
 */
sealed class RemoteValidationResponse {
    object Valid : RemoteValidationResponse()
    class Invalid(val reason: InvalidReason) : RemoteValidationResponse()

    companion object {

        /**
         * Given an optional JSON string, build the message.
         *
         * @param json: invalid message response body, decodable as a [Message]
         * @return the invalid reason associated with this invalid message
         */
        fun fromJsonString(json: String?): InvalidReason {
            // A null or empty body cannot be decoded, so it maps to Unknown.
            if (json.isNullOrEmpty()) {
                return InvalidReason.Unknown
            }

            // This uses the shared VipService Moshi instance to decode the body as a Message
            // before mapping it to a reason.
            return InvalidReason.fromMessage(VipService.moshi.adapter(Message::class.java).fromJson(json))
        }
    }
}
