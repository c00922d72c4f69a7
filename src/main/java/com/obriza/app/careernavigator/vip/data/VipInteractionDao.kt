/*
 * DAO for the templog_interactions table, inheriting generic CRUD operations from CrudDao and
 * adding read-all and delete-all queries.
 */
package com.obriza.app.careernavigator.vip.data

import androidx.room.Dao
import androidx.room.Query
import com.obriza.app.careernavigator.core.data.interfaces.CrudDao

@Dao
abstract class VipInteractionDao: CrudDao<VipInteractionCore>() {
    /**
     * Rows are returned as VipInteraction, the subclass of the stored core type.
     */
    @Query("SELECT * FROM templog_interactions")
    abstract fun getAll(): List<VipInteraction>

    @Query("DELETE FROM templog_interactions")
    abstract fun deleteAll()
}
