/*
 * Loads career, recruiter-station and ZIP-to-coordinate reference data into Room databases, either
 * from bundled JSON assets or from the network, and exposes queries over the stored careers as
 * Flows and LiveData. initialize must run before anything that touches db, because db is lateinit;
 * the station and ZIP loaders use CNavDatabase.getInstance instead. Each loader compares a stored
 * version number with the version of the incoming data and replaces the table only when the
 * incoming version is higher. Each replacement runs inside a transaction, so the delete, the
 * inserts and the version update commit together. isTesting decides which career asset files are
 * read.
 */
package com.obriza.app.careernavigator.core.data

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.room.Room
import com.obriza.app.careernavigator.core.mos.Career
import com.obriza.app.careernavigator.core.mos.CareerData
import com.obriza.app.careernavigator.core.mos.CareerEntity
import com.obriza.app.careernavigator.core.mos.CareerSearchResultObject
import com.obriza.app.careernavigator.core.mos.JobTypes
import com.obriza.app.careernavigator.core.mos.Requirement
import com.obriza.app.careernavigator.core.mos.RequirementsTypeConverter
import com.obriza.app.careernavigator.core.mos.Skill
import com.obriza.app.careernavigator.core.network.CNavNetworkInterface
import com.obriza.app.careernavigator.core.network.NetworkHelper
import com.obriza.app.careernavigator.core.recruiter.RecruiterDataObject
import com.obriza.app.careernavigator.core.recruiter.RecruiterVersionObject
import com.obriza.app.careernavigator.core.recruiter.ZipGeo
import com.obriza.app.careernavigator.core.utilities.Logger
import com.google.gson.reflect.TypeToken
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.nio.charset.StandardCharsets

object CareersDataRepository {
    /**
     * Set by initialize; reading it earlier throws UninitializedPropertyAccessException, which is
     * what lateinit does.
     */
    internal lateinit var db: CmtCareerDatabase
    /**
     * Key in the data_loading_preferences file. needsToFixDoubleStationBug sets it, and so does a
     * successful station load from assets.
     */
    private const val HAS_FIXED_DOUBLE_STATION_BUG = "has fixed double station bug"
    /**
     * Read at call time by the asset-path helpers, so changing it affects only loads that start
     * afterwards.
     */
    var isTesting = false

    private const val testingCareersFile = "data/TestingCareers.json"
    private const val productionCareersFile = "data/DefaultCareers.json"
    private const val testingCmtCareersDataFile = "data/TestingCmtCareers.json"
    private const val productionCmtCareersDataFile = "data/CmtCareers.json"

    private fun getAssetsFile(): String {
        return if (isTesting) testingCareersFile else productionCareersFile
    }

    /**
     * Asset read by loadCmtCareersFromAssets: TestingCmtCareers.json when isTesting is true,
     * CmtCareers.json otherwise.
     */
    private fun getCmtAssetsFile(): String {
        return if (isTesting) testingCmtCareersDataFile else productionCmtCareersDataFile
    }

    /**
     * Single Moshi instance with RequirementsTypeConverter registered, so its adapters take part
     * when CareerData JSON is parsed.
     */
    private val moshi: Moshi =
        Moshi.Builder()
            .add(RequirementsTypeConverter())
            .build()

    /**
     * forTesting gives an in-memory database that is lost when the process ends. Otherwise a file
     * database is built where a missing migration drops and recreates the tables instead of
     * failing, which leaves them empty until the next load.
     */
    fun initialize(applicationContext: Context, forTesting: Boolean) {
        db = if(forTesting){
            Room.inMemoryDatabaseBuilder(
                applicationContext,
                CmtCareerDatabase::class.java
            ).build()
        } else {
            Room.databaseBuilder(
                applicationContext,
                CmtCareerDatabase::class.java,
                "CmtCareerDatabase.sqlite"
            ).fallbackToDestructiveMigration()
                .build()
        }
    }

