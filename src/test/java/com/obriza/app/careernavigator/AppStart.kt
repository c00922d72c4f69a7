package com.obriza.app.careernavigator

import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.obriza.app.careernavigator.core.data.CNavDatabase
import com.obriza.app.careernavigator.core.data.CareersDataRepository
import com.obriza.app.careernavigator.core.utilities.AppState
import com.obriza.app.careernavigator.stubs.CareersStubServer
import com.obriza.app.careernavigator.vip.network.VipNetworkConfig
import com.google.mlkit.common.sdkinternal.MlKitContext
import java.io.File
import java.io.FileOutputStream
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import stubserver.vip.VipStandInServer

/**
 * Starts the app as Android does: the stubs, the manifest's Application (Robolectric creates it),
 * the manifest's content providers, then the activity the manifest marks MAIN/LAUNCHER; runs the
 * main looper until the screen after the splash shows, prints its texts and saves it as
 * target/app-start.png.  Run: mvn -B -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        val screen = startApp()
        println("Screen after the splash: ${screen.javaClass.simpleName}")
        shownTexts(screen.window.decorView).forEach { println("  $it") }
        // basedir is the module folder when Maven runs the test; elsewhere the working directory.
        val png = File(System.getProperty("basedir", "."), "target/app-start.png")
        savePng(screen.window.decorView, png)
        println("Saved $png")
        // Checks only that a non-empty image was written.
        assertTrue(png.length() > 0)
    }

    companion object {
        /**
         * Kept in the companion, so later starts in the same class loader reuse the first server's
         * URL.
         */
        private var vipUrl: String? = null

        fun startStubs() {
            val careers = CareersStubServer.shared()
            if (vipUrl == null) {
                vipUrl = VipStandInServer.shared().baseUrl()
            }
            // Set before the app starts, so its network code sees the stubs' URL.
            VipNetworkConfig.VIP_BASE_API = vipUrl!!
            VipNetworkConfig.AAU_BASE_API = vipUrl!!
            val data = File(System.getProperty("basedir", "."), "stubs/data")
            System.setProperty("assetpacks.source.dir", File(data, "assetpacks").path)
            // Robolectric's media player plays the sounds the video host holds, at the bundled
            // data's URLs and at the stub's, for as long as the file lasts
            File(data, "videos").listFiles { f -> f.name.endsWith(".mp3") }!!.forEach { sound ->
                val info = ShadowMediaPlayer.MediaInfo(mp3Millis(sound), 0)
                // The same length is registered under both hosts, so either URL plays.
                for (host in listOf("https://videos.careers.example", careers.baseUrl() + "/videos")) {
                    ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("$host/${sound.name}"), info)
                }
            }
        }

        /** The length of a constant bit rate MP3: its bits over the bit rate of its first frame header. */
        private fun mp3Millis(file: File): Int {
            // The file must start with a frame header: bytes 1 and 2 are read from offset 0.
            val header = file.readBytes()
            // Both bits of 0x18 set in byte 1 select the first table; the top four bits of byte 2
            // index it.
            val kbps = if (header[1].toInt() and 0x18 == 0x18) listOf(0, 32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320)
                else listOf(0, 8, 16, 24, 32, 40, 48, 56, 64, 80, 96, 112, 128, 144, 160)
            // A kbps value is also bits per millisecond: 160,000 bytes at 128 kbps give 1,280,000
            // / 128 = 10,000 ms.
            return (file.length() * 8 / kbps[(header[2].toInt() shr 4) and 15]).toInt()
        }

        /** The launcher activity, then the activity it starts once the splash is done. */
        fun startApp(): MainActivity {
            // Must run before anything asks these singletons for an instance.
            freshProcess()
            val app = RuntimeEnvironment.getApplication()
            // Providers before any activity, as on a device.
            installProviders(app)
            // first throws if the manifest has no launcher activity.
            val launcher = app.packageManager.queryIntentActivities(
                Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName), 0
            ).first().activityInfo.name
            @Suppress("UNCHECKED_CAST")
            val splash = Robolectric.buildActivity(Class.forName(launcher) as Class<Activity>,
                Intent(Intent.ACTION_MAIN).setClassName(app, launcher)).setup().get()
            // nextStartedActivity removes the intent it returns, so it is read only once.
            val next = runUntil { shadowOf(splash).nextStartedActivity }
            val main = startNext(next) as MainActivity
            awaitCareersUpdate(main)
            return main
        }

        /**
         * The careers update the main screen's first resume enqueues runs to its end against the
         * stub, and the list then shows the careers stored.
         */
        fun awaitCareersUpdate(main: MainActivity) {
            val work = WorkManager.getInstance(main)
            // takeIf maps "not finished yet" to null so runUntil keeps waiting; singleOrNull is
            // null until the work is enqueued.
            runUntil { work.getWorkInfosForUniqueWork("update careers data").get().singleOrNull()?.state?.isFinished?.takeIf { it } }
            val stored = CareersDataRepository.search("").await().map { it.mosCode }.toSet()
            // Sets, so the list's order does not matter.
            runUntil { careerCodes(main).takeIf { it.toSet() == stored } }
        }

        /**
         * Robolectric keeps one class loader for the tests of a class, so the process-wide
         * singletons an earlier test made (on its application's files) are dropped, as a new
         * process would start without them.
         */
        fun freshProcess() {
            for ((cls, field) in listOf(CNavDatabase::class.java to "instance", AppState::class.java to "mInstance")) {
                // Static fields, so the receiver is null.
                cls.getDeclaredField(field).apply { isAccessible = true }.set(null, null)
            }
        }

        /**
         * Providers start before any activity, as on a device (Robolectric leaves them out). The
         * process takes the package's name, as Android gives it when the manifest names none
         * (Robolectric leaves it null, and WorkManager would then run no work in this process).
         * The app's servers are the stubs by then.
         */
        fun installProviders(app: Application) {
            startStubs()
            // Cleared before the providers run, so they build new instances on this application.
            forgetProcessSingletons()
            app.applicationInfo.processName = app.packageName
            // providers is null when the manifest declares none.
            app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
                @Suppress("UNCHECKED_CAST")
                Robolectric.setupContentProvider(Class.forName(it.name) as Class<ContentProvider>, it.authority)
            }
        }

        /**
         * WorkManager, App Startup and ML Kit (its one context, which its init provider makes) keep
         * instances in statics, which outlive a test's application.
         */
        fun forgetProcessSingletons() {
            for ((cls, field) in listOf("androidx.work.impl.WorkManagerImpl" to "sDefaultInstance",
                    "androidx.work.impl.WorkManagerImpl" to "sDelegatedInstance", "androidx.startup.AppInitializer" to "sInstance")) {
                Class.forName(cls).getDeclaredField(field).apply { isAccessible = true }.set(null, null)
            }
            // single throws unless exactly one field has MlKitContext's own type.
            MlKitContext::class.java.declaredFields.single { it.type == MlKitContext::class.java }
                .apply { isAccessible = true }.set(null, null)
        }

        /** Starts the activity an intent names, as the system would. */
        fun startNext(intent: Intent): Activity {
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(intent.component!!.className) as Class<Activity>
            return Robolectric.buildActivity(cls, intent).setup().get()
        }

        /** Runs the main looper (and lets background work go on) until [f] gives a value. */
        fun <T> runUntil(f: () -> T?): T {
            // 600 rounds of 50 ms looper time plus 10 ms real sleep: about 30 s of looper clock
            // and at least 6 s of real time before it gives up.
            repeat(600) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                // repeat is inline, so this return leaves runUntil itself.
                f()?.let { return it }
                Thread.sleep(10)
            }
            throw AssertionError("timed out")
        }

        fun careerRows(list: RecyclerView?): List<SearchAdapterRows.CareerRow> =
            (list?.adapter as? SearchAdapter)?.data?.filterIsInstance<SearchAdapterRows.CareerRow>() ?: emptyList()

        fun careerCodes(main: Activity): List<String> =
            careerRows(main.findViewById(R.id.search_results_list)).map { it.career.mosCode }

        /** Taps the row at the first position [match] accepts, once the list has laid it out. */
        fun tapRow(list: RecyclerView, match: (Int) -> Boolean) {
            val position = runUntil { (0 until (list.adapter?.itemCount ?: 0)).firstOrNull(match) }
            // The holder is null until the list lays out that position.
            list.scrollToPosition(position)
            runUntil { list.findViewHolderForAdapterPosition(position) }.itemView.performClick()
        }

        /** The careers list's row of the career [code], opened. */
        fun openCareer(main: MainActivity, code: String): MOSDetailActivity {
            val list = runUntil { main.findViewById<RecyclerView>(R.id.search_results_list) }
            tapRow(list) { ((list.adapter as SearchAdapter).data[it] as? SearchAdapterRows.CareerRow)?.career?.mosCode == code }
            return startNext(shadowOf(main).nextStartedActivity) as MOSDetailActivity
        }

        fun allViews(view: View): List<View> =
            if (view is ViewGroup) listOf(view) + (0 until view.childCount).flatMap { allViews(view.getChildAt(it)) }
            else listOf(view)

        /** The row of the list that shows the text, scrolling the list to it. */
        fun rowWithText(list: RecyclerView, text: String): View {
            // Waits for a non-empty list; the count is read once.
            for (position in 0 until runUntil { list.adapter?.itemCount?.takeIf { it > 0 } }) {
                list.scrollToPosition(position)
                runUntil { list.findViewHolderForAdapterPosition(position) }
                // Checks every attached row, since the row showing the text need not be at the
                // scrolled position.
                val row = (0 until list.childCount).map { list.getChildAt(it) }
                    .firstOrNull { row -> allViews(row).any { it is TextView && it.isShown && it.text.toString() == text } }
                if (row != null) return row
            }
            throw AssertionError("no row shows $text")
        }

        /** The More tab's Learn More list. */
        fun learnMoreList(main: MainActivity): RecyclerView {
            // Setting the selected id acts like a tap and opens the tab.
            main.findViewById<BottomNavigationView>(R.id.bottomBar).selectedItemId = R.id.bottomBarMore
            return runUntil { main.supportFragmentManager.fragments.filterIsInstance<LearnMoreTab>().singleOrNull()?.view }
                .findViewById(R.id.recycler_view)
        }

        /** Texts of the views on screen (not hidden, transparent or laid out off it). */
        fun shownTexts(view: View): List<String> = when {
            // getGlobalVisibleRect is false for a view clipped off screen.
            !view.isShown || view.alpha == 0f || !view.getGlobalVisibleRect(Rect()) -> emptyList()
            view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
            view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
            else -> emptyList()
        }

        fun savePng(view: View, file: File) {
            // The view must be laid out; a width or height of 0 makes createBitmap throw.
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            file.parentFile?.mkdirs()
            // PNG is lossless and ignores the quality value.
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }
}
