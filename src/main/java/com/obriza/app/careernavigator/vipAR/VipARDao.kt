/*
 * Room DAO over the ARCareerItem table. It adds two Flow-returning queries to the CrudDao base.
 */
package com.obriza.app.careernavigator.vipAR

import androidx.room.Dao
import androidx.room.Query

import com.obriza.app.careernavigator.core.data.interfaces.CrudDao

import kotlinx.coroutines.flow.Flow

@Dao
abstract class VipARDao : CrudDao<VipARCareerItemCore>() {
    @get:Query("SELECT * FROM ARCareerItem")
    abstract val all: Flow<List<CareersARItem>>

    /**
     * Emits null when no row has the id, and emits again whenever the queried table changes.
     */
    @Query("SELECT * FROM ARCareerItem WHERE id =:id")
    abstract fun getARItem(id: String): Flow<CareersARItem?>
}
