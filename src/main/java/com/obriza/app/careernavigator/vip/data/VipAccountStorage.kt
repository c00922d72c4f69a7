/*
 * Persists a single VipAccount in encrypted shared preferences named "account_info", one key per
 * field, with the update time stored as a string through ZonedDateTimeConverter. The preferences
 * are opened lazily on first use. While they cannot be opened, reads return null and writes and
 * deletes do nothing.
 */
package com.obriza.app.careernavigator.vip.data

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.obriza.app.careernavigator.core.Analytics

class VipAccountStorage (val applicationContext: Context) {
    private val masterKey = MasterKey.Builder(applicationContext)
        .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
        .build()
    /**
     * Set only by a successful create; after a failure it stays null, so the next call to getPrefs
     * tries again.
     */
    private var _prefs: SharedPreferences? = null

    private val zdConverter = ZonedDateTimeConverter()

    private fun getPrefs(): SharedPreferences? {
        if (_prefs == null) {
            try {
                _prefs = EncryptedSharedPreferences.create(
                    applicationContext,
                    "account_info",
                    masterKey,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
                )
            } catch (e: Exception) {
                // The failure is only logged; callers see a null preferences object instead of an
                // exception.
                Analytics.getInstance().logError(e)
            }
        }
        return _prefs
    }

    fun getAccount(): VipAccount? {
        val prefs = getPrefs() ?: return null

        val accessToken = prefs.getString(ACCESS_TOKEN, null)
        val refreshToken = prefs.getString(REFRESH_TOKEN, null)
        val idToken = prefs.getString(ID_TOKEN, null)
        val expiresIn = prefs.getLong(EXPIRES_IN, -1)
        val lastUpdated = zdConverter.fromStringToZonedDateTime(prefs.getString(LAST_UPDATED, null))

        // All five values must be present: a missing token or update time, or an EXPIRES_IN left
        // at the -1 default or any negative value, means no usable stored account.
        if (accessToken == null ||
            refreshToken == null ||
            idToken == null ||
            expiresIn < 0 ||
            lastUpdated == null
        ) {
            return null
        }

        return VipAccount(
            accessToken,
            expiresIn,
            refreshToken,
            idToken,
            lastUpdated
        )
    }

    fun updateAccount(account: VipAccount) {
        val prefs = getPrefs() ?: return
        val editor = prefs.edit()
        editor.putString(ACCESS_TOKEN, account.accessToken)
        editor.putString(REFRESH_TOKEN, account.refreshToken)
        editor.putString(ID_TOKEN, account.idToken)
        editor.putLong(EXPIRES_IN, account.expiresIn)
        editor.putString(
            LAST_UPDATED,
            zdConverter.toStringFromZonedDateTime(account.lastUpdated)
        )
        // apply() commits all five values as one edit and writes them to disk asynchronously.
        editor.apply()
    }

    fun deleteAccount() {
        // Clearing removes every key in the file, so a following getAccount() returns null.
        getPrefs()?.edit()?.clear()?.apply()
    }

    companion object {
        private const val ACCESS_TOKEN = "ACCESS_TOKEN"
        private const val REFRESH_TOKEN = "REFRESH_TOKEN"
        private const val ID_TOKEN = "ID_TOKEN"
        private const val EXPIRES_IN = "EXPIRES_IN"
        private const val LAST_UPDATED = "LAST_UPDATED"
    }
}
