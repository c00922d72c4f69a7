/*
 * Serves as the single access point for VIP account and content data. Reads are direct Room
 * queries on db, while remote requests are cold Flows of Outcome values. Most of those flows first
 * resolve an account through latestAccount, call the network services, and pass thrown errors
 * through catchServiceExceptions and VipError failures through handlePotentialAuthorizationError.
 * User and asset results are zipped and combined by UserAndAssetsCombiner, and importUser and
 * importAssets replace the cached rows in transactions. initialize must run before anything else,
 * because db and accountStorage are lateinit. lastRefreshedContent and refreshingAccount are
 * shared mutable state that coordinate background refreshes and account renewals.
 */
package com.obriza.app.careernavigator.vip.data

import android.content.Context

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase

import com.obriza.app.careernavigator.BuildConfig
import com.obriza.app.careernavigator.core.Analytics
import com.obriza.app.careernavigator.core.utilities.Logger
import com.obriza.app.careernavigator.vip.network.ExecutionError
import com.obriza.app.careernavigator.vip.network.InAppNotification
import com.obriza.app.careernavigator.vip.network.ModelError
import com.obriza.app.careernavigator.vip.network.Outcome
import com.obriza.app.careernavigator.vip.network.ServiceException
import com.obriza.app.careernavigator.vip.network.SessionInvalidError
import com.obriza.app.careernavigator.vip.network.VipARError
import com.obriza.app.careernavigator.vip.network.VipAuthorizationService
import com.obriza.app.careernavigator.vip.network.VipError
import com.obriza.app.careernavigator.vip.network.VipNotificationManager
import com.obriza.app.careernavigator.vip.network.VipServiceAPI

import java.io.IOException
import java.lang.ref.WeakReference
import java.util.concurrent.Callable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.launch

import org.threeten.bp.Duration
import org.threeten.bp.Instant
import org.threeten.bp.ZonedDateTime

object VipDataRepository {
    /**
     * Re-evaluated on every access, so each read queries userDao on the current db. Reading it
     * before initialize throws because db is lateinit.
     */
    val currentUser get() = db.userDao().user

    /**
     * The sign-in state is simply whether an account is stored. When none is stored, asking also
     * runs signOutLocally, so this check can clear cached media and tables as a side effect.
     */
    fun isUserSignedIn(): Boolean {
        val signedIn = accountStorage.getAccount() != null
        if(!signedIn) {
            signOutLocally()
        }
        return signedIn
    }

    /**
     * These getters run a fresh DAO query on each access and keep no cached copy in the object.
     */
    val notifications get() : List<VipNotification> = db.notificationDao().getAllNotifications()

    val activities get() : List<VipActivity> = db.activityDao().getAll()

    val assets get() : List<VipAsset> = db.assetDao().getAll()

    /**
     * Looks up the asset whose beacon identity matches the given uuid, major and minor triple.
     */
    fun getAssetForBeaconData(uuid: String, major: Int, minor: Int) = db.assetDao().getAssetCoreForBeaconData(uuid, major, minor)

    fun getActivityWithIDForDisplay(identifier: String) = db.vipDao().getActivityWithIDForDisplay(identifier)

    fun getLeaderboardWithName(identifier: String) = db.vipDao().getLeaderboardWithIDForDisplay(identifier)

    fun getAchievementWithIDForDisplay(achievementID: String) = db.vipDao().getAchievementWithIDForDisplay(achievementID)

    fun getObjectiveWithID(id: String) = db.objectiveDao().getObjectiveWithIdentifier(id)

    /**
     * Like the other display getters, this delegates straight to a DAO query each time it is read.
     */
    val allActivitiesForDisplay get() = db.vipDao().getActivitiesForDisplay()

    val allAchievementsForDisplay get() = db.vipDao().getAchievementsForDisplay()

    val allAssetsWithBeacons get() = db.assetDao().getAllAssetsWithBeacons()

    val allLeaderboardsForDisplay get() = db.vipDao().getLeaderboardsForDisplay()

    val currentUserNow get() = db.userDao().userNow

    /**
     * Starts at EPOCH, so the first lifecycle check after initialize sees an elapsed time of
     * decades, far above any cache duration. A refresh then runs as soon as the user is signed in.
     */
    var lastRefreshedContent: Instant = Instant.EPOCH

    /**
     * Assigned only in initialize. Every getter and import goes through it, so any access before
     * initialize throws UninitializedPropertyAccessException.
     */
    lateinit var db: VipDatabase

    /**
     * Also set only in initialize. isUserSignedIn and latestAccount read it to decide whether an
     * account exists.
     */
    lateinit var accountStorage: VipAccountStorage

