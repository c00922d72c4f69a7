/*
 * Exercises VipDataRepository's token refresh, sign-in, username check and sign-out against the
 * shared VIP stub server. The account is kept in the repository's account storage. setUp points
 * the client at the server and initializes the repository for testing. Each request flow is read
 * with result, which waits for the first emission that is not Progress. success asserts a Success,
 * and failure casts to Failure and returns its error. A token is expired by moving the stored
 * account's lastUpdated back by two token lifetimes. The server's clock is advanced where the
 * server must also see it as old.
 */
package com.obriza.app.careernavigator.vip.data

import android.app.Application
import com.obriza.app.careernavigator.vip.network.ExecutionError
import com.obriza.app.careernavigator.vip.network.InvalidReason
import com.obriza.app.careernavigator.vip.network.ModelError
import com.obriza.app.careernavigator.vip.network.Outcome
import com.obriza.app.careernavigator.vip.network.RemoteValidationResponse
import com.obriza.app.careernavigator.vip.network.VipRemoteValidationResult
import com.obriza.app.careernavigator.vip.VipTestAccounts
import com.obriza.app.careernavigator.vip.VipTestAccounts.io
import com.obriza.app.careernavigator.vip.VipTestAccounts.result
import com.obriza.app.careernavigator.vip.VipTestAccounts.signIn
import com.obriza.app.careernavigator.vip.VipTestAccounts.success
import com.obriza.app.careernavigator.vip.VipTestAccounts.waitFor
import com.obriza.app.careernavigator.vip.remoteUsernameValidation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.vip.VipStandInServer

/** VipDataRepository against the VIP server stand-in, with the account in encrypted preferences. */
@RunWith(RobolectricTestRunner::class)
class VipDataRepositoryTest {
    private lateinit var app: Application

    @Before
    fun setUp() {
        VipTestAccounts.prepare()
        app = RuntimeEnvironment.getApplication()
        VipDataRepository.initialize(app, forTesting = true)
    }

    @Test
    fun expiredTokenIsRefreshedBeforeAnAuthenticatedCall() {
        signIn("pilot")
        val stored = VipDataRepository.accountStorage.getAccount()!!
        // Two lifetimes back leaves the client's token a full lifetime past expiry. The server
        // clock is moved forward by the same amount so that the server also rejects the old token.
        stored.lastUpdated = stored.lastUpdated.minusSeconds(2 * VipStandInServer.TOKEN_LIFETIME)
        VipDataRepository.accountStorage.updateAccount(stored)
        server.advanceClock(2 * VipStandInServer.TOKEN_LIFETIME)

        success(VipDataRepository.requestExportData())
        // A different id token after the export shows that the refresh ran before the
        // authenticated call.
        assertNotEquals(stored.idToken, VipDataRepository.accountStorage.getAccount()!!.idToken)
    }

    @Test
    fun rejectedRefreshSignsTheUserOut() {
        signIn("scout2")
        val stored = VipDataRepository.accountStorage.getAccount()!!
        stored.lastUpdated = stored.lastUpdated.minusSeconds(2 * VipStandInServer.TOKEN_LIFETIME)
        // A refresh token the server does not accept, together with the expired timestamp, forces
        // a refresh that fails.
        stored.refreshToken = "revoked"
        VipDataRepository.accountStorage.updateAccount(stored)

        // assertSame checks identity, so the repository must return this very NoUser instance.
        assertSame(ModelError.NoUser, failure(VipDataRepository.requestExportData()))
        // The stored account is removed after the failure outcome has been emitted, so this polls
        // for it.
        waitFor { VipDataRepository.accountStorage.getAccount() == null }
    }

    @Test
    fun unconfirmedAccountFailsSignIn() {
        val unconfirmed = "new-${System.nanoTime()}@mail.example"
        // Registered but never confirmed with a code, so the sign-in must fail with
        // UserNotConfirmed.
        success(VipDataRepository.requestRegisterAccount(unconfirmed, PASSWORD, "sign up"))
        assertSame(ExecutionError.UserNotConfirmed, failure(VipDataRepository.requestSignIn(app, unconfirmed, PASSWORD)))
    }

    @Test
    fun remoteUsernameCheckReportsNameInUse() {
        signIn("falcon")
        // remoteUsernameValidation emits into the surrounding flow. single() fails unless it emits
        // exactly one result, and "Falcon" differs from the signed-in "falcon" only in case.
        val result = io { runBlocking { flow<VipRemoteValidationResult> { remoteUsernameValidation("Falcon") }.toList().single() } }
        val response = (result as VipRemoteValidationResult.Success).result
        assertSame(InvalidReason.UsernameInvalid, (response as RemoteValidationResponse.Invalid).reason)
    }

    @Test
    fun signOutClearsTheStoredAccount() {
        signIn("eagle")
        success(VipDataRepository.requestSignOut())
        // the local sign-out runs in the background
        waitFor { VipDataRepository.accountStorage.getAccount() == null }
        // Sign-out also empties the stored notifications, read off the main thread.
        waitFor { io { VipDataRepository.db.notificationDao().getAllNotifications() }.isEmpty() }
    }

    /**
     * Throws ClassCastException when the flow ends in anything but a Failure.
     */
    private fun failure(flow: Flow<Outcome<Unit>>) = (result(flow) as Outcome.Failure).error

    companion object {
        private const val PASSWORD = VipTestAccounts.PASSWORD
        private val server = VipStandInServer.shared()
    }
}
