/*
 * Maps a server error Message to the reason a user's username, email or zip code input was
 * rejected. Each reason except Unknown carries a compile-time errorType constant. fromMessage
 * compares the errorType with these constants and uses Unknown for anything else. Some tags repeat
 * those in ExecutionError, so the same response can also map there.
 */
package com.obriza.app.careernavigator.vip.network

sealed class InvalidReason {
    object UsernameInvalid : InvalidReason() {
        const val jsonValue = "InvalidUsernameException"
    }
    object UsernameTooLong : InvalidReason() {
        const val jsonValue = "UsernameTooLongException"
    }
    object UsernameMissing : InvalidReason() {
        const val jsonValue = "MissingInputUsernameException"
    }
    object EmailMissing : InvalidReason() {
        const val jsonValue = "MissingInputEmailAddressException"
    }
    object MailInUse : InvalidReason() {
        const val jsonValue = "EmailInUseException"
    }

    object ZipMissing : InvalidReason() {
        const val jsonValue = "MissingInputZipCodeException"
    }
    object ZipInvalid : InvalidReason() {
        const val jsonValue = "InvalidZipCodeException"
    }
    /**
     * Has no jsonValue and is reached only through the else branch of fromMessage.
     */
    object Unknown: InvalidReason()

    companion object {
        fun fromMessage(message: Message?): InvalidReason {
            // A null message or a null errorType becomes a placeholder that matches no constant,
            // so it ends in Unknown. For example, {"errorType":"EmailInUseException"} gives
            // MailInUse.
            return when (message?.errorType ?: "take the else branch") {
                UsernameInvalid.jsonValue -> UsernameInvalid
                UsernameTooLong.jsonValue -> UsernameTooLong
                UsernameMissing.jsonValue -> UsernameMissing
                EmailMissing.jsonValue -> EmailMissing
                MailInUse.jsonValue -> MailInUse
                ZipMissing.jsonValue -> ZipMissing
                ZipInvalid.jsonValue -> ZipInvalid
                else -> Unknown
            }
        }
    }


}