    /**
     * Must be called once before any other member, because it creates accountStorage and db,
     * starts the media imports and registers the process lifecycle observer. forTesting switches
     * to an in-memory database with no callback.
     */
    fun initialize(applicationContext: Context, forTesting: Boolean = false) {
        accountStorage = VipAccountStorage(applicationContext)

        // The in-memory builder adds no migration fallback and no onCreate callback, so test runs
        // never trigger the bundled media import from that path.
        db = if (forTesting) {
            Room.inMemoryDatabaseBuilder(applicationContext, VipDatabase::class.java).build()
        } else {
            // With fallbackToDestructiveMigration, a schema version change that has no migration
            // drops and recreates the tables. That recreation runs the onCreate callback below
            // again.
            Room.databaseBuilder(applicationContext, VipDatabase::class.java, "vip_database.db")
                .fallbackToDestructiveMigration()
                .addCallback(object: RoomDatabase.Callback() {
                    // Runs when Room creates the database tables, either on first creation or
                    // after a destructive recreation. It re-imports the bundled media.
                    override fun onCreate(db: SupportSQLiteDatabase) {
                        super.onCreate(db)
                        // The imports are launched on the IO dispatcher, so the callback returns
                        // without waiting for them to finish.
                        GlobalScope.launch(Dispatchers.IO) {
                            VipMediaService.importCurrentUserMakesFromAssets(applicationContext)
                            VipMediaService.importAchievementMediaFromAssets(applicationContext)
                        }
                    }
                })
                .build()
        }

        // These imports run on every initialize, in addition to the onCreate launch above. The
        // bundled media is therefore imported even when the database already existed.
        GlobalScope.launch(Dispatchers.IO) {
            VipMediaService.importCurrentUserMakesFromAssets(applicationContext)
            VipMediaService.importAchievementMediaFromAssets(applicationContext)
        }

        // The observer fires for every process lifecycle event, not only on start. Each event
        // checks whether the seconds since lastRefreshedContent exceed
        // BuildConfig.VIP_CACHE_DURATION and the user is signed in. For example, with a duration
        // of 300, a gap of 301 seconds triggers refreshContent. isUserSignedIn is evaluated
        // second, so it only runs once the time check passes.
        ProcessLifecycleOwner.get().lifecycle.addObserver(
            LifecycleEventObserver { _, event ->
                if (Duration.between(lastRefreshedContent, Instant.now()).seconds > BuildConfig.VIP_CACHE_DURATION && isUserSignedIn()) {
                    refreshContent(applicationContext)
                }

                // ON_STOP is the event sent when the whole process moves to the background.
                if(event == Lifecycle.Event.ON_STOP) {
                    VipNotificationManager.subtractClientUpdates()
                }
            }
        )
    }

    /**
     * Fire-and-forget: the network load runs in GlobalScope on IO and nothing is returned to the
     * caller. A VipError failure is routed to the authorization handling, and any thrown exception
     * is swallowed.
     */
    fun refreshContent(context: Context) {
        Logger.logInfo("vip", "refresh content")
        GlobalScope.launch(Dispatchers.IO) {
            try {
                // Passes the account Flow itself rather than a resolved account, so the refresh or
                // reuse decision in latestAccount happens inside this call.
                val response = VipServiceAPI.loadLatestUser(context, latestAccount())

                when (response) {
                    is Outcome.Success -> {
                        // currentUserNow is read only after the load reports success, which is
                        // when media is checked for updates.
                        VipMediaService.checkForUpdatedMediaFiles(context, currentUserNow)
                    }
                    is Outcome.Failure -> {
                        if (response.error is VipError) {
                            handlePotentialAuthorizationError(response.error)
                        }
                    }
                    is Outcome.Progress -> {
                    }
                }

            } catch (e: Exception) {
                // a failed refresh keeps the cached content
            }
        }
    }

    /**
     * Converts a stream of account outcomes into authenticated-user outcomes in two mapping
     * stages. The catch sits between the stages, so an exception from the account flow or from
     * userDetails becomes a Failure that still reaches the second stage. There, VipError failures
     * trigger the authorization handling.
     */
    private fun fetchUserDetails(
        applicationContext: Context,
        accountFlow: Flow<Outcome<VipAccount>>
    ): Flow<Outcome<VipAuthenticatedUser>> = accountFlow
        .map { outcome: Outcome<VipAccount> ->
            when (outcome) {
                is Outcome.Success -> {
                    VipServiceAPI.userDetails(applicationContext, outcome)
                }
                is Outcome.Failure -> {
                    // The failure is rebuilt rather than passed through because the generic type
                    // changes from VipAccount to the user details type.
                    Outcome.Failure(outcome.error)
                }
                is Outcome.Progress -> {
                    Outcome.Progress()
                }
            }
        }
        .catch { emit(catchServiceExceptions(it)) }
        .map { outcome: Outcome<VipUserDetails> ->
            when (outcome) {
                is Outcome.Success -> {
                    // Turns the raw service details into the authenticated user model that
                    // importUser and UserAndAssetsCombiner work with.
                    val user = VipModelAPI.authenticatedUserFromUserDetails(outcome.data)

                    Outcome.Success(user)
                }
                is Outcome.Failure -> {
                    // With this check, a rejected session during sign-in or refresh signs the user
                    // out locally before the failure reaches the caller.
                    if (outcome.error is VipError) {
                        handlePotentialAuthorizationError(outcome.error)
                    }
                    Outcome.Failure(outcome.error)
                }
                is Outcome.Progress -> {
                    Outcome.Progress()
                }
            }
        }

