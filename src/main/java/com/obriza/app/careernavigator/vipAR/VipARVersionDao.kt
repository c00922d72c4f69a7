/*
 * Reads the highest stored content version, or null while the vipversions table has no rows.
 */
package com.obriza.app.careernavigator.vipAR

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.obriza.app.careernavigator.core.data.interfaces.CrudDao

@Dao
abstract class VipARVersionDao : CrudDao<VipARVersionCore>() {
    @Transaction
    @Query("SELECT version FROM vipversions ORDER BY version DESC LIMIT 1")
    abstract fun getVersion(): Int?
    
}
