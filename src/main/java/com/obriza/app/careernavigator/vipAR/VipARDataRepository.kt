/*
 * Holds the Room database for AR content, seeds it from a bundled JSON asset, and exposes queries
 * plus an access check for AR items. initialize must run before the other members, because they
 * read the lateinit db. It then loads data/VipARData.json on the IO dispatcher and rebuilds every
 * table when the stored version differs from the asset's, or when no content was loaded. Reads
 * return Room flows. allowAccessToARContent combines an item's account requirement with the user's
 * latest completed achievements.
 */
package com.obriza.app.careernavigator.vipAR

import android.content.Context

import androidx.room.Room

import com.obriza.app.careernavigator.core.Analytics
import com.obriza.app.careernavigator.vip.data.VipDataRepository
import com.obriza.app.careernavigator.vip.network.ModelError
import com.obriza.app.careernavigator.vip.network.Outcome
import com.squareup.moshi.Moshi

import java.io.IOException
import java.io.InputStream
import java.nio.charset.StandardCharsets

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

object VipARDataRepository {

    /**
     * Reading this before initialize throws UninitializedPropertyAccessException.
     */
    internal lateinit var db: VipARDatabase

    const val VIP_AR_DB_NAME = "VipARDatabase"

    fun initialize(context: Context, forTesting: Boolean) {
        // Serializes concurrent initialize calls. A later call still replaces db with a newly
        // built database.
        synchronized(this) {
            db = if (forTesting) {
                Room.inMemoryDatabaseBuilder(
                    context.applicationContext,
                    VipARDatabase::class.java
                ).build()
            } else {
                // A schema version change without a migration wipes the data instead of failing.
                // The seeding below then finds no stored version and refills the tables.
                Room.databaseBuilder(
                    context.applicationContext,
                    VipARDatabase::class.java,
                    VIP_AR_DB_NAME
                ).fallbackToDestructiveMigration().build()
            }

            // Seeding runs asynchronously, so queries made right after initialize may see empty or
            // old tables until it finishes.
            GlobalScope.launch(Dispatchers.IO) {
                val content = loadFromAssets(context, "data/VipARData.json")
                insertOrUpdateARData(content)
            }
        }
    }

    /**
     * Compares versions first. With stored 3 and asset 3 nothing happens, while stored -1 and
     * asset 3 triggers a rebuild. Null content skips the check and clears everything.
     */
    internal fun insertOrUpdateARData(arContent: VipARContent?) {
        // The versions match - there is no need to do anything
        if (arContent != null && getARVersion() == arContent.version) return

        // Expire old cache and populate storage with new data
        db.runInTransaction {
            // Exceptions are caught inside the transaction block, so the block completes normally
            // and the transaction is not rolled back.
            try {
                // Deletes every row in every table, including the stored version, before anything
                // is inserted.
                deleteAllARTables()

                // The version is written in the same transaction, so the next launch compares
                // against it.
                arContent?.version?.let { insertVersionNumber(it) }

                arContent?.careersContent?.forEach { insertARItem(it) }

                arContent?.nmusaARContent?.forEach {
                    // insertNmusaItem converts its own exceptions into Failure, so one bad item
                    // does not stop the rest.
                    println("outcome: success = ${insertNmusaItem(it) is Outcome.Success}")
                }
            } catch (ex: Exception) {
                // Reached only by exceptions thrown outside the item helpers, such as during
                // clearing or version insertion; the remaining inserts are skipped.
                Analytics.getInstance().logError(ex)
            }
        }
    }

    /**
     * Inserts the parent row first, then stamps each callout and related career with item.id
     * before inserting it. Any exception becomes a Failure whose text includes e.cause, which
     * reads "null" when there is no cause.
     */
    private fun insertARItem(item: CareersARItem): Outcome<Unit> {
        return try {
            db.getVipARDao().insert(item)
            item.callouts.forEach {
                it.associatedARItem = item.id
                db.getCallOutsDao().insert(it)
            }
            item.relatedCareers.forEach {
                it.arItemId = item.id
                db.getRelatedCareersDao().insert(it)
            }
            Outcome.Success(Unit)
        } catch (e: Exception) {
            Outcome.Failure(ModelError.BadDataError("Failed to insert ARItem: ${e.cause}"))
        }
    }

