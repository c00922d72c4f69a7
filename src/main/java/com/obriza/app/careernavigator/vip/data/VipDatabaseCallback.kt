/*
 * Room callback for the VIP database: on a freshly created database it clears the stored account,
 * and after a destructive migration it reloads user data in the background.
 */
package com.obriza.app.careernavigator.vip.data

import android.content.Context

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase

import com.obriza.app.careernavigator.vip.network.Outcome

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class VipDatabaseCallback(private val applicationContext: Context) : RoomDatabase.Callback() {
    override fun onCreate(db: SupportSQLiteDatabase) {
        super.onCreate(db)
        // Runs when Room creates the database, so no stored account outlives the new, empty
        // tables.
        VipDataRepository.accountStorage.deleteAccount()
    }

    /**
     * After a destructive migration, reloads the user and assets for the latest account and
     * signs out locally if that fails.
     */
    override fun onDestructiveMigration(db: SupportSQLiteDatabase) {
        super.onDestructiveMigration(db)
        // The reload runs on IO in GlobalScope, not tied to any lifecycle.
        GlobalScope.launch(Dispatchers.IO) {
            val currentAccount = VipDataRepository.latestAccount()
            VipDataRepository.loadUserAndAssetsFlow(applicationContext, currentAccount)
                .collect { outcome ->
                    if (outcome is Outcome.Failure) {
                        VipDataRepository.signOutLocally()
                    }
                }
        }
    }
}