    /**
     * Emits exactly one element: the service result, or the Failure built by catch when assets()
     * throws before emitting. It does not depend on the account.
     */
    private fun fetchAssets(): Flow<Outcome<List<VipAsset>>> = flow { emit(VipServiceAPI.assets()) }
        .catch { emit(catchServiceExceptions(it)) }

    /**
     * zip pairs the n-th user outcome with the n-th asset outcome and stops when either side
     * completes. Since fetchAssets emits exactly once, the combined flow yields one element built
     * from the first user outcome. The first catch covers exceptions from the combiner. The map
     * then turns the combined result into a Unit outcome and may update the push token.
     */
    internal fun loadUserAndAssetsFlow(
        applicationContext: Context,
        accountFlow: Flow<Outcome<VipAccount>>
    ): Flow<Outcome<Unit>> =
        fetchUserDetails(applicationContext, accountFlow)
            .zip(fetchAssets()) { userOutcome, assetOutcome ->
                UserAndAssetsCombiner.combine(userOutcome, assetOutcome)
            }
            .catch { emit(Outcome.Failure(ExecutionError.GenericDatabaseError)) }
            .map {
                when (it) {
                    is Outcome.Success -> {
                        // When the media service flags that the account needs a token update, the
                        // token request is collected inline, so this element waits for it. The
                        // flag is cleared only on success, so a failed attempt is retried on the
                        // next successful load.
                        if (VipMediaService.requiresUpdateToCurrentAccount) {
                            requestUpdateFirebaseToken(applicationContext, VipMediaService.storedFirebaseToken)
                                .map { firebaseOutcome ->
                                    when (firebaseOutcome) {
                                        is Outcome.Success -> {
                                            VipMediaService.requiresUpdateToCurrentAccount =
                                                false
                                        }
                                        is Outcome.Failure -> {

                                        }
                                        is Outcome.Progress -> {

                                        }
                                    }
                                }.collect()
                        }
                        // The load reports success whether or not the token update succeeded.
                        Outcome.Success(Unit)
                    }
                    is Outcome.Failure -> {
                        Outcome.Failure(it.error)
                    }
                    is Outcome.Progress -> {
                        Outcome.Progress()
                    }
                }
            }

    /**
     * Maps any thrown error to a Failure of whatever type the flow needs. An IOException becomes
     * NetworkError. Any other Exception is logged to Analytics and becomes ExecutionError.General.
     * A Throwable that is not an Exception also becomes General, but it is not logged.
     */
    internal fun <T> catchServiceExceptions(throwable: Throwable): Outcome<T> =
        when (throwable) {
            is IOException -> {
                Outcome.Failure(VipError.NetworkError)
            }
            else -> {
                if (throwable is Exception) {
                    Analytics.getInstance().logError(throwable)
                    Outcome.Failure(ExecutionError.General)
                } else {
                    Outcome.Failure(ExecutionError.General)
                }
            }
        }

