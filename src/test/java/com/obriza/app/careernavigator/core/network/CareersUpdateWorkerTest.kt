/*
 * Runs the careers update worker through Robolectric's WorkManager against the shared careers stub
 * server, then checks the stored careers, the recruiter stations, the broadcast notices and the
 * requests the server logged. runUpdate enqueues one unique work request. It then idles the main
 * looper and polls the work's state in turns until the run has finished, so each call returns only
 * after a whole worker run. The test first empties the database, so the first run sees a newer
 * server version and downloads everything. The second run, at the same version, only checks
 * versions. The shared server's request log is read from a size recorded before each run.
 */
package com.obriza.app.careernavigator.core.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.obriza.app.careernavigator.AppStart
import com.obriza.app.careernavigator.await
import com.obriza.app.careernavigator.core.data.CNavDatabase
import com.obriza.app.careernavigator.core.data.CareersDataRepository
import com.obriza.app.careernavigator.stubs.CareersStubServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The update job through WorkManager against the stub careers and recruiter servers. */
@RunWith(RobolectricTestRunner::class)
class CareersUpdateWorkerTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun runUpdate() {
        // as CNavUpdateActivity.onResume enqueues it
        val request = OneTimeWorkRequest.Builder(CareersUpdateWorker::class.java).build()
        val workManager = WorkManager.getInstance(context)
        // KEEP under a fixed unique name drops this request if work of that name is still pending,
        // and the poll below would then wait on an id that never runs; each call therefore needs
        // the previous run to have finished.
        workManager.enqueueUniqueWork("update careers data", ExistingWorkPolicy.KEEP, request)
        // The wait is bounded at 500 rounds. Idling the main looper runs what the worker posts to
        // the main thread, and the 20 ms sleep gives its background thread time: 500 × 20 ms is
        // about ten seconds of sleeping before the assertion error.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            // get() blocks on the work-info future, and a null info or state counts as not
            // finished. isFinished is also true for failed or cancelled work, so a failed run
            // returns here and the assertions below catch it.
            if (workManager.getWorkInfoById(request.id).get()?.state?.isFinished == true) return
            Thread.sleep(20)
        }
        throw AssertionError("update did not finish")
    }

    @Test
    fun aNewerServerVersionReplacesTheDataAndTheSameVersionFetchesNothing() {
        val stub = CareersStubServer.shared()
        CareersDataRepository.initialize(context, true)
        // Clearing every table removes the stored version, so the first run must treat the
        // server's version as newer. The clear runs on Dispatchers.IO to keep the query off the
        // main thread.
        runBlocking(Dispatchers.IO) { CNavDatabase.getInstance(context).clearAllTables() }
        AppStart.installProviders(context)
        var notices = 0
        // The receiver stays registered for both runs, so the last check shows that the unchanged
        // second run broadcast nothing.
        LocalBroadcastManager.getInstance(context).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { notices++ }
        }, IntentFilter(CareersUpdateWorker.MOSDownLoadCompleted.action))
        // The shared stub server keeps requests from earlier tests, so only the entries after this
        // index belong to this run.
        val before = stub.requests.size
        runUpdate()
        assertEquals(1, notices)

        val careers = CareersDataRepository.search("").await()
        assertTrue(careers.any { it.mosCode == "25B" })
        assertEquals("Infantryman (updated)", careers.first { it.mosCode == "11B" }.mosTitle)
        assertEquals(2, runBlocking { CareersDataRepository.getCmtVersion() }!!.version)
        val stations = CNavDatabase.getInstance(context).recruiterDao().getAllStations().await()
        assertTrue(stations.any { it.address.city == "Boston" })
        assertEquals(5, stations.size)
        assertTrue(stub.requests.subList(before, stub.requests.size).containsAll(
            listOf("POST /careers/getCareers", "GET /recruiting/CNAV/getLocations")))

        val afterFirst = stub.requests.size
        runUpdate()
        // The exact list and order: after an unchanged version, only the two version checks are
        // made and no data is fetched.
        assertEquals(listOf("GET /recruiting/CNAV/getVersion", "POST /careers/getVersions"),
            stub.requests.subList(afterFirst, stub.requests.size))
        // Same career codes in the same order as after the first run, so the stored data was left
        // as it was.
        assertEquals(careers.map { it.mosCode }, CareersDataRepository.search("").await().map { it.mosCode })
        assertEquals(1, notices)
    }
}
