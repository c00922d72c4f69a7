/*
 * Wraps each account operation of the sign-in host in one suspend call that returns an Outcome
 * instead of a flow. Every method except confirmAccount goes through firstOutcome. It hands
 * firstOutcome's capturing collector either to an emitter extension from vip/data, or to a
 * collector from vip/data that it then feeds Outcome.Success(account), so account-bound requests
 * start from that account. Only the first outcome that reaches the capturing collector is
 * returned, and later ones are dropped. confirmAccount instead calls VipService.aauApi directly
 * and maps the HTTP response itself. The object keeps no state between calls.
 */
package com.obriza.app.careernavigator.vip.network

import android.content.Context

import com.obriza.app.careernavigator.vip.data.ChangeEmailTransformCollector
import com.obriza.app.careernavigator.vip.data.ChangePasswordTransformCollector
import com.obriza.app.careernavigator.vip.data.DeleteUserTransformCollector
import com.obriza.app.careernavigator.vip.data.InitiateChangeEmailCollector
import com.obriza.app.careernavigator.vip.data.SignInFetchAccount
import com.obriza.app.careernavigator.vip.data.SignOutCollector
import com.obriza.app.careernavigator.vip.data.VipAccount
import com.obriza.app.careernavigator.vip.data.emitCompleteForgotPassword
import com.obriza.app.careernavigator.vip.data.emitInitiateForgotPassword
import com.obriza.app.careernavigator.vip.data.emitRefreshedAccount
import com.obriza.app.careernavigator.vip.data.registerAccountEmitter
import com.obriza.app.careernavigator.vip.data.resendConfirmationEmitter

import java.lang.ref.WeakReference

import kotlinx.coroutines.flow.FlowCollector

/**
 * Calls of the sign-in host (AauServiceAPI) as single outcomes. Each call runs the emitter or
 * collector in vip/data that holds its request and keeps the first outcome it emits.
 */
object VipAuthorizationService {

    /**
     * The Context goes to SignInFetchAccount together with the credentials, and the first account
     * outcome it emits is the result.
     */
    suspend fun initiateAccountSignIn(applicationContext: Context, email: String, password: String): Outcome<VipAccount> =
        firstOutcome { SignInFetchAccount(applicationContext, email, password).collectInto(it) }

    suspend fun initiateAccountRefresh(account: VipAccount): Outcome<VipAccount> =
        firstOutcome { it.emitRefreshedAccount(account) }

    /**
     * The collector is seeded with the account as a Success, the same way deleteUser,
     * changePassword and both change-email calls seed theirs.
     */
    suspend fun signOut(account: VipAccount): Outcome<Unit> =
        firstOutcome { SignOutCollector<VipAccount>(it).emit(Outcome.Success(account)) }

    /**
     * A null context is wrapped as it is, and the WeakReference keeps the collector from holding
     * the context alive.
     */
    suspend fun deleteUser(context: Context?, account: VipAccount): Outcome<Unit> =
        firstOutcome { DeleteUserTransformCollector(it, WeakReference(context)).emit(Outcome.Success(account)) }

    suspend fun changePassword(account: VipAccount, oldPassword: String, newPassword: String): Outcome<Unit> =
        firstOutcome { ChangePasswordTransformCollector(it, oldPassword, newPassword).emit(Outcome.Success(account)) }

    suspend fun registerAccount(component: String, email: String, password: String): Outcome<Unit> =
        firstOutcome { it.registerAccountEmitter(component, email, password) }

    suspend fun confirmAccount(
        email: String,
        code: String,
        firstName: String,
        lastName: String,
        userName: String,
        zip: String,
        dob: String
    ): Outcome<Unit> {
        val response = VipService.aauApi.confirmAccount(
            AauServiceAPI.ConfirmAccountInfo(email, code, firstName, lastName, userName, zip, dob)
        )
        // Any successful status counts as success, and the body is not read. Any other status
        // gives ExecutionError.from with the status code and the error body text, which is null
        // when the response carries no error body.
        return if (response.isSuccessful) {
            Outcome.Success(Unit)
        } else {
            Outcome.Failure(ExecutionError.from(response.code(), response.errorBody()?.string()))
        }
    }

    suspend fun resendConfirmation(email: String): Outcome<Unit> =
        firstOutcome { it.resendConfirmationEmitter(email) }

    suspend fun initiateChangeEmail(account: VipAccount, newEmail: String): Outcome<Unit> =
        firstOutcome { InitiateChangeEmailCollector(it, newEmail).emit(Outcome.Success(account)) }

    suspend fun completeChangeEmail(account: VipAccount, confirmCode: String): Outcome<Unit> =
        firstOutcome { ChangeEmailTransformCollector<Outcome<VipAccount>>(it, confirmCode).emit(Outcome.Success(account)) }

    suspend fun initiateForgotPassword(email: String): Outcome<Unit> =
        firstOutcome { it.emitInitiateForgotPassword(email) }

    suspend fun completeForgotPassword(email: String, confirmCode: String, newPassword: String): Outcome<Unit> =
        firstOutcome { it.emitCompleteForgotPassword(email, confirmCode, newPassword) }
}

/**
 * Runs [block] to the end (work after its emit still happens) and returns the first outcome it
 * emitted; a block that emits nothing gives a general failure.
 */
internal suspend fun <T> firstOutcome(block: suspend (FlowCollector<Outcome<T>>) -> Unit): Outcome<T> {
    var first: Outcome<T>? = null
    // Later emissions are accepted but ignored, so block keeps running after its first emit. An
    // exception thrown by block is not caught here and leaves firstOutcome.
    block(FlowCollector { if (first == null) first = it })
    return first ?: Outcome.Failure(ExecutionError.General)
}