    /**
     * Returns a flow of the account to use for a request. If a renewal is already stored, that
     * same flow is returned. A stored account younger than a quarter of its expiresIn is emitted
     * as is. Otherwise a renewal flow is built, and with no account a signed-out result is
     * emitted. forceUpdate skips only the age check.
     */
    internal fun latestAccount(forceUpdate: Boolean = false): Flow<Outcome<VipAccount>> {
        // While a renewal flow is stored, callers get that same flow instance instead of building
        // another renewal.
        if(refreshingAccount != null){
            Logger.logInfo("vip", "currently refreshing account return in progress flow")
            // The cast is needed because refreshingAccount is a mutable property, which Kotlin
            // cannot smart-cast to non-null.
            return refreshingAccount as Flow<Outcome<VipAccount>>
        } else {
            val account = accountStorage.getAccount()
            return if (account != null) {
                Logger.logInfo("vip", "refreshing account  - last updated: ${account.lastUpdated}, duration from til now: ${ Duration.between(account.lastUpdated, ZonedDateTime.now()).seconds}")
                // Example: with expiresIn 3600, the threshold is 900 seconds. An account updated
                // 600 seconds ago is emitted straight from storage, while one updated 1000 seconds
                // ago goes on to the renewal below.
                if((!forceUpdate) && Duration.between(account.lastUpdated, ZonedDateTime.now()).seconds < (account.expiresIn * (1.0/4.0))) {
                    return flow {
                        Logger.logInfo("vip", "refreshing account wasnt needed, returned the account")
                        emit(Outcome.Success(account))
                    }
                }
                // The renewal runs only when the flow is collected. Its catch maps IOException to
                // NetworkError and passes SessionInvalidError through as a Failure without signing
                // out here. Other Exceptions are logged to Analytics, and everything else becomes
                // General.
                val old = flow<Outcome<VipAccount>> {
                    emit(
                        VipAuthorizationService.initiateAccountRefresh(account)
                    )
                }.catch { error ->
                    when (error) {
                        is IOException -> {
                            emit(Outcome.Failure(VipError.NetworkError))
                        }
                        is SessionInvalidError -> {
                            // means we need to mark logged out and inform the user
                            emit(Outcome.Failure(error))
                        }
                        else -> {
                            if (error is Exception) {
                                Analytics.getInstance().logError(error)
                                emit(Outcome.Failure(ExecutionError.General))
                            } else {
                                emit(Outcome.Failure(ExecutionError.General))
                            }
                        }
                    }
                }.map {
                    when (it) {
                        is Outcome.Success -> {
                            Logger.logInfo("vip", "refreshing account we refreshed it - last updated: ${account.lastUpdated}")
                            // The refreshed account is saved to storage and sent on as a Success.
                            accountStorage.updateAccount(it.data)
                            Outcome.Success(it.data)
                        }
                        is Outcome.Failure -> {
                            // On failure the stored account is left unchanged, so it stays old
                            // enough that the next call attempts a renewal again.
                            Logger.logInfo("vip", "returned the original account with error?")
                            Outcome.Failure(it.error)
                        }
                        is Outcome.Progress -> {
                            Logger.logInfo("vip", "returned the original account in progress?")
                            Outcome.Progress()
                        }
                    }
                }.onCompletion { refreshingAccount = null }
                // The flow is stored as soon as it is built, before anyone collects it.
                // onCompletion clears it when a collection finishes, whether normally, by error or
                // by cancellation. If it is never collected, only signOutLocally clears it.
                refreshingAccount = old
                old
            } else {
                // With no stored account, emitSignedOutAccount decides what the collector
                // receives.
                flow {
                    Logger.logInfo("vip", "refreshing account but its null?")
                    emitSignedOutAccount()
                }
            }
        }
    }

    /**
     * Holds the renewal flow between its creation in latestAccount and the end of its collection,
     * so concurrent callers reuse it. signOutLocally resets it to null.
     */
    internal var refreshingAccount: Flow<Outcome<VipAccount>>? = null

    /**
     * Wraps a credentials sign-in as a single-emission flow. Unlike the catch in latestAccount, a
     * ServiceException is turned into its own serviceError, and SessionInvalidError also clears
     * local data before the failure is emitted.
     */
    private fun newSignInFetchAccount(applicationContext: Context, email: String, password: String): Flow<Outcome<VipAccount>> =
        flow {
            emit(
                VipAuthorizationService.initiateAccountSignIn(applicationContext, email, password)
            )
        }
            .catch {
                when (it) {
                    is IOException -> {
                        emit(Outcome.Failure(VipError.NetworkError))
                    }
                    is ServiceException -> {
                        emit(Outcome.Failure(it.serviceError))
                    }
                    is SessionInvalidError -> {
                        // means we need to mark logged out and inform the user
                        signOutLocally()
                        emit(Outcome.Failure(it))
                    }
                    else -> {
                        if (it is Exception) {
                            Analytics.getInstance().logError(it)
                            emit(Outcome.Failure(ExecutionError.General))
                        } else {
                            emit(Outcome.Failure(ExecutionError.General))
                        }
                    }
                }
            }

    /**
     * Decides whether a failure means the session is gone. For an ExecutionError it acts only when
     * isAuthorizationError is true, while any ModelError always signs out. In both cases it posts
     * the SystemUpdatedStatus notification. AchievementNotEarnedError and NetworkError are
     * ignored, and the when has no else branch, so any other VipError is also ignored.
     */
    internal fun handlePotentialAuthorizationError(error: VipError) {
        when (error) {
            is ExecutionError -> {
                if (error.isAuthorizationError()) {
                    Logger.logInfo("vip", "handling auth error")
                    signOutLocally()
                    VipNotificationManager.postInAppNotification(InAppNotification.SystemUpdatedStatus)
                }
            }
            is ModelError -> {
                signOutLocally()
                Logger.logInfo("vip", "handling auth error")
                VipNotificationManager.postInAppNotification(InAppNotification.SystemUpdatedStatus)
            }
            VipARError.AchievementNotEarnedError -> {
            }
            VipError.NetworkError -> {
            }
        }
    }