    /**
     * File.delete just returns false when the file is absent, so this cleanup can run on every
     * launch. The three loads below then run in sequence.
     */
    suspend fun loadInitialDataFromStorage(ctx: Context) {
        // cleanup old database files
        File(ctx.getDatabasePath("mos_cache.sqlite").absolutePath).delete()
        File(ctx.getDatabasePath("locations.db").absolutePath).delete()
        File(ctx.getDatabasePath("imageDb.sqlite").absolutePath).delete()

        Logger.logDebug("cnav", "load careers from assets")
        loadCmtCareersFromStorage(ctx)
        Logger.logDebug("cnav", "load Recruiters from assets")
        loadRecruiterStations(ctx)
        Logger.logDebug("cnav", "load ZipGeo from assets")
        loadZipGeo(ctx)
    }

    fun loadZipGeo(ctx: Context) {
        val recruiterDataVersion = CNavDatabase.getInstance(ctx).versionDao()
            .getVersion("zip version")?.version ?: 0
        val database = CNavDatabase.getInstance(ctx)
        Logger.logDebug("mosDL", "starting to save zipGeo to db")
        // The ZIP data has a fixed target version of 1. With no stored row the version reads as 0,
        // so the first run parses the asset and writes 1, and every later run skips parsing.
        if (recruiterDataVersion < 1) {
            // The TypeToken keeps the ArrayList<ZipGeo> element type at runtime, so Gson builds
            // ZipGeo objects rather than generic maps.
            val zipGeoListType = object : TypeToken<ArrayList<ZipGeo>>() {}.type
            val data =
                NetworkHelper.getInstance(ctx).gson.fromJson<List<ZipGeo>>(
                    loadStringFromAsset(
                        ctx,
                        "data/ZipToGeoMapping.json"
                    ), zipGeoListType
                )
            // If an exception is thrown inside this block, the delete, the insert and the version
            // write are all rolled back together.
            database.runInTransaction {
                database.recruiterDao().deleteAllZioGeo()
                database.recruiterDao()
                    .addAllZipGeo(data)
                database.versionDao().updateVersion(DataVersion("zip version", 1))
            }
        }
        Logger.logDebug("mosDL", "DONE: saving zipGeo")
    }

    fun loadRecruiterStations(ctx: Context) {
        val dbVersion =
            CNavDatabase.getInstance(ctx)
                .versionDao()
                .getVersion("recruiter version")?.version ?: 0
        val database = CNavDatabase.getInstance(ctx)
        val networkHelper = NetworkHelper.getInstance(ctx)
        // The station asset is parsed here only for its version. It is parsed a second time, as
        // the full station list, only when a reload is needed.
        val versionObject =
            networkHelper.gson.fromJson(
                loadStringFromAsset(
                    ctx,
                    "data/DefaultRecruiterLocations.json"
                ),
                RecruiterVersionObject::class.java
            )
        Logger.logDebug("mosDL", "recruiter stations starting to save to db")
        // Reloads when the asset version is newer than the stored one, or when a one-time rewrite
        // is requested. Example: stored 7, asset 7 and no flag set gives a reload; stored 8 with
        // asset 8 never reaches the second check. When the first condition is true, || skips the
        // second check.
        if (dbVersion < versionObject.version || needsToFixDoubleStationBug(ctx, dbVersion)) {
            val data =
                networkHelper.gson.fromJson(
                    loadStringFromAsset(
                        ctx,
                        "data/DefaultRecruiterLocations.json"
                    ),
                    RecruiterDataObject::class.java
                )
            database.runInTransaction {
                database.recruiterDao()
                    .deleteAllRecruiterStations()
                val ids =
                    database.recruiterDao()
                        .addAllRecruiterStations(data.stations)
                database.versionDao()
                    .updateVersion(
                        DataVersion(
                            "recruiter version",
                            versionObject.version
                        )
                    )
                // Setting the flag here too means a load triggered only by the version check also
                // rules out a later forced rewrite.
                val preferences = ctx.getSharedPreferences("data_loading_preferences", Context.MODE_PRIVATE)
                preferences.edit().putBoolean(HAS_FIXED_DOUBLE_STATION_BUG, true).apply()
                Logger.logDebug("mosDL", ids.size.toString() + " saved stations")
            }
        }
        Logger.logDebug("mosDL", "DONE: saving stations")
    }

