package com.obriza.app.careernavigator.vipAR

import android.app.Application
import com.obriza.app.careernavigator.vip.data.VipDataRepository
import com.obriza.app.careernavigator.vip.network.Outcome
import com.obriza.app.careernavigator.vip.network.VipNetworkConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.threeten.bp.zone.TzdbZoneRulesProvider
import org.threeten.bp.zone.ZoneRulesInitializer
import org.threeten.bp.zone.ZoneRulesProvider
import stubserver.keystore.AndroidKeyStoreStandIn
import stubserver.vip.VipStandInServer
import java.io.File

/** VIP accounts on the shared VIP stand-in server for the museum and AR tests. */
internal object VipARTestAccounts {
    private const val PASSWORD = "correct-horse-1"
    const val HUNT_ACHIEVEMENT = "ACH-global-war-hunt"
    val HUNT_OBJECTIVES = listOf("OB-global-war-cib", "OB-global-war-poster")

    /** Points the VIP client at the stand-in and sets up the keystore and time-zone rules. */
    fun prepare() {
        val server = VipStandInServer.shared()
        VipNetworkConfig.VIP_BASE_API = server.baseUrl()
        VipNetworkConfig.AAU_BASE_API = server.baseUrl()
        AndroidKeyStoreStandIn.install()
        val library = File("target/aar-x").listFiles { f -> f.name.startsWith("com.jakewharton.threetenabp") }!!.single()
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

    /** Signs up, confirms and signs in a new user. */
    fun signIn(app: Application, username: String) {
        val email = "$username-${System.nanoTime()}@mail.example"
        success(VipDataRepository.requestRegisterAccount(email, PASSWORD, "sign up"))
        val code = VipStandInServer.shared().lastCodeSentTo(email)
        success(VipDataRepository.requestConfirmAccount(email, code, "Pat", "Doe", username, "12345", "2000-01-31"))
        success(VipDataRepository.requestSignIn(app, email, PASSWORD))
    }

    fun completeObjective(identifier: String) = success(VipDataRepository.requestCompleteObjective(identifier))

    private fun success(flow: Flow<Outcome<Unit>>) {
        val outcome = runBlocking(Dispatchers.IO) { flow.first { it !is Outcome.Progress } }
        assertTrue("expected success, got ${(outcome as? Outcome.Failure)?.error}", outcome is Outcome.Success)
    }
}