    /**
     * Replaces all user-owned rows inside one transaction. If anything throws, Room rolls the
     * transaction back, so the previous rows survive, and the method logs the error and returns
     * false. Asset, achievement, objective and leaderboard tables are not touched here.
     */
    fun importUser(user: VipAuthenticatedUser): Boolean {
        return try {
            db.runInTransaction(Callable {
                // Tables are cleared before inserting so that rows left over from a previous user
                // cannot mix with the new user's data.
                db.userDao().deleteAll()
                db.notificationDao().deleteAll()
                db.interactionDao().deleteAll()
                db.leaderboardEntryDao().deleteAll()
                db.activityDao().deleteAll()
                db.activityInteractionDao().deleteAll()

                // The user row is inserted before its children, and each child gets the user
                // identifier just before its own insert so the rows can be linked back to the
                // user.
                db.userDao().insert(user)

                user.notifications.forEach {
                    it.associatedUserIdentifier = user.identifier
                    db.notificationDao().insert(it)
                }

                user.interactions.forEach { interaction ->
                    interaction.associatedUserIdentifier = user.identifier

                    db.interactionDao().insert(interaction)

                    // entries may be null, in which case the interaction is stored without any
                    // leaderboard entries.
                    interaction.entries?.forEach {
                        it.associatedInteractionIdentifier = interaction.identifier

                        db.leaderboardEntryDao().insert(it)
                    }
                }

                user.activities.forEach { activity ->
                    activity.associatedUserIdentifier = user.identifier
                    db.activityDao().insert(activity)

                    // Each activity interaction is tagged with its activity identifier before
                    // insertion, mirroring how interactions are linked to the user above.
                    activity.interactions.forEach {
                        it.associatedActivity = activity.identifier

                        db.activityInteractionDao().insert(it)
                    }
                }

                true
            })
        } catch (e: Exception) {
            Analytics.getInstance().logError(e)
            e.printStackTrace()
            false
        }
    }

    /**
     * Inserts assets with their achievements, objectives, optional leaderboard and child assets,
     * all inside a transaction. clearExisting wipes the four asset-related tables first. Recursive
     * calls for children pass false so they do not delete the rows the outer call just inserted.
     */
    fun importAssets(assets: List<VipAsset>, clearExisting: Boolean): Boolean {
        return try {
            db.runInTransaction(Callable {

                if (clearExisting) {
                    db.assetDao().deleteAll()
                    db.achievementDao().deleteAll()
                    db.objectiveDao().deleteAll()
                    db.leaderboardDao().deleteAll()
                }

                assets.forEach { asset ->
                    db.assetDao().insert(asset)

                    // Each achievement gets its asset identifier, and each objective its
                    // achievement identifier, before insertion, forming a three-level chain.
                    asset.achievements.forEach { achievement ->
                        achievement.associatedAssetIdentifier = asset.identifier

                        db.achievementDao().insert(achievement)

                        achievement.objectives.forEach {
                            it.associatedAchievementIdentifier = achievement.identifier

                            db.objectiveDao().insert(it)
                        }
                    }

                    // An asset has at most one leaderboard, and when it has none nothing is
                    // inserted for it.
                    asset.leaderboard?.let { leaderboard ->
                        leaderboard.associatedAssetIdentifier = asset.identifier

                        db.leaderboardDao().insert(leaderboard)
                    }

                    // Each child gets the parent's identifier before the recursive import, so
                    // nesting of any depth is stored as parent links.
                    if(!asset.children.isNullOrEmpty()) {
                        asset.children?.forEach { it.parent = asset.identifier }
                        importAssets(asset.children!!, false)
                    }
                }

                true
            })
        } catch (e: Exception) {
            Analytics.getInstance().logError(e)
            e.printStackTrace()
            false
        }
    }

    /**
     * refreshingAccount is cleared at once, so the next latestAccount call reads storage again.
     * The account deletion, media clearing and clearAllTables run later on IO, so reads made right
     * after this call can still see the old data.
     */
    fun signOutLocally() {
        refreshingAccount = null
        GlobalScope.launch(Dispatchers.IO) {
            accountStorage.deleteAccount()
            VipMediaService.clearCurrentUserMakes()
            VipMediaService.clearAchievementMedia()
            db.clearAllTables()
        }
    }

    /**
     * Reloads user and assets first, then, only on success, reads the latest completed
     * achievements from the database, so the list reflects the fresh import.
     */
    fun requestLatestCompletedAchievements(context: Context): Flow<Outcome<List<VipAchievementDisplayObject>>> =
        loadUserAndAssetsFlow(context, latestAccount())
            .map { outcome ->
                when (outcome) {
                    is Outcome.Success -> {
                        Outcome.Success(db.vipDao().getLatestCompletedAchievementsForDisplay())
                    }
                    is Outcome.Failure -> {
                        Outcome.Failure(outcome.error)
                    }
                    is Outcome.Progress -> {
                        Outcome.Progress()
                    }
                }
            }

    /**
     * Needs no stored account, only the e-mail. Failures still go through the authorization
     * handling.
     */
    fun initiateForgotPassword(email: String): Flow<Outcome<Unit>> =
        flow { emit(VipAuthorizationService.initiateForgotPassword(email)) }
            .catch { emit(catchServiceExceptions(it)) }
            .map { outcome ->
                if (outcome is Outcome.Failure && outcome.error is VipError) {
                    handlePotentialAuthorizationError(outcome.error)
                }
                outcome
            }

