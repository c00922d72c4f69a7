/*
 * Room access to the vipitems table, for all rows or one row by id, as Flows that emit again when
 * the table changes.
 */
package com.obriza.app.careernavigator.vipAR

import androidx.room.Dao
import androidx.room.Query
import com.obriza.app.careernavigator.core.data.interfaces.CrudDao
import kotlinx.coroutines.flow.Flow

@Dao
abstract class VipNmusaDao : CrudDao<VipNmusaItemEntity>() {
    @Query("SELECT * FROM vipitems")
    abstract fun getAll(): Flow<List<VipNmusaItem>>

    @Query("SELECT * FROM vipitems WHERE id = :id")
    abstract fun getNmusaItem(id: String): Flow<VipNmusaItem>
}
