// Stand-in for the app store's asset pack location (see LocalAssetPackManager).
package com.google.android.play.core.assetpacks;

/** Where an installed pack's asset files are. */
public final class AssetPackLocation {
    private final String assetsPath;

    AssetPackLocation(String assetsPath) {
        this.assetsPath = assetsPath;
    }

    public String assetsPath() {
        return assetsPath;
    }
}