    /**
     * Like initiateForgotPassword, this is a single service call wrapped with the shared catch and
     * the authorization check.
     */
    fun completeForgotPassword(email: String, confirmCode: String, newPassword: String): Flow<Outcome<Unit>> =
        flow { emit(VipAuthorizationService.completeForgotPassword(email, confirmCode, newPassword)) }
            .catch { emit(catchServiceExceptions(it)) }
            .map { outcome ->
                if (outcome is Outcome.Failure && outcome.error is VipError) {
                    handlePotentialAuthorizationError(outcome.error)
                }
                outcome
            }

    /**
     * The context is held through a WeakReference, so the pending flow does not keep it alive.
     * get() may yield null by the time the account is resolved, and that value is passed on as is.
     * Local data is wiped only when the deletion succeeds.
     */
    fun requestDeleteUser(context: Context): Flow<Outcome<Unit>> {
        val contextReference = WeakReference(context)
        return latestAccount()
            .transform<Outcome<VipAccount>, Outcome<Unit>> { accountOutcome ->
                when (accountOutcome) {
                    is Outcome.Success -> {
                        val outcome = VipAuthorizationService.deleteUser(contextReference.get(), accountOutcome.data)
                        if (outcome is Outcome.Success) {
                            signOutLocally()
                        }
                        emit(outcome)
                    }
                    is Outcome.Failure -> emit(Outcome.Failure(accountOutcome.error))
                    is Outcome.Progress -> emit(Outcome.Progress())
                }
            }
            .catch { emit(catchServiceExceptions(it)) }
            .map { outcome ->
                if (outcome is Outcome.Failure && outcome.error is VipError) {
                    handlePotentialAuthorizationError(outcome.error)
                }
                outcome
            }
    }

    /**
     * Uses the credential flow instead of latestAccount, so a fresh sign-in loads the user and
     * assets with the newly issued account. The application context is passed so the flow does not
     * hold an Activity.
     */
    fun requestSignIn(context: Context, email: String, password: String): Flow<Outcome<Unit>> =
        loadUserAndAssetsFlow(
            context.applicationContext,
            newSignInFetchAccount(context.applicationContext, email, password)
        )

    /**
     * Follows the common pattern: resolve the account, run one service call, map thrown errors,
     * then check VipError failures for lost authorization.
     */
    fun requestChangePassword(oldPassword: String, newPassword: String): Flow<Outcome<Unit>> =
        latestAccount()
            .transform<Outcome<VipAccount>, Outcome<Unit>> { accountOutcome ->
                when (accountOutcome) {
                    is Outcome.Success -> emit(VipAuthorizationService.changePassword(accountOutcome.data, oldPassword, newPassword))
                    is Outcome.Failure -> emit(Outcome.Failure(accountOutcome.error))
                    is Outcome.Progress -> emit(Outcome.Progress())
                }
            }
            .catch { emit(catchServiceExceptions(it)) }
            .map { outcome ->
                if (outcome is Outcome.Failure && outcome.error is VipError) {
                    handlePotentialAuthorizationError(outcome.error)
                }
                outcome
            }

    /**
     * On a successful rename, the original account outcome is emitted again so that
     * loadUserAndAssetsFlow reloads the user with the new name. The authorization check runs
     * before the reload starts.
     */
    fun requestUpdateUsername(context: Context, newUsername: String): Flow<Outcome<Unit>> {
        val applicationContext = context.applicationContext
        val updatedAccount = latestAccount()
            .transform<Outcome<VipAccount>, Outcome<VipAccount>> { accountOutcome ->
                when (accountOutcome) {
                    is Outcome.Success -> {
                        when (val outcome = VipServiceAPI.updateUsername(accountOutcome.data, newUsername)) {
                            is Outcome.Success -> emit(accountOutcome)
                            is Outcome.Failure -> emit(Outcome.Failure(outcome.error))
                            is Outcome.Progress -> emit(Outcome.Progress())
                        }
                    }
                    is Outcome.Failure -> emit(Outcome.Failure(accountOutcome.error))
                    is Outcome.Progress -> emit(Outcome.Progress())
                }
            }
            .catch { emit(catchServiceExceptions(it)) }
            .map { outcome ->
                if (outcome is Outcome.Failure && outcome.error is VipError) {
                    handlePotentialAuthorizationError(outcome.error)
                }
                outcome
            }
        return loadUserAndAssetsFlow(applicationContext, updatedAccount)
    }

    /**
     * Sends the dismissal for the given notifications using the resolved account. The local
     * notification rows are not changed here.
     */
    fun requestDismissNotifications(notifications: List<VipNotification>): Flow<Outcome<Unit>> =
        latestAccount()
            .transform<Outcome<VipAccount>, Outcome<Unit>> { accountOutcome ->
                when (accountOutcome) {
                    is Outcome.Success -> emit(VipServiceAPI.dismissNotifications(accountOutcome.data, notifications))
                    is Outcome.Failure -> emit(Outcome.Failure(accountOutcome.error))
                    is Outcome.Progress -> emit(Outcome.Progress())
                }
            }
            .catch { emit(catchServiceExceptions(it)) }
            .map { outcome ->
                if (outcome is Outcome.Failure && outcome.error is VipError) {
                    handlePotentialAuthorizationError(outcome.error)
                }
                outcome
            }

