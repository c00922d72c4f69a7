/*
 * Room data access for the vipachievements table, inheriting CrudDao operations on the core type
 * while its queries return full VipAchievement rows.
 */
package com.obriza.app.careernavigator.vip.data

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.obriza.app.careernavigator.core.data.interfaces.CrudDao

@Dao
abstract class VipAchievementDao : CrudDao<VipAchievementCore>() {

    /**
     * The LiveData re-emits when the table changes, and LIMIT 1 returns at most one row.
     */
    @Query("SELECT * FROM vipachievements " +
            "WHERE identifier = :achievementIdentifier " +
            "LIMIT 1")
    abstract fun getAchievementWithIdentifier(achievementIdentifier: String): LiveData<VipAchievement>

    @Query("SELECT * FROM vipachievements")
    abstract fun getAll(): List<VipAchievement>

    @Query("DELETE FROM vipachievements")
    abstract fun deleteAll()
}
