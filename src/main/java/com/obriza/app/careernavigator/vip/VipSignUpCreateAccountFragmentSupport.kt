package com.obriza.app.careernavigator.vip

import android.content.Context
import com.obriza.app.careernavigator.R
import com.obriza.app.careernavigator.vip.VipValidatorFactory.ValidatorError
import com.obriza.app.careernavigator.vip.VipValidatorFactory.ValidatorResult
import com.obriza.app.careernavigator.vip.network.InvalidReason
import com.obriza.app.careernavigator.vip.network.RemoteValidationResponse
import com.obriza.app.careernavigator.vip.network.VipRemoteValidationResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

// Helpers the create-account page of sign up calls while it streams its validators.

/** Runs one step of a collector. */
internal suspend inline fun begin(block: () -> Unit) = block()

/** Runs the block on the main thread and waits for it. */
internal suspend fun runOnUi(block: () -> Unit) = withContext(Dispatchers.Main) { block() }

/** A valid result carries no message. */
internal inline fun <R> ValidatorResult.Valid.consumeEvent(block: (String?) -> R): R = block(null)

/** An empty result hands itself to the block. */
internal inline fun <R> ValidatorResult.Empty.consumeEvent(block: (ValidatorResult) -> R): R = block(this)

/** An invalid result hands its error to the block. */
internal inline fun <R> ValidatorResult.Invalid.consumeEvent(block: (ValidatorError) -> R): R = block(error)

/** The hint shown under a field for a validation error; [formatHint] tells the field's rule. */
internal fun ValidatorError.errorMessageResource(context: Context, formatHint: Int = R.string.vip_account_email_error_format): String = when (this) {
    is ValidatorError.InUse -> context.getString(R.string.vip_error_email_in_use)
    is ValidatorError.Improper -> context.getString(formatHint)
    is ValidatorError.Unknown -> context.getString(R.string.vip_error_general_sign_in)
    else -> context.getString(formatHint)
}

/**
 * Password rules are checked on the device only.
 */
internal fun localPasswordTransform(password: String): ValidatorResult =
    VipValidatorFactory.validator(VipValidatorFactory.Kind.Password).validate(password)

/**
 * Checks the format on the device only. Whether the address is free comes from
 * remoteValidateEmail.
 */
internal fun localEmailTransform(email: String): ValidatorResult =
    VipValidatorFactory.validator(VipValidatorFactory.Kind.Email).validate(email)

/**
 * The server's answer on an email: free, already in use, refused, or unreachable.
 */
internal fun remoteValidateEmail(email: String): Flow<VipRemoteValidationResult> = flow {
    // Only a Success with a Valid body passes through unchanged. A MailInUse refusal becomes
    // Exists, any other server answer becomes InvalidData, and a non-Success result or missing
    // body becomes NetworkError.
    remoteEmailValidator(FlowCollector { result ->
        val response = (result as? VipRemoteValidationResult.Success)?.result
        emit(
            when {
                response is RemoteValidationResponse.Valid -> result
                // The reason is checked as well, so an Invalid for any other reason falls through
                // to InvalidData.
                response is RemoteValidationResponse.Invalid && response.reason is InvalidReason.MailInUse -> VipRemoteValidationResult.Exists
                response != null -> VipRemoteValidationResult.InvalidData
                else -> VipRemoteValidationResult.NetworkError
            }
        )
    }, email)
}
