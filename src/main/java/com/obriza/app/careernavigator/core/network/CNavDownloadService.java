/*
 * Keeps the local career database filled from two sources: a careers JSON asset bundled with the
 * app and a remote server. When run as a JobIntentService, onHandleWork first clears legacy
 * database files and seeds careers, recruiter stations and zip geo data from assets. It then asks
 * the server for its version at most once per boot or per 24 hours, and downloads careers when the
 * server's version is newer. Both paths end in saveDataMOSs, which replaces all career rows and
 * their child rows in one transaction and records the new version under the "mos version" key.
 */
package com.obriza.app.careernavigator.core.network;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.obriza.app.careernavigator.core.data.CNavDatabase;
import com.obriza.app.careernavigator.core.data.CareersDataRepository;
import com.obriza.app.careernavigator.core.data.DataVersion;
import com.obriza.app.careernavigator.core.data.MOSDao;
import com.obriza.app.careernavigator.core.data.MosResponseData;
import com.obriza.app.careernavigator.core.data.MosVersionData;
import com.obriza.app.careernavigator.core.data.ServerVersionResponseData;
import com.obriza.app.careernavigator.core.mos.DataASVAB;
import com.obriza.app.careernavigator.core.mos.DataDescription;
import com.obriza.app.careernavigator.core.mos.DataMOS;
import com.obriza.app.careernavigator.core.mos.DataMOSCore;
import com.obriza.app.careernavigator.core.mos.DataMediaFile;
import com.obriza.app.careernavigator.core.mos.DataRelatedCareer;
import com.obriza.app.careernavigator.core.mos.DataTag;
import com.obriza.app.careernavigator.core.mos.DataTagMapping;
import com.obriza.app.careernavigator.core.utilities.AppState;
import com.obriza.app.careernavigator.core.utilities.Logger;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import retrofit2.Response;

public class CNavDownloadService extends JobIntentService {

    /**
     * These are shared static instances reused for every broadcast, and receivers match on their
     * action strings.
     */
    public static final Intent MOSDownLoadStarted = new Intent("MOSDownLoadStarted");
    public static final Intent MOSDownLoadCompleted = new Intent("MOSDownLoadCompleted");
    /**
     * This flag is read once, when the class initialises, to pick the asset path below. Changing
     * it later still turns on the 10-second pause in onHandleWork but does not change which asset
     * file is loaded.
     */
    public static boolean isTesting = false;
    private static final String productionCareers = "data/DefaultCareers.json";
    private static final String testingCareers = "data/TestingCareers.json";
    private static final String CAREERS_ASSETS_FILE = isTesting
            ? testingCareers
            : productionCareers;

    /**
     * Folds a tag's id and language into one int key that serves both as the tag's _id and as its
     * mapping target. For example, tagId 7 with language 2 gives 1000*2+7 = 2007, and the long sum
     * is narrowed to int.
     */
    private static int getTagMappingKey(final long tagId, final int tagLanguageId) {
        return (int) ((1000 * tagLanguageId) + tagId);
    }

