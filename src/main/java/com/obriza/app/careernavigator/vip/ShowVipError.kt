/*
 * Turns a VipError from the sign-up confirmation step into feedback on the confirm-account form:
 * it marks input fields as errors, sets a localized hint message and then disables the next
 * button. An instance is a () -> Unit built with the error and fragment, so the caller only
 * invokes it. Errors tied to one input mark just that field; network, missing-data and
 * unrecognized errors mark all six fields and put the message in the zip field's hint.
 */
package com.obriza.app.careernavigator.vip

import com.obriza.app.careernavigator.R
import com.obriza.app.careernavigator.vip.network.ExecutionError
import com.obriza.app.careernavigator.vip.network.VipError
import com.obriza.app.careernavigator.vip.widget.EditTextState

class ShowVipError constructor(private val error: VipError, private val fragment:VipSignUpConfirmAccountFragment) : () -> Unit{

    override fun invoke() {
        // Fields not named in a branch keep whatever state they already had, because nothing here
        // resets earlier errors; for example, an InvalidZipCode after an InvalidDate leaves both
        // the date-of-birth and zip fields in error.
        when (error) {
            is VipError.NetworkError -> {
                fragment.binding.confirmCode.state = EditTextState.Error
                fragment.binding.firstName.state = EditTextState.Error
                fragment.binding.lastName.state = EditTextState.Error
                fragment.binding.vipName.state = EditTextState.Error
                fragment.binding.zip.state = EditTextState.Error
                fragment.binding.dateOfBirth.state = EditTextState.Error
                // With all six fields flagged, the one message goes into the zip field's hint, the
                // slot every form-wide branch here uses.
                fragment.binding.zip.hintText = fragment.getString(R.string.vip_error_connection)
            }
            is ExecutionError -> {
                // The inner when refines the error again; MissingInputData is matched by type,
                // while the remaining cases compare against single values.
                when (error) {
                    is ExecutionError.MissingInputData -> {
                        fragment.binding.confirmCode.state = EditTextState.Error
                        fragment.binding.firstName.state = EditTextState.Error
                        fragment.binding.lastName.state = EditTextState.Error
                        fragment.binding.vipName.state = EditTextState.Error
                        fragment.binding.zip.state = EditTextState.Error
                        fragment.binding.dateOfBirth.state = EditTextState.Error
                        fragment.binding.zip.hintText = fragment.getString(R.string.vip_error_missing_data)
                    }
                    // All three username variants share one message and flag only the username
                    // field.
                    ExecutionError.InvalidUsername,
                    ExecutionError.InvalidUsernameTooLong,
                    ExecutionError.InvalidUsernameTooShort -> {
                        fragment.binding.vipName.state = EditTextState.Error
                        fragment.binding.vipName.hintText = fragment.getString(R.string.vip_error_invalid_username)
                    }
                    ExecutionError.InvalidStateAccountAlreadyVerified -> {
                        fragment.binding.confirmCode.state = EditTextState.Error
                        fragment.binding.confirmCode.hintText = fragment.getString(R.string.vip_error_account_already_confirmed)
                    }
                    // Too many requests is reported on the confirmation code field alone, with its
                    // own message.
                    ExecutionError.TooManyRequests -> {

                        fragment.binding.confirmCode.state = EditTextState.Error
                        fragment.binding.confirmCode.hintText = fragment.getString(R.string.vip_error_confirmation_attempts_exceeded)
                    }
                    // Both expiry variants, including the lookup problem, show the same
                    // expired-code message.
                    ExecutionError.InvalidVerificationCodeExpired,
                    ExecutionError.InvalidVerificationCodeExpiredLookupProblem -> {
                        fragment.binding.confirmCode.state = EditTextState.Error
                        fragment.binding.confirmCode.hintText = fragment.getString(R.string.vip_error_confirmation_code_expired)
                    }
                    ExecutionError.InvalidVerificationCodeInvalid -> {
                        fragment.binding.confirmCode.state = EditTextState.Error
                        fragment.binding.confirmCode.hintText = fragment.getString(R.string.vip_error_confirmation_code_invalid)
                    }
                    ExecutionError.InvalidDate,
                    ExecutionError.InvalidDateFormat -> {
                        fragment.binding.dateOfBirth.state = EditTextState.Error
                        fragment.binding.dateOfBirth.hintText = fragment.getString(R.string.vip_error_invalid_dob)
                    }
                    ExecutionError.InvalidZipCode -> {
                        fragment.binding.zip.state = EditTextState.Error
                        fragment.binding.zip.hintText = fragment.getString(R.string.vip_error_invalid_zip)
                    }
                    else -> {
                        // Any other execution error falls back to the general sign-in message
                        // across the whole form.
                        fragment.binding.confirmCode.state = EditTextState.Error
                        fragment.binding.firstName.state = EditTextState.Error
                        fragment.binding.lastName.state = EditTextState.Error
                        fragment.binding.vipName.state = EditTextState.Error
                        fragment.binding.zip.state = EditTextState.Error
                        fragment.binding.dateOfBirth.state = EditTextState.Error
                        fragment.binding.zip.hintText = fragment.getString(R.string.vip_error_general_sign_in)
                    }
                }
            }
            else -> {
                // A VipError that is neither a network nor an execution error gets the same
                // general handling.
                fragment.binding.confirmCode.state = EditTextState.Error
                fragment.binding.firstName.state = EditTextState.Error
                fragment.binding.lastName.state = EditTextState.Error
                fragment.binding.vipName.state = EditTextState.Error
                fragment.binding.zip.state = EditTextState.Error
                fragment.binding.dateOfBirth.state = EditTextState.Error
                fragment.binding.zip.hintText = fragment.getString(R.string.vip_error_general_sign_in)
            }
        }
        // Runs after every branch, so any error leaves the next button disabled; nothing in this
        // method turns it back on.
        fragment.binding.next.isEnabled = false
    }
}