    /**
     * Local data is cleared whenever an account was resolved, whatever the server returned. This
     * flow has no authorization-handling map.
     */
    fun requestSignOut(): Flow<Outcome<Unit>> =
        latestAccount()
            .transform<Outcome<VipAccount>, Outcome<Unit>> { accountOutcome ->
                when (accountOutcome) {
                    is Outcome.Success -> {
                        val outcome = VipAuthorizationService.signOut(accountOutcome.data)
                        signOutLocally()
                        emit(outcome)
                    }
                    is Outcome.Failure -> emit(Outcome.Failure(accountOutcome.error))
                    is Outcome.Progress -> emit(Outcome.Progress())
                }
            }
            .catch { emit(catchServiceExceptions(it)) }

    /**
     * Requests a data export for the resolved account. This flow returns only a Unit outcome, with
     * no export content.
     */
    fun requestExportData(): Flow<Outcome<Unit>> =
        latestAccount()
            .transform<Outcome<VipAccount>, Outcome<Unit>> { accountOutcome ->
                when (accountOutcome) {
                    is Outcome.Success -> emit(VipServiceAPI.exportData(accountOutcome.data))
                    is Outcome.Failure -> emit(Outcome.Failure(accountOutcome.error))
                    is Outcome.Progress -> emit(Outcome.Progress())
                }
            }
            .catch { emit(catchServiceExceptions(it)) }
            .map { outcome ->
                if (outcome is Outcome.Failure && outcome.error is VipError) {
                    handlePotentialAuthorizationError(outcome.error)
                }
                outcome
            }

    /**
     * The notification channel is created when this method is called, before the returned flow is
     * collected.
     */
    fun requestUpdateFirebaseToken(context: Context, token: String): Flow<Outcome<Unit>> {
        VipNotificationManager.createVipUpdatesNotificationChannel(context)
        return latestAccount()
            .transform<Outcome<VipAccount>, Outcome<Unit>> { accountOutcome ->
                when (accountOutcome) {
                    is Outcome.Success -> emit(VipServiceAPI.updateFirebaseToken(accountOutcome.data, token))
                    is Outcome.Failure -> emit(Outcome.Failure(accountOutcome.error))
                    is Outcome.Progress -> emit(Outcome.Progress())
                }
            }
            .catch { emit(catchServiceExceptions(it)) }
            .map { outcome ->
                if (outcome is Outcome.Failure && outcome.error is VipError) {
                    handlePotentialAuthorizationError(outcome.error)
                }
                outcome
            }
    }

    /**
     * Zips the reload with a second latestAccount flow. Each side yields one element, so the
     * result has one element. A load failure takes precedence over an account failure, and the
     * live leaderboard is fetched only when both succeed.
     */
    fun requestLeaderboard(context: Context, leaderboardID: String): Flow<Outcome<VipServiceAPI.LiveLeaderboardSummary>> {
        val applicationContext = context.applicationContext
        return loadUserAndAssetsFlow(applicationContext, latestAccount())
            .zip(latestAccount()) { loadOutcome, accountOutcome ->
                when (loadOutcome) {
                    is Outcome.Success -> {
                        when (accountOutcome) {
                            is Outcome.Success -> {
                                VipServiceAPI.liveLeaderboard(accountOutcome.data, leaderboardID)
                            }
                            is Outcome.Failure -> {
                                Outcome.Failure(accountOutcome.error)
                            }
                            is Outcome.Progress -> {
                                Outcome.Progress()
                            }
                        }
                    }
                    is Outcome.Failure -> {
                        Outcome.Failure(loadOutcome.error)
                    }
                    is Outcome.Progress -> {
                        Outcome.Progress()
                    }
                }
            }
            .catch { emit(catchServiceExceptions(it)) }
            .map { outcome ->
                if (outcome is Outcome.Failure && outcome.error is VipError) {
                    handlePotentialAuthorizationError(outcome.error)
                }
                outcome
            }
    }

    fun requestRegisterAccount(email: String, password: String, signUpType: String): Flow<Outcome<Unit>> {
        // the service expects its own identifier for the sign up source
        val signUpSource = if (signUpType == "ar experience") "AREXPERIENCE" else "CNAV"
        // The comparison is exact and case-sensitive. "ar experience" maps to AREXPERIENCE, and
        // any other value, including "AR Experience", maps to CNAV.
        return flow { emit(VipAuthorizationService.registerAccount(signUpSource, email, password)) }
            .catch { emit(catchServiceExceptions(it)) }
    }

    /**
     * Confirmation works only from the e-mail and code plus the profile fields, so no stored
     * account is needed. Thrown errors are mapped by the shared catch.
     */
    fun requestConfirmAccount(
        email: String,
        code: String,
        firstName: String,
        lastName: String,
        userName: String,
        zip: String,
        dob: String
    ): Flow<Outcome<Unit>> =
        flow {
            emit(VipAuthorizationService.confirmAccount(email, code, firstName, lastName, userName, zip, dob))
        }
            .catch { emit(catchServiceExceptions(it)) }

