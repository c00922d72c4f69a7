/*
 * Room access to the VipLeaderboardCore table, with create, read, update and delete from CrudDao;
 * both reads map rows onto VipLeaderboard.
 */
package com.obriza.app.careernavigator.vip.data

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction

import com.obriza.app.careernavigator.core.data.interfaces.CrudDao

@Dao
abstract class VipLeaderboardDao : CrudDao<VipLeaderboardCore>() {

    /**
     * Observable read that emits again when the table changes.
     */
    @Transaction
    @Query("SELECT * FROM VipLeaderboardCore")
    abstract fun getAllLeaderboards(): LiveData<List<VipLeaderboard>>

    @Query("DELETE FROM VipLeaderboardCore")
    abstract fun deleteAll()

    /**
     * Blocking read; Room refuses it on the main thread by default.
     */
    @Transaction
    @Query("SELECT * FROM VipLeaderboardCore")
    abstract fun getAll(): List<VipLeaderboard>


}
