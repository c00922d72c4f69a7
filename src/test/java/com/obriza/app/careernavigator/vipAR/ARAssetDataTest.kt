/*
 * Checks that ARAssetData reports an error when the asset pack it fetched does not hold the
 * requested model. States records every LoadingState in the order it arrives. The test waits until
 * the last one is Ready or Error, then requires Downloading first and Error last.
 */
package com.obriza.app.careernavigator.vipAR

import com.obriza.app.careernavigator.AppStart
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** ARAssetData's check that the fetched pack holds the model (the packs in stubs/data, as at the app's start). */
@RunWith(RobolectricTestRunner::class)
class ARAssetDataTest {
    private val app = RuntimeEnvironment.getApplication()

    private class States : IARState {
        val all = mutableListOf<IARState.LoadingState>()
        override fun updateState(currentState: IARState.LoadingState) { all += currentState }
    }

    @Test
    fun aModelTheFetchedPackLacksIsAnError() {
        AppStart.startStubs()
        val states = States()
        // cnav_one_asset_pack holds no M1A2_Abrams.glb
        ARAssetData(ARAsset.ABRAMS, states).registerAssetPackListener(app)
        // runUntil returns once this is non-null, that is, once the latest state is terminal.
        AppStart.runUntil { states.all.lastOrNull()?.takeIf { it is IARState.LoadingState.Ready || it is IARState.LoadingState.Error } }
        assertTrue(states.all.first() is IARState.LoadingState.Downloading)
        assertTrue(states.all.last() is IARState.LoadingState.Error)
    }
}
