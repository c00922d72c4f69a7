/*
 * Declares the Room queries that read and clear career_table, on top of the insert, update, delete
 * and upsert methods inherited from CrudDao. Methods returning Flow re-emit whenever the table
 * changes, while the category query runs once and blocks its caller. CareerSearchObject is a
 * lighter row that holds only six selected columns for list and search results.
 */
package com.obriza.app.careernavigator.core.data

import androidx.room.ColumnInfo
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.obriza.app.careernavigator.core.data.interfaces.CrudDao
import com.obriza.app.careernavigator.core.mos.Career
import com.obriza.app.careernavigator.core.mos.CareerEntity
import com.obriza.app.careernavigator.core.mos.CareerSearchResultObject
import kotlinx.coroutines.flow.Flow

@Dao
abstract class CareerDao : CrudDao<CareerEntity>() {

    @Transaction
    @Query("SELECT * FROM career_table ORDER BY mos_title ASC")
    abstract fun getAllCareers(): Flow<List<Career>>

    @Transaction
    @Query(
        "SELECT * FROM career_table " +
                "WHERE category=:category COLLATE NOCASE ORDER BY mos_code ASC"
    )
    /**
     * Matches category case-insensitively, so "ground forces" finds "Ground Forces"; not a Flow,
     * so it must run off the main thread.
     */
    abstract fun getAllCareersWithCategory(category: String): List<CareerSearchResultObject>

    @Transaction
    @Query(
        "SELECT identifier, mos_title, mos_code, overview, job_types, " +
                "category from career_table WHERE mos_code IN (:designations) " +
                "ORDER BY mos_code ASC"
    )
    abstract fun getCareersWithDesignations(
        designations: List<String>
    ): Flow<List<CareerSearchObject>>

    /**
     * The code must start with the term and the title may contain it anywhere, so "11" matches
     * code "11B" and any title containing "11".
     */
    @Transaction
    @Query(
        "SELECT identifier, mos_title, mos_code, overview, job_types, category " +
                "FROM career_table WHERE mos_code LIKE :searchTerm || '%' OR " +
                "mos_title LIKE '%' || :searchTerm || '%' ORDER BY mos_code ASC"
    )
    /**
     * An empty term turns both patterns into '%', which returns every row.
     */
    abstract fun searchCareers(searchTerm: String): Flow<List<CareerSearchObject>>

    @Transaction
    @Query("SELECT * FROM career_table WHERE mos_code = :mosCode")
    abstract suspend fun getCareerWithCode(mosCode: String): Career

    @Query("DELETE FROM career_table")
    abstract fun clearTable()

    class CareerSearchObject(
        var identifier: String,
        @ColumnInfo(name = "mos_title") var mosTitle: String,
        @ColumnInfo(name = "mos_code") var mosCode: String,
        var overview: String,
        @ColumnInfo(name = "job_types") var jobTypes: String,
        var category: String
    ) {
        // No selected column fills this, so it starts false for every row and callers must set it.
        var hasARContent: Boolean = false
    }
}
