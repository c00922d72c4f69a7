package com.obriza.app.careernavigator

import com.obriza.app.careernavigator.core.data.CareersDataRepository
import com.obriza.app.careernavigator.core.network.NetworkHelper
import com.obriza.app.careernavigator.stubs.CareersStubServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.net.URI

/** Career videos downloaded from the stub video host. */
@RunWith(RobolectricTestRunner::class)
class CareerVideoCacheManagerTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun aDownloadedVideoReplacesItsUrlAndAMissingOneKeepsIt() {
        val stub = CareersStubServer.shared()
        CareersDataRepository.initialize(context, true)
        runBlocking(Dispatchers.IO) {
            CareersDataRepository.loadCmtCareersFromServerIfNeeded(NetworkHelper.getInstance(context), 0)
        }
        CareerVideoCacheManager.initialize(context)
        runBlocking { CareerVideoCacheManager.downloadAllVideos(context).join() }
        assertEquals(9, CareerVideoCacheManager.countOfAllVideos())
        assertEquals(2, CareerVideoCacheManager.countOfDownloadedVideos())

        val remote = stub.baseUrl() + "/videos/25B.mp4"
        val local = CareerVideoCacheManager.replaceURLWithLocalFileIfExists(context, remote)
        assertEquals("stand-in video 25B\n", File(URI(local)).readText())
        val missing = stub.baseUrl() + "/videos/68W.mp4"
        assertEquals(missing, CareerVideoCacheManager.replaceURLWithLocalFileIfExists(context, missing))

        CareerVideoCacheManager.deleteAllVideos(context)
        assertEquals(remote, CareerVideoCacheManager.replaceURLWithLocalFileIfExists(context, remote))
    }
}
