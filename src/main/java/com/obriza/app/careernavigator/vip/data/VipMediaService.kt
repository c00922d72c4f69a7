package com.obriza.app.careernavigator.vip.data

import android.content.Context

import com.obriza.app.careernavigator.core.utilities.Logger
import com.obriza.app.careernavigator.vip.network.VipNotificationManager

import java.io.File
import java.io.IOException

/**
 * Media kept on the device for VIP: the user's makes (files/vip/makes) and the achievement media
 * (files/vip/achievements), first copied from the app assets of the same paths.
 */
object VipMediaService {
    private const val MAKES = "vip/makes"
    private const val ACHIEVEMENT_MEDIA = "vip/achievements"

    /**
     * Kept from the last import call; until one has run, the clear functions do nothing and
     * storedFirebaseToken is empty.
     */
    private var applicationContext: Context? = null

    /**
     * Set when the device token has not yet been sent for the current account.
     */
    var requiresUpdateToCurrentAccount: Boolean = false

    val storedFirebaseToken: String
        get() = applicationContext?.let { VipNotificationManager.getFirebaseToken(it) } ?: ""

    fun importCurrentUserMakesFromAssets(context: Context) = importFromAssets(context, MAKES)

    fun importAchievementMediaFromAssets(context: Context) = importFromAssets(context, ACHIEVEMENT_MEDIA)

    /**
     * Copies the asset files that are not on the device yet, for the signed-in user only.
     */
    fun checkForUpdatedMediaFiles(context: Context, user: VipAuthenticatedUser?) {
        if (user == null) {
            return
        }
        importFromAssets(context, MAKES)
        importFromAssets(context, ACHIEVEMENT_MEDIA)
    }

    fun clearCurrentUserMakes() {
        applicationContext?.let { File(it.filesDir, MAKES).deleteRecursively() }
    }

    fun clearAchievementMedia() {
        applicationContext?.let { File(it.filesDir, ACHIEVEMENT_MEDIA).deleteRecursively() }
    }

    private fun importFromAssets(context: Context, folder: String) {
        // Falls back to the given context when it has no application context, so the stored
        // context is never null after an import.
        val appContext = context.applicationContext ?: context
        applicationContext = appContext
        try {
            val names = appContext.assets.list(folder) ?: return
            val target = File(appContext.filesDir, folder)
            names.forEach { name ->
                val file = File(target, name)
                // An existing file is kept even if the asset with that name has changed; only
                // missing names are copied.
                if (!file.exists()) {
                    target.mkdirs()
                    appContext.assets.open("$folder/$name").use { input ->
                        file.outputStream().use { input.copyTo(it) }
                    }
                }
            }
        } catch (e: IOException) {
            // The first failure ends this folder's import; files copied before it stay on the
            // device.
            Logger.logInfo("vip", "media import from $folder failed: $e")
        }
    }
}
