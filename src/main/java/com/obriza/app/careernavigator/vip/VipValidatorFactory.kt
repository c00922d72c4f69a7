/*
 * Validates form-field text: validator(forKind) maps a Kind to a new, stateless Validator, and its
 * validate turns a raw string into a ValidatorResult. Every validator returns Empty for empty
 * input before any other check, so callers must handle Empty apart from Valid and Invalid. Invalid
 * wraps a ValidatorError, and TooShort or TooLong carry the limit that failed so it can be shown
 * to the user. The limits live in the private constants of the enclosing object and are shared by
 * the validators. Calls can come in any order because no validator keeps state between calls.
 */
package com.obriza.app.careernavigator.vip

object VipValidatorFactory {
    /**
     * Length limits are inclusive, because every check uses strict < and >. Name and username
     * lengths are measured after trimming.
     */
    private const val nameMinimumLength = 1
    private const val nameMaximumLength = 99

    /**
     * For example, "  ab " trims to "ab" of length 2 and gives TooShort(3), while a 16-character
     * username gives TooLong(15).
     */
    private const val usernameMinimumLength = 3
    private const val usernameMaximumLength = 15

    /**
     * Password lengths are checked only after the character-class test passes, so "abc" gives
     * WrongFormat rather than TooShort.
     */
    private const val passwordMinimumLength = 8
    private const val passwordMaximumLength = 99

    /**
     * The confirmation code has a minimum length only, so any length of 6 or more is accepted.
     */
    private const val confirmationMinimumLength = 6

    /**
     * A zip code must have exactly this many digits, and both TooShort and TooLong report this one
     * value.
     */
    private const val zipLength = 5

    ///[A-Z0-9a-z._%+-] any of these (+ modifier) chars (enclosed by []) can appear multiple time (one or many)
    ///@ the @ symbol
    ///[A-Za-z0-9.-] numbers and letters as well as the chars . and -
    ///\\. the . char
    ///{1,64} range - 1 to 64 times this item occures
    private const val emailRegex = "[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{1,64}"

    /**
     * Existance maps to ExistenceValidator, which checks only that the field is non-empty.
     */
    enum class Kind {
        Email,
        Password,
        Name,
        Username,
        Confirmation,
        Zip,
        Existance
    }

    sealed class ValidatorError {
        object WrongFormat: ValidatorError()

        object Improper: ValidatorError()

        object InUse: ValidatorError()

        class TooShort(val minimum: Int): ValidatorError()

        class TooLong(val maximum: Int): ValidatorError()

        object Unknown: ValidatorError()
    }

    sealed class ValidatorResult {
        object Empty: ValidatorResult()
        class Invalid(val error: ValidatorError): ValidatorResult()
        object Valid: ValidatorResult()
    }

    interface Validator {
        fun validate(field: String): ValidatorResult
    }

    /**
     * The when has a branch for every Kind, so adding a Kind will not compile until it is mapped
     * here. Each call builds a new instance.
     */
    fun validator(forKind: Kind): Validator {
        val validator = when (forKind) {
            Kind.Email -> EmailValidator()

            Kind.Password -> PasswordValidator()

            Kind.Name -> NameValidator()

            Kind.Username -> UsernameValidator()

            Kind.Confirmation -> ConfirmationValidator()

            Kind.Zip -> ZipValidator()

            Kind.Existance -> ExistenceValidator()
        }

        return validator
    }

    class EmailValidator(): Validator {
        override fun validate(field: String): ValidatorResult {
            if (field.isEmpty()) return ValidatorResult.Empty

            val format = emailRegex.toRegex()
            return when (field.matches(format)) {
                true -> ValidatorResult.Valid

                false -> ValidatorResult.Invalid(ValidatorError.WrongFormat)
            }
        }
    }

