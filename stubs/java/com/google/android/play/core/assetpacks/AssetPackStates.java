// Stand-in for the app store's asset pack states (see LocalAssetPackManager).
package com.google.android.play.core.assetpacks;

import java.util.Map;

/** The states of the packs one request named, by pack name. */
public final class AssetPackStates {
    private final Map<String, AssetPackState> packStates;

    AssetPackStates(Map<String, AssetPackState> packStates) {
        this.packStates = packStates;
    }

    public Map<String, AssetPackState> packStates() {
        return packStates;
    }
}
