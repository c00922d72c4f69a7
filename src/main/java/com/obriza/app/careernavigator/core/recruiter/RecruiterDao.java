/*
 * Declares the Room queries over the recruiter_stations and zip_geo tables: bulk inserts that
 * replace on conflict, full-table deletes, and lookups that return either live-updating results or
 * a raw cursor.
 */
package com.obriza.app.careernavigator.core.recruiter;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface RecruiterDao {
    @Query("Select * from RECRUITER_STATIONS")
    LiveData<List<RecruiterStation>> getAllStations();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> addAllRecruiterStations(List<RecruiterStation> notes);

    @Query("Delete from recruiter_stations")
    void deleteAllRecruiterStations();

    /**
     * The argument is bound unchanged to LIKE, so the caller adds any % wildcards; the returned
     * Cursor is the caller's to close.
     */
    @Query("Select * from RECRUITER_STATIONS where city like :searchQuery Order by city,state")
    Cursor getSuggestions(final String searchQuery);

    @Query("Select latitude,longitude from RECRUITER_STATIONS where city like :searchQuery Order by city,state Limit 1")
    LiveData<RecruiterStation.Location> getSuggestedLocation(final String searchQuery);

    @Query("Select latitude,longitude from zip_geo where zip = :searchQuery Limit 1")
    LiveData<RecruiterStation.Location> getZipFromSearch(final String searchQuery);

    @Query("Delete from ZIP_GEO")
    void deleteAllZioGeo();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> addAllZipGeo(List<ZipGeo> zipGeo);

}
