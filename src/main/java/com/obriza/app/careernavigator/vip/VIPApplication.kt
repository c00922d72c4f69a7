/*
 * Sets up the VIP variant of the app when the process starts: it initializes the VIP data
 * repositories, builds a Picasso instance whose OkHttp downloader caches to a "vip-cache"
 * directory, and configures AltBeacon background scanning. refreshRegionsAndStartMonitoring turns
 * every repository asset that has a beacon into a monitored region, keeping its own list so a
 * later refresh can remove what it added. When a region is entered, didEnterRegion looks the asset
 * up by the region's three identifiers on an IO thread and shows a nearby notification from the
 * main thread.
 */
package com.obriza.app.careernavigator.vip

import android.content.Context
import com.obriza.app.careernavigator.CNAVApplication
import com.obriza.app.careernavigator.KioskManager
import com.obriza.app.careernavigator.core.utilities.Logger
import com.obriza.app.careernavigator.vip.data.VipDataRepository
import com.obriza.app.careernavigator.vip.network.VipNotificationManager
import com.obriza.app.careernavigator.vipAR.VipARDataRepository
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import java.io.File
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.altbeacon.beacon.BeaconManager
import org.altbeacon.beacon.BeaconParser
import org.altbeacon.beacon.Identifier
import org.altbeacon.beacon.Region
import org.altbeacon.beacon.powersave.BackgroundPowerSaver
import org.altbeacon.beacon.startup.BootstrapNotifier
import org.altbeacon.beacon.startup.RegionBootstrap

class VIPApplication : CNAVApplication(), BootstrapNotifier {
    /**
     * Created on the first refresh and reused afterwards; stays null until that job runs.
     */
    private var regionBootstrap: RegionBootstrap? = null
    lateinit var cachedPicasso: Picasso
    lateinit var downloader: OkHttp3Downloader
    private var backgroundPowerSaver: BackgroundPowerSaver? = null
    /**
     * Mirrors the regions currently added to regionBootstrap, since only these can be removed on
     * the next refresh.
     */
    private val regions: MutableList<Region> = mutableListOf();
    /**
     * The most recent refresh job; starting a new refresh cancels it first.
     */
    var regionJob: Job? = null

    override fun onCreate() {
        super.onCreate();

        VipDataRepository.initialize(applicationContext, false)
        VipARDataRepository.initialize(applicationContext, false)

        val cacheDir: File = createVipCacheDir(this)
        downloader = OkHttp3Downloader(cacheDir)

        cachedPicasso = Picasso.Builder(applicationContext)
            .downloader(downloader)
            .build()

        Logger.logDebug("VIP", "App started up");
        backgroundPowerSaver = BackgroundPowerSaver(this)
        val beaconManager: BeaconManager = BeaconManager.getInstanceForApplication(this)

        // 15 * 60 * 1000 = 900,000 ms, so background scans are 15 minutes apart.
        beaconManager.setBackgroundBetweenScanPeriod(15 * 60 * 1000)
        // Region state is not persisted, so inside or outside status is not restored after a
        // restart.
        beaconManager.setRegionStatePersistenceEnabled(false)

        beaconManager.getBeaconParsers().add(
            BeaconParser().setBeaconLayout("m:0-3=4c000215,i:4-19,i:20-21,i:22-23,p:24-24")
        )

        // Runs after the parser is added, so the monitored regions use that layout.
        refreshRegionsAndStartMonitoring()
        KioskManager.initialize(this)
    }

    override fun didEnterRegion(region: Region?) {
        Logger.logDebug("VIP", "Got a didEnterRegion call")
        GlobalScope.launch(Dispatchers.IO) {
            if (region != null) {
                // The three identifiers match how refreshRegionsAndStartMonitoring builds each
                // region: UUID, then major, then minor.
                val uuid = region.id1.toString()
                val major = region.id2.toInt()
                val minor = region.id3.toInt()
                val beaconAssetCore =
                    VipDataRepository.getAssetForBeaconData(uuid, major, minor)
                if (beaconAssetCore != null) {
                    // Assets without a beacon, or unknown identifiers, produce no notification.
                    beaconAssetCore.beacon?.let { beacon ->
                        GlobalScope.launch(Dispatchers.Main) {
                            VipNotificationManager.displayNearbyNotification(
                                this@VIPApplication,
                                beacon.hashCode(),
                                beacon.title,
                                beacon.nearbyText
                            )
                        }
                    }
                }
            }
        }
    }

    override fun didExitRegion(region: Region?) {
        // don't need to do anything here
    }

    override fun didDetermineStateForRegion(state: Int, region: Region?) {
        // don't need to do anything here
    }

    /**
     * The lock only covers cancelling and replacing regionJob; the job's body runs later on an IO
     * thread, outside the lock.
     */
    @Synchronized
    fun refreshRegionsAndStartMonitoring() {
        regionJob?.cancel()
        regionJob = MainScope().launch(Dispatchers.IO) {
            val assets =
                VipDataRepository.allAssetsWithBeacons

            if (regionBootstrap == null) {
                regionBootstrap = RegionBootstrap(this@VIPApplication, mutableListOf())
            }

            regionBootstrap?.let {
                // First purge all the regions we've already setup
                regions.forEach { region -> it.removeRegion(region) }
                regions.clear()

                for (assetCore in assets) {
                    assetCore.beacon?.let {beacon ->
                        val region = Region(
                            beacon.identifier + "/" + beacon.major + "/" + beacon.minor,
                            Identifier.fromUuid(
                                UUID.fromString(
                                    beacon.identifier
                                )
                            ),
                            Identifier.fromInt(beacon.major),
                            Identifier.fromInt(beacon.minor)
                        )
                        regions.add(region)
                        it.addRegion(region)
                    }
                }
            }
        }
    }

    private fun createVipCacheDir(context: Context): File {
        val cacheDir = File(context.applicationContext.cacheDir, "vip-cache")
        // mkdirs is called only when the directory is missing; the same path is returned either
        // way.
        if (!cacheDir.exists()) cacheDir.mkdirs()
        return cacheDir
    }
}
