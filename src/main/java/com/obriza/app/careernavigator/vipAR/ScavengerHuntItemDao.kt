/*
 * Room DAO on CrudDao for ScavengerHuntItem; getAll emits the whole table as a list and emits it
 * again after the table changes.
 */
package com.obriza.app.careernavigator.vipAR

import androidx.room.Dao
import androidx.room.Query

import com.obriza.app.careernavigator.core.data.interfaces.CrudDao

import kotlinx.coroutines.flow.Flow

@Dao
abstract class ScavengerHuntItemDao: CrudDao<ScavengerHuntItem>() {
    @Query("SELECT * FROM ScavengerHuntItem")
    abstract fun getAll(): Flow<List<ScavengerHuntItem>>
}
