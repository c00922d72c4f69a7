/*
 * Models the error outcomes of server calls as singleton objects, each tagged with the errorType
 * string the server sends. The from() method turns an HTTP status code and response body into one
 * of these objects. It parses the body into a Message and matches its errorType against the tags,
 * and it falls back to General when nothing matches. Callers can then group results, for example
 * with isAuthorizationError().
 */
package com.obriza.app.careernavigator.vip.network

sealed class ExecutionError : VipError() {

    /**
     * Each subclass sets this in its own init block, and objects that never set it keep the
     * default value.
     */
    var jsonValue = ""
        protected set

    /**
     * True only for these four objects. Any 401 response maps to Unauthorized, so every 401 counts
     * as an authorization error.
     */
    fun isAuthorizationError() = this == Unauthorized || this == InvalidRefreshToken
            || this == InvalidRefreshTokenExpired || this == UserNotFound

    object General : ExecutionError()

    /**
     * Local: the fetched data could not be saved; never sent by the server.
     */
    object GenericDatabaseError : ExecutionError()

    /**
     * Returned for any 401 status whatever the body holds, and also for a non-401 response whose
     * errorType is "NotAuthorizedException".
     */
    object Unauthorized : ExecutionError() {
        init {
            jsonValue = "NotAuthorizedException"
        }
    }

    object InvalidCurrentPassword : ExecutionError() {
        init {
            jsonValue = "InvalidCurrentPasswordException"
        }
    }

    object InvalidNewPassword : ExecutionError() {
        init {
            jsonValue = "InvalidNewPasswordException"
        }
    }

    object InvalidUsername : ExecutionError() {
        init {
            jsonValue = "InvalidUsernameException"
        }
    }

    object InvalidUsernameTooLong : ExecutionError() {
        init {
            jsonValue = "UsernameTooLongException"
        }
    }
    object InvalidUsernameTooShort : ExecutionError() {
        init {
            jsonValue = "UsernameTooShortException"
        }
    }

    /**
     * The same tag is used by InvalidReason.ZipInvalid, so one server response can be read either
     * way, depending on which mapper the caller uses.
     */
    object InvalidZipCode : ExecutionError() {
        init {
            jsonValue = "InvalidZipCodeException"
        }
    }

    object InvalidPassword : ExecutionError() {
        init {
            jsonValue = "InvalidPasswordException"
        }
    }

    object InvalidDate : ExecutionError() {
        init {
            jsonValue = "InvalidDateException"
        }
    }

    object InvalidDateFormat : ExecutionError() {
        init {
            jsonValue = "InvalidDateFormatException"
        }
    }

    object MissingInputData : ExecutionError() {
        init {
            jsonValue = "MissingInputDataException"
        }
    }

    object InvalidDeviceIdentifier : ExecutionError() {
        init {
            jsonValue = "DeviceUpdateError"
        }
    }

    object InvalidVerificationCodeUnknown : ExecutionError() {
        init {
            jsonValue = "VerificationCodeException"
        }
    }

    object InvalidVerificationCodeInvalid : ExecutionError() {
        init {
            jsonValue = "VerificationCodeInvalidException"
        }
    }

    object InvalidVerificationCodeExpired : ExecutionError() {
        init {
            jsonValue = "VerificationCodeExpiredException"
        }
    }

    object InvalidVerificationCodeExpiredLookupProblem : ExecutionError() {
        init {
            jsonValue = "CodeExpiredLookupException"
        }
    }

    object InvalidStateAccountExistsButNotVerified : ExecutionError() {
        init {
            jsonValue = "AccountExistsNotVerifiedException"
        }
    }

    object InvalidStateAccountAlreadyVerified : ExecutionError() {
        init {
            jsonValue = "AccountAlreadyVerifiedException"
        }
    }

    object InvalidStateAccountExists : ExecutionError() {
        init {
            jsonValue = "AccountExistsException"
        }
    }

    object UserNotConfirmed : ExecutionError() {
        init {
            jsonValue = "UserNotConfirmedException"
        }
    }

    object UserNotFound : ExecutionError() {
        init {
            jsonValue = "UserNotFoundException"
        }
    }

    object UserPasswordResetRequired : ExecutionError() {
        init {
            jsonValue = "PasswordResetRequiredException"
        }
    }

    object RequestLimitExceeded : ExecutionError() {
        init {
            jsonValue = "LimitExceededException"
        }
    }

    object AccountUpdateFailed : ExecutionError() {
        init {
            jsonValue = "AccountUpdateException"
        }
    }

    object AccountCreationFailed : ExecutionError() {
        init {
            jsonValue = "AccountCreationException"
        }
    }

    object InvalidConfirmationCredentials : ExecutionError() {
        init {
            jsonValue = "InvalidConfirmationCredentialsException"
        }
    }

    object InvalidConfirmationCode : ExecutionError() {
        init {
            jsonValue = "InvalidConfirmationCodeException"
        }
    }

    object TooManyRequests : ExecutionError() {
        init {
            jsonValue = "TooManyRequestsException"
        }
    }

    object InvalidRefreshToken : ExecutionError() {
        init {
            jsonValue = "RefreshTokenRefreshException"
        }
    }

    object InvalidRefreshTokenExpired : ExecutionError() {
        init {
            jsonValue = "RefreshTokenExpiredException"
        }
    }

    object InvalidEmailConfirmationCodeNoRecord : ExecutionError() {
        init {
            jsonValue = "PendingChgEmailDoesNotExistException"
        }
    }

    object InvalidEmailConfirmationCode : ExecutionError() {
        init {
            jsonValue = "ConfirmationCodeInvalidException"
        }
    }

    object InvalidEmailConfirmationCodeExpired : ExecutionError() {
        init {
            jsonValue = "ConfirmationCodeExpiredException"
        }
    }

    companion object {

        /**
         * Filled on the first call that reaches the lookup, then reused on later calls. It holds
         * the object instance of each direct sealed subclass.
         */
        private var listOfErrors = emptyList<ExecutionError>()

        /**
         * Checks run in a fixed order: status first, then an empty body, then the parsed
         * errorType. For example, status 400 with {"errorType":"UserNotFoundException"} gives
         * UserNotFound, and status 401 gives Unauthorized even if the body names another error.
         */
        fun from(statusCode: Int, jsonString: String?): ExecutionError {
            if (statusCode == 401) {
                return Unauthorized
            }

            if (jsonString.isNullOrEmpty()) {
                return General
            }

            // Moshi's fromJson throws on malformed JSON, and nothing here catches it, so that
            // exception reaches the caller. A body of literal null gives a null message.
            val message = VipService.moshi.adapter(Message::class.java).fromJson(jsonString)
            // Collect the object instances of all sealed subclasses once
            if (listOfErrors.isEmpty()) {
                listOfErrors =
                        ExecutionError::class.sealedSubclasses.mapNotNull { it.objectInstance }
            }
            // With a null message or errorType the comparison is against null, which no non-null
            // jsonValue equals, so the result is General. An unrecognised errorType also gives
            // General.
            return listOfErrors.find { it.jsonValue == message?.errorType } ?: General
        }
    }
}