    class PasswordValidator(): Validator {
        override fun validate(field: String): ValidatorResult {
            if (field.isEmpty()) return ValidatorResult.Empty

            // containsMatchIn looks for a match anywhere in the string, so each flag is true when
            // at least one ASCII character of that class appears.
            val uppercase = "[A-Z]+".toRegex().containsMatchIn(field)
            val lowercase = "[a-z]+".toRegex().containsMatchIn(field)
            val number = "[0-9]+".toRegex().containsMatchIn(field)

            // For example, "Password1" (9 characters, all three classes) is Valid, "Pass1" gives
            // TooShort(8), and "password1" gives WrongFormat.
            return when (uppercase && lowercase && number) {
                true -> when {
                    field.length < passwordMinimumLength ->
                        ValidatorResult.Invalid(
                            ValidatorError.TooShort(
                                passwordMinimumLength
                            )
                        )
                    field.length > passwordMaximumLength ->
                        ValidatorResult.Invalid(
                            ValidatorError.TooLong(
                                passwordMaximumLength
                            )
                        )

                    else -> ValidatorResult.Valid
                }

                false -> ValidatorResult.Invalid(ValidatorError.WrongFormat)
            }
        }
    }

    class NameValidator(): Validator {
        override fun validate(field: String): ValidatorResult {
            // The trimmed value shadows the parameter, so input made only of spaces gives Empty
            // and lengths leave out surrounding whitespace.
            val field = field.trim()

            if (field.isEmpty()) return ValidatorResult.Empty

            return when {
                field.length < nameMinimumLength ->
                    ValidatorResult.Invalid(
                        ValidatorError.TooShort(
                            nameMinimumLength
                        )
                    )

                field.length > nameMaximumLength ->
                    ValidatorResult.Invalid(
                        ValidatorError.TooLong(
                            nameMaximumLength
                        )
                    )

                else -> ValidatorResult.Valid
            }
        }
    }

    class UsernameValidator(): Validator {
        override fun validate(field: String): ValidatorResult {
            val field = field.trim()

            if (field.isEmpty()) return ValidatorResult.Empty

            return when {
                field.length < usernameMinimumLength ->
                    ValidatorResult.Invalid(
                        ValidatorError.TooShort(
                            usernameMinimumLength
                        )
                    )

                field.length > usernameMaximumLength ->
                    ValidatorResult.Invalid(
                        ValidatorError.TooLong(
                            usernameMaximumLength
                        )
                    )

                else -> ValidatorResult.Valid
            }
        }
    }

    class ConfirmationValidator(): Validator {
        override fun validate(field: String): ValidatorResult {
            // The input is not trimmed here, so spaces count toward the six characters.
            if (field.isEmpty()) return ValidatorResult.Empty

            return when {
                field.length >= confirmationMinimumLength ->
                    ValidatorResult.Valid

                else -> ValidatorResult.Invalid(
                    ValidatorError.TooShort(
                        confirmationMinimumLength
                    )
                )
            }
        }
    }

    class ZipValidator(): Validator {
        override fun validate(field: String): ValidatorResult {
            if (field.isEmpty()) return ValidatorResult.Empty

            val numbers = "[0-9]+".toRegex()

            // The format is checked before the length, so "1234a" gives WrongFormat, "1234" gives
            // TooShort(5), and "123456" gives TooLong(5).
            if (!field.matches(numbers)) return ValidatorResult.Invalid(ValidatorError.WrongFormat)

            return when {
                field.length < zipLength ->
                    ValidatorResult.Invalid(
                        ValidatorError.TooShort(
                            zipLength
                        )
                    )

                field.length > zipLength ->
                    ValidatorResult.Invalid(
                        ValidatorError.TooLong(
                            zipLength
                        )
                    )

                else -> ValidatorResult.Valid
            }
        }
    }

    class ExistenceValidator(): Validator {
        override fun validate(field: String): ValidatorResult {
            // The input is not trimmed, so " " counts as Valid.
            return when {
                field.isEmpty() -> ValidatorResult.Empty

                else -> ValidatorResult.Valid
            }
        }
    }
}
