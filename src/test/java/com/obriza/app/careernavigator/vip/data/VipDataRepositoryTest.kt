package com.obriza.app.careernavigator.vip.data

import android.app.Application
import com.obriza.app.careernavigator.vip.network.ExecutionError
import com.obriza.app.careernavigator.vip.network.InvalidReason
import com.obriza.app.careernavigator.vip.network.ModelError
import com.obriza.app.careernavigator.vip.network.Outcome
import com.obriza.app.careernavigator.vip.network.RemoteValidationResponse
import com.obriza.app.careernavigator.vip.network.VipNetworkConfig
import com.obriza.app.careernavigator.vip.network.VipRemoteValidationResult
import com.obriza.app.careernavigator.vip.remoteUsernameValidation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.threeten.bp.zone.TzdbZoneRulesProvider
import org.threeten.bp.zone.ZoneRulesInitializer
import org.threeten.bp.zone.ZoneRulesProvider
import stubserver.keystore.AndroidKeyStoreStandIn
import stubserver.vip.VipStandInServer
import java.io.File

/** VipDataRepository against the VIP server stand-in, with the account in encrypted preferences. */
@RunWith(RobolectricTestRunner::class)
class VipDataRepositoryTest {
    private lateinit var app: Application

    @Before
    fun setUp() {
        if (!started) {
            // VipService reads the base URLs once, on its first use
            val url = server.baseUrl()
            VipNetworkConfig.VIP_BASE_API = url
            VipNetworkConfig.AAU_BASE_API = url
            started = true
        }
        AndroidKeyStoreStandIn.install()
        registerTimeZoneRules()
        app = RuntimeEnvironment.getApplication()
        VipDataRepository.initialize(app, forTesting = true)
    }

    @Test
    fun signUpConfirmAndSignInLoadUserAndAssets() {
        val email = signedInUser("scout")
        val user = io { VipDataRepository.db.userDao().userNow }
        assertEquals("scout", user.username)
        assertEquals(email, user.email)
        assertEquals(2, user.notifications.size)
        val assets = io { VipDataRepository.db.assetDao().getAll() }
        assertEquals(setOf("AS-hangar", "AS-simulator", "AS-motor-pool", "AS-global-war"), assets.map { it.identifier }.toSet())
        assertEquals("AS-hangar", assets.first { it.identifier == "AS-simulator" }.parent)
        assertEquals(listOf("OB-cockpit", "OB-rotor"),
            assets.first { it.identifier == "AS-hangar" }.achievements.single().objectives.map { it.identifier })
    }

    @Test
    fun completedObjectiveEarnsItsAchievement() {
        signedInUser("ranger")
        assertSuccess(VipDataRepository.requestCompleteObjective("OB-engine"))
        val earned = result(VipDataRepository.requestLatestCompletedAchievements(app))
        assertEquals(listOf("AC-mechanic"), (earned as Outcome.Success).value.map { it.identifier })
    }

    @Test
    fun expiredTokenIsRefreshedBeforeAnAuthenticatedCall() {
        signedInUser("pilot")
        val stored = VipDataRepository.accountStorage.getAccount()!!
        stored.lastUpdated = stored.lastUpdated.minusSeconds(2 * VipStandInServer.TOKEN_LIFETIME)
        VipDataRepository.accountStorage.updateAccount(stored)
        server.advanceClock(2 * VipStandInServer.TOKEN_LIFETIME)

        assertSuccess(VipDataRepository.requestExportData())
        assertNotEquals(stored.idToken, VipDataRepository.accountStorage.getAccount()!!.idToken)
    }

    @Test
    fun rejectedRefreshSignsTheUserOut() {
        signedInUser("scout2")
        val stored = VipDataRepository.accountStorage.getAccount()!!
        stored.lastUpdated = stored.lastUpdated.minusSeconds(2 * VipStandInServer.TOKEN_LIFETIME)
        stored.refreshToken = "revoked"
        VipDataRepository.accountStorage.updateAccount(stored)

        assertSame(ModelError.NoUser, failure(VipDataRepository.requestExportData()))
        waitUntil { VipDataRepository.accountStorage.getAccount() == null }
        assertNull(VipDataRepository.accountStorage.getAccount())
    }

