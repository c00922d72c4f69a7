/*
 * Room access to the VipLeaderboardEntry table, with create, read, update and delete from CrudDao.
 */
package com.obriza.app.careernavigator.vip.data

import androidx.room.Dao
import androidx.room.Query
import com.obriza.app.careernavigator.core.data.interfaces.CrudDao

@Dao
abstract class VipLeaderboardEntryDao: CrudDao<VipLeaderboardEntry>(){
    /**
     * Empties the whole table for every leaderboard.
     */
    @Query("DELETE FROM VipLeaderboardEntry")
    abstract fun deleteAll()

    @Query("SELECT * FROM VipLeaderboardEntry")
    abstract fun getAll(): List<VipLeaderboardEntry>}
