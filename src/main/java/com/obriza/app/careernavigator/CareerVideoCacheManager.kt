package com.obriza.app.careernavigator

import android.content.Context
import android.net.Uri
import com.obriza.app.careernavigator.core.data.CareersDataRepository
import com.obriza.app.careernavigator.core.utilities.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File

/**
 * Local copies of the career videos, kept in the app's files under each video URL's last path
 * segment. Playback and offline kiosk mode use a local copy when one exists.
 */
object CareerVideoCacheManager {
    private const val VIDEO_DIRECTORY = "career_videos"

    /**
     * One client for all downloads, so connections and threads are shared.
     */
    private val client = OkHttpClient()
    /**
     * With SupervisorJob, one failed recheck doesn't cancel the others, and the IO dispatcher
     * keeps network and disk work off the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    // Set by the last recheck: the video URLs of all careers, and those with a local copy.
    @Volatile private var allVideoURLs: List<String> = listOf()
    /**
     * Written on IO threads and read from the UI; volatile makes each new set visible.
     */
    @Volatile private var downloadedVideoURLs: Set<String> = setOf()

    @JvmStatic
    fun initialize(context: Context) {
        videoDirectory(context).mkdirs()
    }

    fun downloadAllVideos(context: Context): Job = recheckVideoCache(context, true)

    fun deleteAllVideos(context: Context) {
        // listFiles gives null when the directory is missing. Leftover .part files are deleted
        // too.
        videoDirectory(context).listFiles()?.forEach { it.delete() }
        // The list of all videos stays; only the count of local copies drops to 0.
        downloadedVideoURLs = setOf()
    }

    /**
     * Returns the local file's URI when the video has been downloaded, otherwise the URL itself.
     */
    fun replaceURLWithLocalFileIfExists(context: Context, url: String): String {
        // A URL without a path segment never gets a local copy.
        val file = localFile(context, url) ?: return url
        return if (file.exists()) Uri.fromFile(file).toString() else url
    }

    fun countOfDownloadedVideos(): Int = downloadedVideoURLs.size

    fun countOfAllVideos(): Int = allVideoURLs.size

    /**
     * Counts the careers' videos and their local copies again; with downloadMissing, the videos
     * without a copy are downloaded one after another.
     */
    fun recheckVideoCache(context: Context, downloadMissing: Boolean): Job = scope.launch {
        // first() takes the careers as they are now, then stops collecting.
        val urls = CareersDataRepository.getAllCareers().first()
            .mapNotNull { it.videoURL }.filter { it.isNotEmpty() }.distinct()
        allVideoURLs = urls
        downloadedVideoURLs = urls.filter { localFile(context, it)?.exists() == true }.toSet()
        if (downloadMissing) {
            // One at a time, so only one video is in transit.
            for (url in urls.filter { !downloadedVideoURLs.contains(it) }) {
                if (download(context, url)) {
                    // A new set is assigned rather than changed in place, so readers always see a
                    // complete set.
                    downloadedVideoURLs = downloadedVideoURLs + url
                }
            }
        }
    }

    private fun videoDirectory(context: Context) = File(context.filesDir, VIDEO_DIRECTORY)

    private fun localFile(context: Context, url: String): File? {
        val name = Uri.parse(url).lastPathSegment ?: return null
        return File(videoDirectory(context), name)
    }

    // Writes to a temporary file first, so a broken download never counts as a local copy.
    private fun download(context: Context, url: String): Boolean {
        val file = localFile(context, url) ?: return false
        val partial = File(file.parentFile, file.name + ".part")
        return try {
            file.parentFile?.mkdirs()
            client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                if (!response.isSuccessful) {
                    Logger.logDebug("video cache", "download failed (${response.code}): $url")
                    // Returns from download itself; use still closes the response.
                    return false
                }
                partial.outputStream().use { response.body!!.byteStream().copyTo(it) }
            }
            // The rename result is the return value, so a failed rename counts as a failed
            // download.
            partial.renameTo(file)
        } catch (e: Exception) {
            Logger.logDebug("video cache", "download failed: $url $e")
            // Network and file errors leave no partial file behind.
            partial.delete()
            false
        }
    }
}
