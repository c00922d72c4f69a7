/*
 * Writes a content type's version by upsert, replacing its row, and reads it back, or null if
 * absent.
 */
package com.obriza.app.careernavigator.core.data

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert

@Dao
interface CmtVersionDao {
    @Upsert fun updateVersion(version: CmtDataVersion)
    @Query("SELECT * from data_version_table WHERE contentType = :type LIMIT 1")
    suspend fun getVersion(type: String): CmtDataVersion?
}