    /**
     * Same steps as insertARItem, plus scavenger hunt items linked through arItemId.
     */
    private fun insertNmusaItem(item: VipNmusaItem): Outcome<Unit> {
        return try {
            db.getVipNmusaDao().insert(item)
            item.callouts.forEach {
                it.associatedARItem = item.id
                db.getCallOutsDao().insert(it)
            }
            item.relatedCareers.forEach {
                it.arItemId = item.id
                db.getRelatedCareersDao().insert(it)
            }
            item.scavengerHuntItems.forEach {
                it.arItemId = item.id
                db.getScavengerHuntItemDao().insert(it)
            }
            Outcome.Success(Unit)
        } catch (e: Exception) {
            Outcome.Failure(ModelError.BadDataError("Failed to insert NmusaItem: ${e.cause}"))
        }
    }

    private fun insertVersionNumber(version: Int) {
        db.getVipARVersionDao().insert(VipARVersionCore(version))
    }

    /**
     * Returns null when the asset cannot be opened or the adapter yields null. Only
     * IllegalArgumentException is caught here, so other exceptions from parsing reach the caller.
     */
    fun loadFromAssets(context: Context, assetsFileName: String): VipARContent? {
        val moshi = Moshi.Builder()
            .add(RelatedCareersConverter())
            .build()
        val adapter = moshi.adapter(VipARContent::class.java)
        var content: VipARContent? = null
        try {
            // The missing-file case takes the outer elvis, while a null parse result takes the
            // inner one.
            content = openFileFromAssetsAsString(context, assetsFileName)
                ?.let {
                    adapter.fromJson(it)
                        ?: throw IllegalArgumentException("$assetsFileName is incorrectly formatted")
                }
                ?: throw IllegalArgumentException("$assetsFileName was not found")
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
        return content
    }

    /**
     * Opens a file from assets folder
     */
    private fun openFileFromAssetsAsString(context: Context, filename: String): String? {
        return try {
            val inputStream: InputStream = context.assets.open(filename)
            val size: Int = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            // The bytes read are decoded as UTF-8.
            String(buffer, StandardCharsets.UTF_8)
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * -1 stands for no stored version, so any asset with a different version triggers a rebuild.
     */
    private fun getARVersion(): Int = db.getVipARVersionDao().getVersion() ?: -1

    fun getAllARItems(): Flow<List<CareersARItem>> = db.getVipARDao().all

    private fun deleteAllARTables() {
        db.clearAllTables()
    }

    fun getARItem(id: String) = db.getVipARDao().getARItem(id)

    fun getCareerARItemFromRelatedCareerDesignation(
        careerDesignation: String
    ) = db.getRelatedCareersDao().getCareerARItemFromCareerDesignation(careerDesignation)

    /**
     * When the item needs no account, a single Success is returned without requesting
     * achievements. Otherwise the result depends on each completed-achievements outcome.
     */
    fun allowAccessToARContent(
        context: Context,
        arItemAccess: IVipARItemAccess
    ): Flow<Outcome<Unit>> {
        if (!arItemAccess.requiresAccount) {
            return flowOf(Outcome.Success(Unit))
        }
        val flow = VipDataRepository.requestLatestCompletedAchievements(context)
        return AllowAccessFlow(flow, arItemAccess)
    }

    fun getAllNmusaItems() = db.getVipNmusaDao().getAll()

    fun getNmusaItemFromId(nmusaId: String) = db.getVipNmusaDao().getNmusaItem(nmusaId)

    fun getAllCallouts() = db.getCallOutsDao().getAll()
}