    /**
     * Returns true only for stored versions of 7 or below, and only while the flag is unset. The
     * flag is written before returning true, so later calls return false.
     */
    private fun needsToFixDoubleStationBug(
        context: Context,
        currentVersion: Int
    ): Boolean {
        if (currentVersion <= 7) {
            val preferences = context.getSharedPreferences("data_loading_preferences", Context.MODE_PRIVATE)
            if (!preferences.getBoolean(HAS_FIXED_DOUBLE_STATION_BUG, false)) {
                preferences.edit().putBoolean(HAS_FIXED_DOUBLE_STATION_BUG, true).apply()
                return true
            }
        }
        return false
    }

    /**
     * Asks the server for its version first and downloads the station list only when that version
     * is above localRecruiterVersion. Both Retrofit calls use execute(), which blocks, so this
     * must be called off the main thread.
     */
    fun loadRecruiterStationsFromServerIfNeeded(
        context: Context,
        helper: NetworkHelper,
        database: CNavDatabase,
        localRecruiterVersion: Int
    ) {
        try {
            val versionResponse =
                helper.recruiterStationService.getRecruiterStationVersions().execute()
            if (versionResponse.isSuccessful && versionResponse.body() != null) {
                val recruiterVersion = versionResponse.body()!!.rsidDataVersion

                if (recruiterVersion > localRecruiterVersion) {
                    val apiService = helper.recruiterStationService

                    val call = apiService.recruiterStationLocations
                    val response = call.execute()
                    if (response.isSuccessful && response.body() != null) {
                        val data = response.body()!!

                        // An empty list or any station failing isValid throws before the
                        // transaction starts, so the stored stations and version stay unchanged.
                        // The catch below only prints the trace.
                        if (data.stations.isEmpty()) {
                            throw Exception("station list is empty")
                        }

                        for (station in data.stations) {
                            if (!station.isValid()) {
                                throw Exception("invalid station $station")
                            }
                        }
                        database.runInTransaction {
                            database.recruiterDao()
                                .deleteAllRecruiterStations()
                            val ids = database.recruiterDao()
                                .addAllRecruiterStations(data.stations)
                            // Stores data.version from the station payload itself; the next check
                            // compares the server version with this value.
                            database.versionDao().updateVersion(
                                DataVersion(
                                    "recruiter version",
                                    data.version
                                )
                            )
                            Logger.logDebug("mosDL", ids.size.toString() + " saved stations")
                        }
                    }
                } else {
                    Logger.logDebug("cnav",
                        "no update needed: local version($localRecruiterVersion) matches server version($recruiterVersion)"
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same two-step check as the station update, but for careers, saving into db through
     * saveCmtCareerData. Any exception, including one from an uninitialized db, is caught and
     * printed.
     */
    suspend fun loadCmtCareersFromServerIfNeeded(
        helper: NetworkHelper,
        localCareerVersion: Int
    ) {
        try {
            val versionResponse =
                helper.careersService.getVersion(CNavNetworkInterface.VersionRequest()).execute()
            if (versionResponse.isSuccessful && versionResponse.body() != null) {
                // The remote career version is read from versions.latestSchema.dataVersion of the
                // version response.
                val careerVersion = versionResponse.body()!!.versions.latestSchema.dataVersion

                if (careerVersion > localCareerVersion) {
                    val apiService = helper.careersService
                    val call =
                        apiService.getCareersForVersion(CNavNetworkInterface.CareersRequest())
                    val response = call.execute()
                    if (response.isSuccessful && response.body() != null) {
                        val data = response.body()!!
                        saveCmtCareerData(db, data.careers, data.dataVersion)
                    }
                } else {
                    Logger.logDebug(
                        "cnav",
                        "no career update needed: local version($localCareerVersion) matches server version($careerVersion)"
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    suspend fun loadCmtCareersFromStorage(ctx: Context) {
        // A missing version row reads as -1.
        val version = db.versionDao().getVersion(CmtDataVersion.MOS_VERSION)?.version ?: -1
        // first() takes one snapshot of the table instead of observing it.
        val currentCareers = db.careerDao().getAllCareers().first()
        if (currentCareers.isEmpty()) {
            db.versionDao().updateVersion(CmtDataVersion(CmtDataVersion.MOS_VERSION, -1))
        }
        // Passes the reset value when the table is empty, otherwise the stored version.
        loadCmtCareersFromAssets(db, ctx, moshi, if (currentCareers.isEmpty()) -1 else version)
    }

    /**
     * Reads the whole asset into a string, parses it as CareerData and saves it only when its
     * dataVersion is above currentVersion. Example: currentVersion -1 and asset version 3 saves
     * the data and stores 3; the next launch passes 3 and skips.
     */
    private fun loadCmtCareersFromAssets(
        database: CmtCareerDatabase,
        context: Context,
        moshi: Moshi,
        currentVersion: Int
    ) {
        Logger.logDebug("cmt_career_data", "check against assets")

        var inputStream: InputStream? = null
        lateinit var json: String
        try {
            inputStream = context.assets.open(getCmtAssetsFile())
            val buffer = ByteArray(inputStream.available())
            inputStream.read(buffer)
            json = String(buffer, Charsets.UTF_8)
        } catch (ex: IOException) {
            Logger.logError("cmt_career_data", "data did not load: ${ex.printStackTrace()}")
            // If the asset cannot be opened or read, the database is left untouched.
            return
        } finally {
            inputStream?.close()
        }

        // fromJson returns null for a JSON null literal. Malformed JSON throws instead, and that
        // exception is not caught in this method.
        val jsonAdapter = moshi.adapter<CareerData>(
            CareerData::class.java
        )
        val cmtCareerData = jsonAdapter.fromJson(json)

        Logger.logDebug("cmt_career_data", "starting to save to db")

        if(cmtCareerData == null){
            Logger.logDebug("cmt_career_data", "failed load local data")
            return
        } else {
            // Equal versions do not reload, so the assets only bring the data up to the bundled
            // version and never roll back a newer server copy.
            if (currentVersion < cmtCareerData.dataVersion) {
                val cmtData = moshi.adapter(CareerData::class.java).fromJson(json)
                if(cmtData != null){
                    saveCmtCareerData(database, cmtData.careers, cmtData.dataVersion)
                }
            }
        }
        Logger.logDebug("cmt_career_data", "DONE: check against assets")
    }

    /**
     * Every career is validated before the table is cleared. One invalid career therefore throws,
     * the transaction rolls back and the old data stays; the exception is caught and printed
     * below. An empty list returns from the transaction early, leaving both data and version
     * unchanged.
     */
    private fun saveCmtCareerData(database: CmtCareerDatabase, careers: List<Career>, dataVersion: Int) {
        try {
            database.runInTransaction {
                if (careers.isEmpty()) {
                    Logger.logWarning(
                        "cmt_career_data",
                        java.lang.IllegalStateException("CAREER DATA is Missing").toString()
                    )
                    return@runInTransaction
                }
                for (career in careers) {
                    if (!career.isValid) {
                        throw Exception("invalid career $career")
                    }
                }

                database.careerDao().clearTable()
                // Each career becomes one CareerEntity row, with its fields copied one by one from
                // the parsed Career.
                for (career in careers) {
                    database.careerDao().insert(
                        CareerEntity(
                            career.identifier,
                            career.mosCode,
                            career.mosTitle,
                            career.positionType,
                            career.category,
                            career.jobTypes,
                            career.group,
                            career.certificationCount,
                            career.bonusText,
                            career.overview,
                            career.videoURL,
                            career.shareURL
                        )
                    )

                    // Requirements and skills are stored as separate rows. Each row is linked to
                    // its career only through the relatedMosIdentifier taken from the parsed
                    // object.
                    for (requirement in career.requirements) {
                        database.requirementDao().insert(
                            Requirement(
                                requirement.displayOrder,
                                requirement.requirement,
                                requirement.type,
                                requirement.leadingValue,
                                requirement.relatedMosIdentifier
                            )
                        )
                    }

                    for (skill in career.skills) {
                        database.skillDao().insert(
                            Skill(
                                skill.name,
                                skill.icon,
                                skill.relatedMosIdentifier
                            )
                        )
                    }
                }

                // The version is written last, inside the same transaction, so it moves forward
                // only when every insert has succeeded.
                database.versionDao().updateVersion(CmtDataVersion(CmtDataVersion.MOS_VERSION, dataVersion))
                Logger.logDebug("cnav", "finished saving to database")

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns the asset text decoded as UTF-8, or null after printing an IOException.
     */
    private fun loadStringFromAsset(context: Context, filepath: String): String? {
        val json: String?
        try {
            val inputStream = context.assets.open(filepath)
            val size = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            json = String(buffer, StandardCharsets.UTF_8)
        } catch (ex: IOException) {
            ex.printStackTrace()
            return null
        }

        return json
    }

    /**
     * Cold flow: each collection runs the lookup again on Dispatchers.IO, emits exactly one value
     * and completes, so later table changes are not delivered.
     */
    fun loadCareerFromCode(mosCode: String): Flow<Career> {
        return flow {
            val careers = withContext(Dispatchers.IO) {
                // Run database calls in the IO thread pool and collect the results
                // in a Flow.
                return@withContext db.careerDao().getCareerWithCode(mosCode)
            }

            emit(careers)
        }
    }

    /**
     * Like loadCareerFromCode, this emits one snapshot per collection and does not follow later
     * changes to the table.
     */
    fun loadCareersInCategory(category: String): Flow<List<CareerSearchResultObject>> {
        return flow {
            val careers = withContext(Dispatchers.IO) {
                // Run database calls in the IO thread pool and collect the results
                // in a Flow.
                return@withContext db.careerDao().getAllCareersWithCategory(category)
            }

            emit(careers)
        }
    }

     fun getAllCareers(): Flow<List<Career>> {
        return db.careerDao().getAllCareers()
     }

    suspend fun getCmtVersion(): CmtDataVersion? {
        return db.versionDao().getVersion(CmtDataVersion.MOS_VERSION)
    }

    /**
     * With showFavorites set, searchTerm, jobTypes and categories are ignored. "%%" is passed as
     * the term and only entries whose mosCode is in favorites are kept. Otherwise a career passes
     * when it lists every requested job type's stringName and, if categories are given, its
     * category is one of them.
     */
    fun search(
        searchTerm: String, jobTypes: List<JobTypes> = listOf(),
        categories: List<String> = listOf(),
        showFavorites: Boolean = false, favorites: List<String> = listOf())
    : LiveData<List<CareerDao.CareerSearchObject>> {
         var searchStream: Flow<List<CareerDao.CareerSearchObject>> = if (showFavorites) {
            db.careerDao().searchCareers("%%").map { job: List<CareerDao.CareerSearchObject>->
                job.filter { (favorites.contains(it.mosCode))
                }
            }
        }else {
            db.careerDao().searchCareers(searchTerm).map {
                it.filter { career ->
                    var count = 0
                    if(jobTypes.isEmpty()){
                        return@filter true
                    }

                    // A career passes only if all requested job types are found. Example: jobTypes
                    // [A, B] and a career listing only A gives count 1, which is not 2, so that
                    // career is dropped.
                    jobTypes.forEach {
                        if(career.jobTypes.contains(it.stringName)){
                            count += 1
                        }
                    }
                    return@filter count == jobTypes.size
                }
            }.map {
                it.filter {
                    if (categories.isEmpty()) {
                        return@filter true
                    }
                    return@filter categories.contains(it.category)
                }
            }
        }

        // asLiveData starts collecting when the LiveData gains an active observer and stops after
        // a timeout once none remain.
        return searchStream.asLiveData()
    }

    /**
     * Category names in first-seen order with duplicates removed, recomputed on each emission of
     * the career Flow.
     */
    fun getCategories(): Flow<List<String>> = db.careerDao().getAllCareers().map {
        it.map { job -> job.category }.distinct()
    }

    fun getMOSsWithDesignations(designations: List<String>): Flow<List<CareerDao.CareerSearchObject>> =
        db.careerDao().getCareersWithDesignations(designations)

    /**
     * Combines language and tag into one key: language 2 and tag 15 give 2 * 1000 + 15 = 2015,
     * converted to Int.
     */
    private fun getTagMappingKey(tagId: Long, tagLanguageId: Int): Int {
        return ((tagLanguageId * 1000) + tagId).toInt()
    }

}
