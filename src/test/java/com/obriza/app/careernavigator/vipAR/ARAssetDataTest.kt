package com.obriza.app.careernavigator.vipAR

import android.os.Looper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.nio.file.Files

/** An AR model's asset pack fetched through ARAssetData (packs served from a local folder). */
@RunWith(RobolectricTestRunner::class)
class ARAssetDataTest {
    private val app = RuntimeEnvironment.getApplication()
    private val source = Files.createTempDirectory("packs").toFile()

    private class States : IARState {
        val all = mutableListOf<IARState.LoadingState>()
        override fun updateState(currentState: IARState.LoadingState) { all += currentState }
    }

    private fun fetch(asset: ARAsset): Pair<ARAssetData, States> {
        val states = States()
        val data = ARAssetData(asset, states)
        data.registerAssetPackListener(app)
        val end = System.currentTimeMillis() + 10_000
        while (states.all.last() !is IARState.LoadingState.Ready && states.all.last() !is IARState.LoadingState.Error
            && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return data to states
    }

    @After
    fun clear() {
        System.clearProperty("assetpacks.source.dir")
        source.deleteRecursively()
    }

    @Test
    fun modelInTheDownloadedPackIsReadyAndAModelThePackLacksIsAnError() {
        System.setProperty("assetpacks.source.dir", source.path)
        File(source, "cnav_one_asset_pack").mkdirs()
        File(source, "cnav_one_asset_pack/blackhawk.glb").writeText("glTF")

        val (data, states) = fetch(ARAsset.BLACKHAWK)
        assertTrue(states.all.first() is IARState.LoadingState.Downloading)
        assertTrue(states.all.last() is IARState.LoadingState.Ready)
        assertEquals("glTF", File(data.getAbsoluteAssetPath()!!).readText())

        // same pack, already installed, but no M1A2_Abrams.glb in it
        assertTrue(fetch(ARAsset.ABRAMS).second.all.last() is IARState.LoadingState.Error)
        // a pack the folder does not hold
        assertTrue(fetch(ARAsset.FT17).second.all.last() is IARState.LoadingState.Error)
    }
}
