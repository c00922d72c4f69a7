/*
 * Runs under Robolectric against the repository singleton. Before each test it starts the asset
 * import and polls until the version row appears, and after each test it closes the shared
 * database. One test checks the seeded careers and a scavenger-hunt item. It then checks that
 * re-importing the same version leaves a deleted callout missing, while a higher version restores
 * it and stores the new version. The other two tests check gating: an item needing no account
 * passes at once, and AllowAccessFlow, fed a fixed flow, lets the landing craft through only with
 * its achievement and passes an upstream failure on unchanged.
 */
package com.obriza.app.careernavigator.vipAR

import com.obriza.app.careernavigator.vip.data.VipAchievementDisplayObject
import com.obriza.app.careernavigator.vip.network.ModelError
import com.obriza.app.careernavigator.vip.network.Outcome
import com.obriza.app.careernavigator.vip.network.VipARError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The AR seed: asset data/VipARData.json loaded into VipARDatabase by VipARDataRepository. */
@RunWith(RobolectricTestRunner::class)
class VipARDataRepositoryTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun seed() = runBlocking(Dispatchers.IO) {
        VipARDataRepository.initialize(app, true)
        // initialize imports the asset in the background; the version row commits with the rest
        withTimeout(10_000) {
            // Polls every 20 ms; withTimeout fails setup with a TimeoutCancellationException after
            // 10 s, so a broken import fails the test instead of hanging it.
            while (VipARDataRepository.db.getVipARVersionDao().getVersion() == null) delay(20)
        }
    }

    @After
    fun close() = VipARDataRepository.db.close()

    @Test
    fun seedLoadsAndTheSameVersionIsNotInsertedAgain() = runBlocking(Dispatchers.IO) {
        val careers = VipARDataRepository.getAllARItems().first()
        // List equality also pins the order in which getAllARItems emits the careers.
        assertEquals(listOf("cnav-uh60", "cnav-medtent", "cnav-soldier"), careers.map { it.id })
        val craft = VipARDataRepository.getNmusaItemFromId("nmusa-landing-craft").first()
        assertEquals("ACH-global-war-hunt", craft.requiredAchievementID)
        // The item lists itself twice in its hunt, and the assertion pins both the ids and that
        // count.
        assertEquals(listOf("nmusa-landing-craft", "nmusa-landing-craft"), craft.scavengerHuntItems.map { it.arItemId })

        // a changed stored row shows whether the tables were emptied and filled again
        val callouts = VipARDataRepository.getAllCallouts().first()
        VipARDataRepository.db.getCallOutsDao().delete(callouts[0])
        val sameVersion = VipARDataRepository.loadFromAssets(app, "data/VipARData.json")!!
        // The stored version is unchanged here, so the expected result is no re-import: the
        // deleted callout stays gone and the count drops by one.
        VipARDataRepository.insertOrUpdateARData(sameVersion)
        assertEquals(callouts.size - 1, VipARDataRepository.getAllCallouts().first().size)

        // Same content, version plus one: this forces a re-import, which restores the deleted
        // callout and stores the new version.
        VipARDataRepository.insertOrUpdateARData(
            VipARContent(sameVersion.version + 1, sameVersion.careersContent, sameVersion.nmusaARContent))
        assertEquals(callouts.size, VipARDataRepository.getAllCallouts().first().size)
        assertEquals(sameVersion.version + 1, VipARDataRepository.db.getVipARVersionDao().getVersion())
    }

    @Test
    fun contentNeedingNoAccountIsAllowedAtOnce() = runBlocking(Dispatchers.IO) {
        val open = VipARDataRepository.getARItem("cnav-uh60").first()!!
        assertTrue(VipARDataRepository.allowAccessToARContent(app, open).first() is Outcome.Success)
    }

    @Test
    fun achievementGateAllowsOnlyWithTheEarnedAchievement() = runBlocking(Dispatchers.IO) {
        val craft = VipARDataRepository.getNmusaItemFromId("nmusa-landing-craft").first()
        // what the VIP data layer reports: the completed achievements, or why there are none
        suspend fun access(completed: Outcome<List<VipAchievementDisplayObject>>) = AllowAccessFlow(flowOf(completed), craft).first()
        fun earned(id: String) = Outcome.Success(listOf(VipAchievementDisplayObject(id, "", "", null, listOf(), "", "")))
        assertTrue(access(earned("ACH-global-war-hunt")) is Outcome.Success)
        // The error is referenced without a constructor call, so there is one instance and
        // identity is a valid check.
        assertSame(VipARError.AchievementNotEarnedError, (access(earned("ACH-other")) as Outcome.Failure).error)
        // A failure from the VIP layer must come through as the same error, not be turned into
        // AchievementNotEarnedError.
        assertSame(ModelError.NoUser, (access(Outcome.Failure(ModelError.NoUser)) as Outcome.Failure).error)
    }
}
