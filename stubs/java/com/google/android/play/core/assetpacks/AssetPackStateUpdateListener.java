// Stand-in for the app store's asset pack listener (see LocalAssetPackManager).
package com.google.android.play.core.assetpacks;

public interface AssetPackStateUpdateListener {
    void onStateUpdate(AssetPackState state);
}
