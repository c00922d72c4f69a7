package com.obriza.app.careernavigator.vipAR

import android.os.Looper
import com.obriza.app.careernavigator.AppStart
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** An AR model's asset pack fetched through ARAssetData (the packs in stubs/data, as at the app's start). */
@RunWith(RobolectricTestRunner::class)
class ARAssetDataTest {
    private val app = RuntimeEnvironment.getApplication()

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

    @Test
    fun modelInTheDownloadedPackIsReadyAndAModelThePackLacksIsAnError() {
        AppStart.startStubs()
        val (data, states) = fetch(ARAsset.BLACKHAWK)
        assertTrue(states.all.first() is IARState.LoadingState.Downloading)
        assertTrue(states.all.last() is IARState.LoadingState.Ready)
        val model = File(System.getProperty("assetpacks.source.dir"), "cnav_one_asset_pack/blackhawk.glb")
        assertTrue(model.readBytes().contentEquals(File(data.getAbsoluteAssetPath()!!).readBytes()))

        // same pack, already installed, but no M1A2_Abrams.glb in it
        assertTrue(fetch(ARAsset.ABRAMS).second.all.last() is IARState.LoadingState.Error)
        // a pack the folder does not hold
        assertTrue(fetch(ARAsset.BOFERS).second.all.last() is IARState.LoadingState.Error)
    }
}