    @Test
    fun wrongPasswordAndUnconfirmedAccountFailSignIn() {
        val email = signedInUser("medic")
        assertSame(ExecutionError.InvalidPassword, failure(VipDataRepository.requestSignIn(app, email, "not-the-password")))

        val unconfirmed = "new-${System.nanoTime()}@mail.example"
        assertSuccess(VipDataRepository.requestRegisterAccount(unconfirmed, PASSWORD, "sign up"))
        assertSame(ExecutionError.UserNotConfirmed, failure(VipDataRepository.requestSignIn(app, unconfirmed, PASSWORD)))
    }

    @Test
    fun remoteUsernameCheckReportsNameInUse() {
        signedInUser("falcon")
        val result = io { runBlocking { flow<VipRemoteValidationResult> { remoteUsernameValidation("Falcon") }.toList().single() } }
        val response = (result as VipRemoteValidationResult.Success).result
        assertSame(InvalidReason.UsernameInvalid, (response as RemoteValidationResponse.Invalid).reason)
    }

    @Test
    fun signOutClearsTheStoredAccount() {
        signedInUser("eagle")
        assertSuccess(VipDataRepository.requestSignOut())
        // the local sign-out runs in the background
        waitUntil { VipDataRepository.accountStorage.getAccount() == null }
        assertNull(VipDataRepository.accountStorage.getAccount())
        waitUntil { io { VipDataRepository.db.notificationDao().getAllNotifications() }.isEmpty() }
        assertTrue(io { VipDataRepository.db.notificationDao().getAllNotifications() }.isEmpty())
    }

    /** Signs up, confirms with the code the host sent and signs in; returns the e-mail. */
    private fun signedInUser(username: String): String {
        val email = "$username-${System.nanoTime()}@mail.example"
        assertSuccess(VipDataRepository.requestRegisterAccount(email, PASSWORD, "sign up"))
        val code = server.lastCodeSentTo(email)
        assertSuccess(VipDataRepository.requestConfirmAccount(email, code, "Pat", "Doe", username, "12345", "2000-01-31"))
        assertSuccess(VipDataRepository.requestSignIn(app, email, PASSWORD))
        return email
    }

    private fun <T> result(flow: Flow<Outcome<T>>): Outcome<T> = runBlocking(Dispatchers.IO) { flow.first() }

    private fun assertSuccess(flow: Flow<Outcome<Unit>>) {
        val outcome = result(flow)
        assertTrue("expected success, got ${(outcome as? Outcome.Failure)?.error}", outcome is Outcome.Success)
    }

    private fun failure(flow: Flow<Outcome<Unit>>) = (result(flow) as Outcome.Failure).error

    private fun <T> io(block: () -> T): T = runBlocking(Dispatchers.IO) { block() }

    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
        }
    }

    /**
     * The app registers the time-zone rules of its threetenabp asset (AndroidThreeTen.init); the
     * test resources hold no library assets, so the same file is read from the unpacked library.
     */
    private fun registerTimeZoneRules() {
        val library = File("target/aar-x").listFiles { file -> file.name.startsWith("com.jakewharton.threetenabp") }!!.single()
        try {
            ZoneRulesInitializer.setInitializer(object : ZoneRulesInitializer() {
                override fun initializeProviders() {
                    File(library, "assets/org/threeten/bp/TZDB.dat").inputStream().use {
                        ZoneRulesProvider.registerProvider(TzdbZoneRulesProvider(it))
                    }
                }
            })
        } catch (alreadySet: IllegalStateException) {
            // set once per class loader
        }
    }

    companion object {
        private const val PASSWORD = "correct-horse-1"
        private val server = VipStandInServer.shared()
        private var started = false
    }
}
