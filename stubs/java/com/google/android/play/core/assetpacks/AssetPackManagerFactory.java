// Stand-in for the app store's asset pack manager factory (see LocalAssetPackManager).
package com.google.android.play.core.assetpacks;

import android.content.Context;

public final class AssetPackManagerFactory {
    private AssetPackManagerFactory() {
    }

    public static AssetPackManager getInstance(Context context) {
        return new LocalAssetPackManager(context.getApplicationContext());
    }
}
