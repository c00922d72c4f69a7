/*
 * Runs as a background WorkManager job that refreshes career data from the server. It reloads the
 * stored data, reads the stored recruiter and career versions (0 when absent), and passes those
 * versions to the repository's server loaders so they can decide what to fetch. A re-read career
 * version that is higher than the one captured before loading triggers a local broadcast. A
 * testing flag inserts a fixed pause before any server call.
 */
package com.obriza.app.careernavigator.core.network

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.obriza.app.careernavigator.CareerVideoCacheManager
import com.obriza.app.careernavigator.core.data.CNavDatabase
import com.obriza.app.careernavigator.core.data.CareersDataRepository
import com.obriza.app.careernavigator.core.utilities.Logger
import kotlinx.coroutines.delay

class CareersUpdateWorker(val appContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(appContext, workerParams) {
    override suspend fun doWork(): Result {
        Logger.logDebug("update worker", "start career update work")
        CareerVideoCacheManager.recheckVideoCache(appContext, false)
        // Stored data is loaded before the career version is read below, so the version reflects
        // what is already on disk.
        CareersDataRepository.loadInitialDataFromStorage(applicationContext)
        // A missing "recruiter version" row yields 0, so a first run asks the server loader to
        // start from version 0.
        var recruiterVersion = CNavDatabase.getInstance(applicationContext)
            .versionDao()
            .getVersion("recruiter version")?.version
            ?: 0;
        // Captured before any server call so it can be compared afterwards: stored 5 and 7 after
        // loading sends the broadcast, while 5 and 5 does not.
        val cmtVersion = CareersDataRepository.getCmtVersion()?.version ?: 0;
        val networkHelper = NetworkHelper.getInstance(applicationContext)
        val database = CNavDatabase.getInstance(applicationContext)
        if (CareersDataRepository.isTesting) {
            Logger.logDebug("cnav", "at latch for testing");
            Logger.logDebug("cmt_careers_data", "at latch for testing");
            // Holds the worker for 10,000 ms, i.e. 10 seconds, in testing mode only.
            delay(10000)
        }
        Logger.logDebug("cmt_careers_data", "past latch loading from server with version:$cmtVersion");

        Logger.logDebug("cnav", "finally - check if we need to download mos videos");

        Logger.logDebug("cnav", "at load recruiterStations from version:$recruiterVersion");
        // Recruiter stations are handled first, then careers, one after the other.
        CareersDataRepository.loadRecruiterStationsFromServerIfNeeded(applicationContext, networkHelper, database, recruiterVersion)

        Logger.logDebug("cnav", "at load load careers from server from version:$cmtVersion");
        CareersDataRepository.loadCmtCareersFromServerIfNeeded(networkHelper, cmtVersion)
        // Careers saved from the server under a newer version are announced to the open screen.
        if ((CareersDataRepository.getCmtVersion()?.version ?: 0) > cmtVersion) {
            LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(MOSDownLoadCompleted)
        }
        // Success is returned whatever the loaders did; only an exception thrown above ends the
        // work differently.
        return Result.success();

    }
    /**
     * Shared intent instances whose action strings receivers must match when registering with
     * LocalBroadcastManager.
     */
    companion object{
        val MOSDownLoadStarted: Intent = Intent("MOSDownLoadStarted")
        val MOSDownLoadCompleted: Intent = Intent("MOSDownLoadCompleted")
    }
}