    /**
     * Asks the server for its database version and, only when that is greater than currVersion,
     * downloads every career and replaces the stored set. Any exception from the calls or the save
     * is printed and swallowed, so a failed check keeps the existing data and sends no completed
     * broadcast.
     */
    private static void loadCareersFromServerIfNeeded(
            final Context applicationContext,
            final NetworkHelper networkHelper,
            final CNavDatabase instance,
            final int currVersion
    ) {
        Response<ServerVersionResponseData> versionData;
        try {
            versionData = networkHelper.service.getVersion(new JsonObject()).execute();
            if (versionData.isSuccessful() && versionData.body() != null) {
                final int serverVersion = versionData.body().dbVersion;
                if (serverVersion > currVersion) {
                    final Response<MosResponseData> response = networkHelper.service
                            .getCareers(new JsonObject())
                            .execute();
                    if (response.isSuccessful() && response.body() != null) {
                        // Started is sent once the careers response arrives but before the save,
                        // so listeners receive it even if the save then writes nothing.
                        LocalBroadcastManager
                                .getInstance(applicationContext)
                                .sendBroadcast(
                                        MOSDownLoadStarted);
                        // The version stored is the currDbVersion carried in the careers response,
                        // not serverVersion from the earlier call.
                        saveDataMOSs(instance, response.body().careers, response.body()
                                .currDbVersion);
                        final DataVersion dataMosVersion = instance
                                .versionDao()
                                .getVersion("mos version");
                        // Reading the version back shows whether the save took effect.
                        // saveDataMOSs writes nothing for an empty list or a nameless career, and
                        // the stored value also differs when the careers response reports another
                        // version than the version call. Only a match sends the completed
                        // broadcast.
                        if (dataMosVersion.version == serverVersion) {
                            Logger.logDebug("cnav", "mos save broadcast sent");
                            LocalBroadcastManager
                                    .getInstance(applicationContext)
                                    .sendBroadcast(
                                            MOSDownLoadCompleted);
                        }
                    }
                } else {
                    Logger.logDebug(
                            "cnav",
                            "no update needed: local version(" + currVersion
                                    + ") matches server version(" + serverVersion
                                    + ")"
                    );
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Seeds careers from assets. If the career table is empty, the stored version is reset to 0,
     * and 0 is passed on as the current version so the assets are reloaded.
     */
    static void loadCareersFromStorage(
            final Context applicationContext
    ) {
        final DataVersion version = CNavDatabase
                .getInstance(applicationContext)
                .versionDao()
                .getVersion("mos version");
        // A missing version row counts as 0, so any asset with a positive version is loaded.
        final int currVersion = null != version
                ? version.version
                : 0;
        final List<MOSDao.MosSearchResultObject> mosListCached = CNavDatabase
                .getInstance(applicationContext)
                .mosDao()
                .searchMOSNow(
                        "%%",
                        false,
                        false,
                        false,
                        false,
                        false,
                        new ArrayList<Long>(),
                        false,
                        new ArrayList<String>()
                );
        if (mosListCached.size() <= 0) {
            CNavDatabase
                    .getInstance(applicationContext)
                    .versionDao()
                    .updateVersion(
                            new DataVersion("mos version", 0));
        }
        // Example: a stored version of 5 with no careers present passes 0 here, so an asset at
        // version 5 is saved again.
        loadMOSFromAssets(
                CNavDatabase.getInstance(applicationContext),
                applicationContext,
                NetworkHelper.getInstance(applicationContext).gson,
                mosListCached.size() <= 0 ? 0 : currVersion
        );
    }

    /**
     * Delete legacy cache, location and image databases, then load careers,
     * recruiter stations and zip geo data from the bundled assets.
     */
    public static void loadInitialDataFromStorage(final Context applicationContext) {
        // File.delete returns false without throwing when the file is absent, and each result is
        // ignored. These steps therefore have no effect once the files are gone.
        final File oldMOSCache = new File(applicationContext
                .getDatabasePath(
                        "mos_cache.sqlite")
                .getAbsolutePath());
        oldMOSCache.delete();
        final File old_legacy_locations_db = new File(applicationContext
                .getDatabasePath(
                        "locations.db")
                .getAbsolutePath());
        old_legacy_locations_db.delete();
        final File old_legacy_images_db = new File(applicationContext
                .getDatabasePath(
                        "imageDb.sqlite")
                .getAbsolutePath());
        old_legacy_images_db.delete();
        Logger.logDebug("cnav", "load careers from assets");
        // Careers, recruiter stations and zip geo data load synchronously on the calling thread,
        // in this order.
        loadCareersFromStorage(applicationContext);
        Logger.logDebug(
                "cnav",
                "load Recruiters from assets"
        );
        CareersDataRepository.INSTANCE.loadRecruiterStations(applicationContext);
        Logger.logDebug(
                "cnav",
                "load ZipGeo from assets"
        );
        CareersDataRepository.INSTANCE.loadZipGeo(applicationContext);
    }

    public static void loadMOSFromAssets(
            final CNavDatabase instance,
            final Context applicationContext,
            final Gson gson,
            final int currVersion
    ) {
        Logger.logDebug("cnav", "check against assets");
        //get version from asset
        final MosVersionData versionData = gson.fromJson(
                loadStringFromAsset(
                        applicationContext,
                        CAREERS_ASSETS_FILE
                ),
                MosVersionData.class
        );
        Logger.logDebug("cnav", "starting to save to db");
        // The asset is parsed first only for its version, and only a strictly newer asset is
        // saved. For example, stored 3 with asset 3 leaves the database untouched, while asset 4
        // replaces it after the file is read and parsed a second time for the careers.
        if (currVersion < versionData.currDbVersion) {
            final MosResponseData responseData = gson.fromJson(
                    loadStringFromAsset(
                            applicationContext,
                            CAREERS_ASSETS_FILE
                    ),
                    MosResponseData.class
            );
            saveDataMOSs(instance, responseData.careers, responseData.currDbVersion);
        }
        Logger.logDebug("cnav", "DONE: check against assets");
    }

    /**
     * Reads a whole asset into a UTF-8 string, or prints the stack trace and returns null on any
     * IOException.
     */
    public static String loadStringFromAsset(
            final Context applicationContext,
            final String filePath
    ) {
        String json;
        try {
            final AssetManager assets = applicationContext.getAssets();
            final InputStream inputStream = assets.open(filePath);
            // The buffer is sized from available() and filled by a single read call.
            final int size = inputStream.available();
            final byte[] buffer = new byte[size];
            inputStream.read(buffer);
            inputStream.close();
            json = new String(
                    buffer,
                    StandardCharsets.UTF_8
            );
        } catch (final IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    /**
     * Replaces all stored careers with mosList and records mosDBVersion, so that the delete, the
     * inserts and the version update commit together.
     */
    public static void saveDataMOSs(
            final CNavDatabase instance,
            final List<DataMOS> mosList,
            final int mosDBVersion
    ) {
        instance.runInTransaction(() -> {
            if (mosList.size() > 0) {
                // Every career is checked before anything is deleted. A single null or empty
                // career_name logs a warning and returns from the lambda, keeping the old data and
                // version.
                for (final DataMOS mos : mosList) {
                    if (mos.career_name == null || mos.career_name.isEmpty()) {
                        Logger.logWarning(
                                "cnav",
                                new IllegalStateException("CAREER DATA is Invalid" + mos).toString()
                        );
                        return;
                    }
                }
                final ArrayList<DataASVAB> reqAsvabs = new ArrayList<>();
                final ArrayList<DataDescription> mosDescriptions = new ArrayList<>();
                final ArrayList<DataMediaFile> mediaFiles = new ArrayList<>();
                final ArrayList<DataRelatedCareer> mosRelatedCareers = new ArrayList<>();
                final HashMap<Integer, DataTag> dataTags = new HashMap<>();
                final ArrayList<DataTagMapping> dataTagMappings = new ArrayList<>();
                // Parents are cleared and reinserted first because the child rows gathered below
                // take the newly generated ids.
                instance.mosDao().deleteAllMOSs();
                // The copy widens the element type to DataMOSCore, since Java generics do not
                // accept a List<DataMOS> where a List<DataMOSCore> is expected.
                final ArrayList<DataMOSCore> mosListCopy = new ArrayList<>(mosList);
                final List<Long> mosIds = instance.mosDao().insertMOSs(mosListCopy);
                for (int i = 0; i < mosList.size(); i++) {
                    final DataMOS mos = mosList.get(i);
                    // Ids are paired with careers by index, which relies on insertMOSs returning
                    // them in the order of mosListCopy.
                    final long mosId = mosIds.get(i);
                    // Each career is given its generated id before its child lists are collected.
                    mos.setMosKeyForChildObejcts(mosId);
                    reqAsvabs.addAll(mos.reqAsvabScores);
                    mosDescriptions.addAll(mos.descriptions);
                    mediaFiles.addAll(mos.mediaFiles);
                    mosRelatedCareers.addAll(mos.relatedCareers);
                    for (final DataTag tag : mos.tags) {
                        final int tagMappingKey = getTagMappingKey(
                                tag.tagId,
                                tag.tagLanguageId
                        );
                        // Tags are deduplicated by key: the first tag seen for a key is stored
                        // with that key as _id, and later tags with an equal key only add a
                        // mapping. Example: two careers sharing tag 7 in language 2 give one
                        // stored tag 2007 and two mappings.
                        if (!dataTags.containsKey(tagMappingKey)) {
                            tag._id = tagMappingKey;
                            dataTags.put(tagMappingKey, tag);
                        }
                        dataTagMappings.add(new DataTagMapping(mosId, tagMappingKey));
                    }
                }
                // Children, tags and mappings are inserted only after every career has been
                // processed, with one batch call per table.
                instance.mosDao().insertASVAB(reqAsvabs);
                instance.mosDao().insertDescriptions(mosDescriptions);
                instance.mosDao().insertMediaFiles(mediaFiles);
                instance.mosDao().insertRelatedCareers(mosRelatedCareers);
                instance.mosDao().insertDataTags(dataTags
                        .values()
                        .toArray(new DataTag[]{}));
                instance.mosDao().insertDataTagMappings(dataTagMappings);
                // The version is written last, so it changes only when every insert above has run
                // inside the transaction.
                instance
                        .versionDao()
                        .updateVersion(new DataVersion("mos version", mosDBVersion));
                Logger.logDebug("cnav", "finished saving to database");
            } else {
                // An empty list only logs a warning, so the old careers and version stay as they
                // are.
                Logger.logWarning(
                        "cnav",
                        new IllegalStateException("CAREER DATA is Missing").toString()
                );
            }

        });
    }

    @Override
    protected void onHandleWork(@NonNull final Intent intent) {
        // Assets are seeded on every run, before the code decides whether to contact the server.
        loadInitialDataFromStorage(getApplicationContext());
        final long currentTime = System.currentTimeMillis();
        final AppState appState = AppState.getInstance(getApplicationContext());
        final long lastServerCheck = appState.getLastUpdateTime();
        Logger.logDebug("cnav", "checking for update from server");
        // This is true when the last check falls within the past 24 hours (86,400,000 ms) and not
        // in the future. Example: a check 2 hours ago gives true, while one 25 hours ago, or a
        // timestamp ahead of the clock, gives false.
        final boolean hasReachedUpdateTime = currentTime <= lastServerCheck + (1000 * 60 * 60 * 24) && lastServerCheck <= currentTime;
        // The server is contacted when the 24-hour window has passed or no check has happened
        // since boot. Both flags are set before the request, so a failed request still counts as a
        // check.
        if (!hasReachedUpdateTime || !appState.hasCheckedForUpdatesSinceLastBoot()) {
            appState.setHasCheckedForUpdatesSinceLastBoot(true);
            appState.setLastUpdateTime(currentTime);
            final DataVersion version = CNavDatabase
                    .getInstance(getApplicationContext())
                    .versionDao()
                    .getVersion("mos version");
            final int currVersion = null != version
                    ? version.version
                    : 0;
            final NetworkHelper networkHelper = NetworkHelper.getInstance(getApplicationContext());
            final CNavDatabase instance = CNavDatabase.getInstance(getApplicationContext());
            if (isTesting) {
                // Nothing counts this latch down, so in test mode await just pauses for up to 10
                // seconds before the server call.
                final CountDownLatch countDownLatch = new CountDownLatch(1);
                try {
                    Logger.logDebug("cnav", "at latch for testing");
                    countDownLatch.await(
                            10000,
                            TimeUnit.MILLISECONDS
                    );
                } catch (final InterruptedException e) {
                    e.printStackTrace();
                }
            }
            Logger.logDebug(
                    "cnav",
                    "past latch loading from server with version:" + currVersion
            );
            loadCareersFromServerIfNeeded(
                    getApplicationContext(),
                    networkHelper,
                    instance,
                    currVersion
            );
        } else {
            Logger.logDebug("cnav", "abort update - its not time yet");
        }
    }
}
