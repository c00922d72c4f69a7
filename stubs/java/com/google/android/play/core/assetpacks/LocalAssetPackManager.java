// Stands for the app store's asset pack delivery, a host service that cannot run here.
// Packs are served from a local folder: the system property "assetpacks.source.dir", else
// <external files dir>/assetpacks-source. Each pack is a folder there, named as the pack,
// holding the pack's asset files. fetch copies a pack to <files dir>/assetpacks/<pack>/assets and
// reports PENDING, DOWNLOADING (bytes so far of the total), TRANSFERRING and COMPLETED to the
// listeners, or FAILED when the copy fails. A pack the folder does not hold fails the fetch task.
// A pack larger than CELLULAR_LIMIT while the active network is metered stays WAITING_FOR_WIFI
// until showCellularDataConfirmation.
package com.google.android.play.core.assetpacks;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.play.core.assetpacks.model.AssetPackStatus;
import com.google.android.play.core.tasks.Task;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

final class LocalAssetPackManager implements AssetPackManager {
    static final String SOURCE_DIR_PROPERTY = "assetpacks.source.dir";
    /** Larger downloads wait for an unmetered network unless the user agrees. */
    static final long CELLULAR_LIMIT = 150L * 1024 * 1024;
    private static final long PROGRESS_STEP = 1024 * 1024;

    private static final ExecutorService downloads = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "asset-pack-download");
        t.setDaemon(true);
        return t;
    });

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<AssetPackStateUpdateListener> listeners = new CopyOnWriteArrayList<>();
    private final List<String> waitingForWifi = new ArrayList<>();

    LocalAssetPackManager(Context context) {
        this.context = context;
    }

    @Override
    public void registerListener(AssetPackStateUpdateListener listener) {
        listeners.add(listener);
    }

    @Override
    public void unregisterListener(AssetPackStateUpdateListener listener) {
        listeners.remove(listener);
    }

    @Override
    public Task<AssetPackStates> fetch(List<String> packNames) {
        LocalTask<AssetPackStates> task = new LocalTask<>();
        Map<String, AssetPackState> states = new HashMap<>();
        List<String> start = new ArrayList<>();
        for (String name : packNames) {
            File source = new File(sourceDir(), name);
            if (installedDir(name).isDirectory()) {
                long size = sizeOf(installedDir(name));
                states.put(name, new AssetPackState(AssetPackStatus.COMPLETED, size, size));
            } else if (!source.isDirectory()) {
                main.post(() -> task.setException(new FileNotFoundException("asset pack not available: " + name)));
                return task;
            } else if (sizeOf(source) > CELLULAR_LIMIT && isNetworkMetered()) {
                synchronized (waitingForWifi) {
                    waitingForWifi.add(name);
                }
                states.put(name, new AssetPackState(AssetPackStatus.WAITING_FOR_WIFI, 0, sizeOf(source)));
            } else {
                states.put(name, new AssetPackState(AssetPackStatus.PENDING, 0, sizeOf(source)));
                start.add(name);
            }
        }
        // the request's answer reaches its listeners before the first download update
        main.post(() -> {
            task.setResult(new AssetPackStates(states));
            for (String name : start) {
                downloads.execute(() -> download(name));
            }
        });
        return task;
    }

    @Override
    public AssetPackLocation getPackLocation(String packName) {
        File dir = installedDir(packName);
        return dir.isDirectory() ? new AssetPackLocation(new File(dir, "assets").getPath()) : null;
    }

    @Override
    public Task<Integer> showCellularDataConfirmation(Activity activity) {
        // No dialog is shown and the activity is ignored: any packs that are waiting resume at
        // once, as if the user agreed. With none waiting, the result is RESULT_CANCELED.
        LocalTask<Integer> task = new LocalTask<>();
        List<String> resumed;
        synchronized (waitingForWifi) {
            resumed = new ArrayList<>(waitingForWifi);
            waitingForWifi.clear();
        }
        for (String name : resumed) {
            downloads.execute(() -> download(name));
        }
        main.post(() -> task.setResult(resumed.isEmpty() ? Activity.RESULT_CANCELED : Activity.RESULT_OK));
        return task;
    }

    private void download(String name) {
        File source = new File(sourceDir(), name);
        File part = new File(installedRoot(), name + ".part");
        long total = sizeOf(source);
        try {
            deleteAll(part);
            report(AssetPackStatus.DOWNLOADING, 0, total);
            long[] done = {0, 0};
            copy(source, new File(part, "assets"), done, total);
            report(AssetPackStatus.TRANSFERRING, total, total);
            if (!part.renameTo(installedDir(name))) {
                throw new IOException("cannot install asset pack " + name);
            }
            report(AssetPackStatus.COMPLETED, total, total);
        } catch (IOException e) {
            deleteAll(part);
            report(AssetPackStatus.FAILED, 0, total);
        }
    }

    /** done[0] counts the bytes copied, done[1] the bytes last reported. */
    private void copy(File from, File to, long[] done, long total) throws IOException {
        if (from.isDirectory()) {
            if (!to.isDirectory() && !to.mkdirs()) {
                throw new IOException("cannot create " + to);
            }
            File[] children = from.listFiles();
            if (children == null) {
                throw new IOException("cannot list " + from);
            }
            for (File child : children) {
                copy(child, new File(to, child.getName()), done, total);
            }
            return;
        }
        byte[] buffer = new byte[64 * 1024];
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
                done[0] += n;
                if (done[0] - done[1] >= PROGRESS_STEP) {
                    done[1] = done[0];
                    report(AssetPackStatus.DOWNLOADING, done[0], total);
                }
            }
        }
    }

    /**
     * The state carries no pack name, unlike the library's, which has name(), so updates from
     * several packs downloading at once cannot be told apart.
     */
    private void report(int status, long downloaded, long total) {
        AssetPackState state = new AssetPackState(status, downloaded, total);
        main.post(() -> {
            for (AssetPackStateUpdateListener listener : listeners) {
                listener.onStateUpdate(state);
            }
        });
    }

    private boolean isNetworkMetered() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm != null && cm.isActiveNetworkMetered();
    }

    private File sourceDir() {
        String dir = System.getProperty(SOURCE_DIR_PROPERTY);
        if (dir != null) {
            return new File(dir);
        }
        File external = context.getExternalFilesDir(null);
        return new File(external != null ? external : context.getFilesDir(), "assetpacks-source");
    }

    private File installedRoot() {
        return new File(context.getFilesDir(), "assetpacks");
    }

    private File installedDir(String name) {
        return new File(installedRoot(), name);
    }

    private static long sizeOf(File file) {
        File[] children = file.listFiles();
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += sizeOf(child);
        }
        return size;
    }

    private static void deleteAll(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteAll(child);
            }
        }
        file.delete();
    }
}
