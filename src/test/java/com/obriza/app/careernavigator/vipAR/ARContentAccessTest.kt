package com.obriza.app.careernavigator.vipAR

import com.obriza.app.careernavigator.vip.data.VipDataRepository
import com.obriza.app.careernavigator.vip.network.ModelError
import com.obriza.app.careernavigator.vip.network.Outcome
import com.obriza.app.careernavigator.vip.network.VipARError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The access rule of the museum's hunt-gated item, with the VIP data layer on the VIP stand-in. */
@RunWith(RobolectricTestRunner::class)
class ARContentAccessTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        VipARTestAccounts.prepare()
        VipDataRepository.initialize(app, forTesting = true)
        VipARDataRepository.initialize(app, true)
        runBlocking(Dispatchers.IO) {
            withTimeout(10_000) {
                while (VipARDataRepository.db.getVipARVersionDao().getVersion() == null) delay(20)
            }
        }
    }

    @After
    fun close() = VipARDataRepository.db.close()

    private fun access() = runBlocking(Dispatchers.IO) {
        val craft = VipARDataRepository.getNmusaItemFromId("nmusa-landing-craft").first()
        VipARDataRepository.allowAccessToARContent(app, craft).first { it !is Outcome.Progress }
    }

    @Test
    fun signedOutUserIsRefusedForHavingNoStoredAccount() {
        runBlocking(Dispatchers.IO) { VipDataRepository.accountStorage.deleteAccount() }
        assertSame(ModelError.NoUser, (access() as Outcome.Failure).error)
    }

    @Test
    fun signedInUserWithoutTheAchievementIsRefused() {
        VipARTestAccounts.signIn(app, "visitor")
        // one of the two hunt objectives is not enough
        VipARTestAccounts.completeObjective(VipARTestAccounts.HUNT_OBJECTIVES[0])
        assertSame(VipARError.AchievementNotEarnedError, (access() as Outcome.Failure).error)
    }

    @Test
    fun earnedAchievementGrantsAccess() {
        VipARTestAccounts.signIn(app, "hunter")
        VipARTestAccounts.HUNT_OBJECTIVES.forEach { VipARTestAccounts.completeObjective(it) }
        assertTrue(access() is Outcome.Success)
    }
}
