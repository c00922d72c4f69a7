/*
 * Declares the reads and writes for the career tables keyed by _id. It covers replace-on-conflict
 * bulk inserts for careers and each child list, a bulk delete of careers, a single-career lookup,
 * tag listings and career searches. The LiveData methods hand back results that refresh as the
 * tables change, while getAllSearchTagPKs and searchMOSNow return their results directly to the
 * caller.
 */
package com.obriza.app.careernavigator.core.data;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import com.obriza.app.careernavigator.core.mos.DataASVAB;
import com.obriza.app.careernavigator.core.mos.DataDescription;
import com.obriza.app.careernavigator.core.mos.DataMOS;
import com.obriza.app.careernavigator.core.mos.DataMOSCore;
import com.obriza.app.careernavigator.core.mos.DataMediaFile;
import com.obriza.app.careernavigator.core.mos.DataRelatedCareer;
import com.obriza.app.careernavigator.core.mos.DataTag;
import com.obriza.app.careernavigator.core.mos.DataTagMapping;

import java.util.List;

/**
 * Legacy careers and their child tables (MOSDao_Impl holds the queries that run).
 */
@Dao
public interface MOSDao {

    /**
     * REPLACE deletes any row with a conflicting key and inserts the new one. The returned list
     * holds each inserted row's id in input order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insertMOSs(List<DataMOSCore> careers);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insertASVAB(List<DataASVAB> asvabs);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insertDescriptions(List<DataDescription> descriptions);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insertMediaFiles(List<DataMediaFile> mediaFiles);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insertRelatedCareers(List<DataRelatedCareer> relatedCareers);

    /**
     * This method takes an array rather than a list, but it still returns one row id per tag.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insertDataTags(DataTag[] tags);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insertDataTagMappings(List<DataTagMapping> tagMappings);

    /**
     * Only MOS_TABLE is named here; this statement does not touch rows in the child tables.
     */
    @Query("DELETE FROM MOS_TABLE")
    void deleteAllMOSs();

    @Transaction
    @Query("Select * from MOS_TABLE where _id = :mosId")
    LiveData<DataMOS> getMOS(long mosId);

    LiveData<List<MosSearchResultObject>> getMOSsWith(List<Integer> searchTagPKs);

    /**
     * The language id 1 is fixed in this query, whereas getAllSearchTagPKs takes the language as a
     * parameter. Tags come back sorted by tagDescription.
     */
    @Query("SELECT * from search_tag_table where tagLanguageId = 1 order by tagDescription")
    LiveData<List<DataTag>> getAllTags();

    @Query("SELECT SEARCH_TAG_TABLE._id from SEARCH_TAG_TABLE where tagLanguageId = :languageId")
    List<Integer> getAllSearchTagPKs(int languageId);

    LiveData<List<MosSearchResultObject>> searchMOS(String searchText, boolean active,
            boolean enlisted, boolean officer, boolean reserved, boolean filterTags,
            List<Long> tagPKs, boolean filterDesignations, List<String> designations);

    List<MosSearchResultObject> searchMOSNow(String searchText, boolean active,
            boolean enlisted, boolean officer, boolean reserved, boolean filterTags,
            List<Long> tagPKs, boolean filterDesignations, List<String> designations);

    /**
     * One search row: the career, its header image and its overview text.
     */
    class MosSearchResultObject {
        /**
         * These fields are filled by matching result column names, so any query that produces
         * these rows must name its columns exactly _id, career_name, career_designation, media_url
         * and descrip_text.
         */
        public long _id;
        public String career_name;
        public String career_designation;
        public String media_url;
        public String descrip_text;
    }
}
