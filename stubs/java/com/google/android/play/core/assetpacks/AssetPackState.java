// Stand-in for the app store's asset pack state (see LocalAssetPackManager).
package com.google.android.play.core.assetpacks;

/** One pack's status (an AssetPackStatus value) and its download progress in bytes. */
public final class AssetPackState {
    /**
     * Lacks the library's name() and errorCode().
     */
    private final int status;
    private final long bytesDownloaded;
    private final long totalBytesToDownload;

    AssetPackState(int status, long bytesDownloaded, long totalBytesToDownload) {
        this.status = status;
        this.bytesDownloaded = bytesDownloaded;
        this.totalBytesToDownload = totalBytesToDownload;
    }

    public int status() {
        return status;
    }

    public long bytesDownloaded() {
        return bytesDownloaded;
    }

    public long totalBytesToDownload() {
        return totalBytesToDownload;
    }
}