    /**
     * A single service call with no account lookup and no authorization check.
     */
    fun requestResendConfirmation(email: String): Flow<Outcome<Unit>> =
        flow { emit(VipAuthorizationService.resendConfirmation(email)) }
            .catch { emit(catchServiceExceptions(it)) }

    /**
     * Starts the e-mail change for the resolved account. Completing it is a separate call,
     * requestCompleteChangeEmail.
     */
    fun requestInitiateChangeEmail(newEmail: String): Flow<Outcome<Unit>> =
        latestAccount()
            .transform<Outcome<VipAccount>, Outcome<Unit>> { accountOutcome ->
                when (accountOutcome) {
                    is Outcome.Success -> emit(VipAuthorizationService.initiateChangeEmail(accountOutcome.data, newEmail))
                    is Outcome.Failure -> emit(Outcome.Failure(accountOutcome.error))
                    is Outcome.Progress -> emit(Outcome.Progress())
                }
            }
            .catch { emit(catchServiceExceptions(it)) }
            .map { outcome ->
                if (outcome is Outcome.Failure && outcome.error is VipError) {
                    handlePotentialAuthorizationError(outcome.error)
                }
                outcome
            }

    /**
     * Completes the e-mail change and, on success, forwards every element of a full reload. The
     * reload uses latestAccount(true), which skips the quarter-lifetime check and always renews
     * the account. A failure from the first stage passes through both authorization maps.
     */
    fun requestCompleteChangeEmail(context: Context, confirmCode: String): Flow<Outcome<Unit>> {
        val applicationContext = context.applicationContext
        val changeEmailFlow = latestAccount()
            .transform<Outcome<VipAccount>, Outcome<Unit>> { accountOutcome ->
                when (accountOutcome) {
                    is Outcome.Success -> emit(VipAuthorizationService.completeChangeEmail(accountOutcome.data, confirmCode))
                    is Outcome.Failure -> emit(Outcome.Failure(accountOutcome.error))
                    is Outcome.Progress -> emit(Outcome.Progress())
                }
            }
            .catch { emit(catchServiceExceptions(it)) }
            .map { outcome ->
                if (outcome is Outcome.Failure && outcome.error is VipError) {
                    handlePotentialAuthorizationError(outcome.error)
                }
                outcome
            }
        // once the e-mail changed, the account and user details are reloaded
        return changeEmailFlow
            .transform<Outcome<Unit>, Outcome<Unit>> { outcome ->
                when (outcome) {
                    is Outcome.Success -> emitAll(loadUserAndAssetsFlow(applicationContext, latestAccount(true)))
                    is Outcome.Failure -> emit(Outcome.Failure(outcome.error))
                    is Outcome.Progress -> emit(Outcome.Progress())
                }
            }
            .catch { emit(catchServiceExceptions(it)) }
            .map { outcome ->
                if (outcome is Outcome.Failure && outcome.error is VipError) {
                    handlePotentialAuthorizationError(outcome.error)
                }
                outcome
            }
    }

    /**
     * Marks one objective complete on the service. The local objective rows are refreshed only by
     * a later reload.
     */
    fun requestCompleteObjective(objectiveIdentifier: String): Flow<Outcome<Unit>> =
        latestAccount()
            .transform<Outcome<VipAccount>, Outcome<Unit>> { accountOutcome ->
                when (accountOutcome) {
                    is Outcome.Success -> emit(VipServiceAPI.completeObjective(accountOutcome.data, objectiveIdentifier))
                    is Outcome.Failure -> emit(Outcome.Failure(accountOutcome.error))
                    is Outcome.Progress -> emit(Outcome.Progress())
                }
            }
            .catch { emit(catchServiceExceptions(it)) }
            .map { outcome ->
                if (outcome is Outcome.Failure && outcome.error is VipError) {
                    handlePotentialAuthorizationError(outcome.error)
                }
                outcome
            }

    /**
     * Logs the asset key through the service without resolving an account first.
     */
    fun requestLogAsset(assetKey: String): Flow<Outcome<Unit>> =
        flow { emit(VipServiceAPI.logAsset(assetKey)) }
            .catch { emit(catchServiceExceptions(it)) }

    /**
     * CnavMasterMos.isAcceptable returns NULL when the designation is not accepted. Otherwise, the
     * matching objective identifier is completed through requestCompleteObjective. For an
     * unaccepted or null designation, a single ModelError.GeneralError failure is emitted without
     * any network call.
     */
    fun reportForCnavMasterAchievement(mosDesignation: String?): Flow<Outcome<Unit>> {
        val acceptable = CnavMasterMos.isAcceptable(mosDesignation)
        if (acceptable != CnavMasterMos.NULL) {
            return requestCompleteObjective(acceptable.objectiveId)
        }
        return flowOf(Outcome.Failure(ModelError.GeneralError))
    }
}
