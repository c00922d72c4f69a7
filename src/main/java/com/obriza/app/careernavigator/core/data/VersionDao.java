/*
 * Declares Room access to version rows keyed by content type: a replacing insert, and a lookup of
 * one row by contentType.
 */
package com.obriza.app.careernavigator.core.data;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

@Dao
public interface VersionDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void updateVersion(DataVersion version);

    @Query("SELECT * from DATA_VERSION where contentType = :contentType")
    DataVersion getVersion(String contentType);
}
