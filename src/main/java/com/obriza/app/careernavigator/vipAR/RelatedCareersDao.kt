/*
 * Room DAO built on CrudDao for RelatedCareersEntity; its queries return Flows that Room emits
 * again whenever the queried tables change.
 */
package com.obriza.app.careernavigator.vipAR

import androidx.room.Dao
import androidx.room.Query

import com.obriza.app.careernavigator.core.data.interfaces.CrudDao

import kotlinx.coroutines.flow.Flow

@Dao
abstract class RelatedCareersDao : CrudDao<RelatedCareersEntity>(){

    /**
     * LIKE without wildcards treats the argument as a pattern, so % or _ in it widens the match;
     * this reads CareersARItems, not this DAO's entity.
     */
    @Query("SELECT * FROM CareersARItems WHERE careerDesignationShort LIKE :careerDesignation")
    abstract fun getCareerARItemFromCareerDesignation(careerDesignation: String): Flow<CareersARItem>

    /**
     * Returns only the relatedCareer column of the row whose arItemId matches.
     */
    @Query("SELECT relatedCareer FROM RelatedCareersEntity WHERE arItemId LIKE :arItemId")
    abstract fun getRelatedCareer(arItemId: String): Flow<String>

    @Query("SELECT * FROM RelatedCareersEntity")
    abstract fun getAll(): Flow<List<RelatedCareersEntity>>

}
