// Stand-in for the app store's asset pack manager (see LocalAssetPackManager).
package com.google.android.play.core.assetpacks;

import android.app.Activity;

import com.google.android.play.core.tasks.Task;

import java.util.List;

public interface AssetPackManager {
    void registerListener(AssetPackStateUpdateListener listener);

    void unregisterListener(AssetPackStateUpdateListener listener);

    /** Starts downloading the named packs; the task gives their states when the request is taken. */
    Task<AssetPackStates> fetch(List<String> packNames);

    /** The location of an installed pack, or null when it is not installed. */
    AssetPackLocation getPackLocation(String packName);

    /** Lets the packs that wait for Wi-Fi download over the cellular network. */
    Task<Integer> showCellularDataConfirmation(Activity activity);
}
