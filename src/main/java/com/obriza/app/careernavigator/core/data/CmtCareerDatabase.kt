/*
 * Room database holding the career, requirement, skill and data-version tables, with one DAO per
 * table; at schema version 1 with no exported schema, so changing an entity needs a version bump.
 */
package com.obriza.app.careernavigator.core.data

import androidx.room.Database
import androidx.room.RoomDatabase
import com.obriza.app.careernavigator.core.mos.CareerEntity
import com.obriza.app.careernavigator.core.mos.Requirement
import com.obriza.app.careernavigator.core.mos.Skill

@Database(
    entities = [
        CareerEntity::class,
        Requirement::class,
        Skill::class,
        CmtDataVersion::class
    ],
    version = 1,
    exportSchema = false
)
abstract class CmtCareerDatabase : RoomDatabase() {
    abstract fun careerDao(): CareerDao
    abstract fun requirementDao(): RequirementDao
    abstract fun skillDao(): SkillDao
    abstract fun versionDao(): CmtVersionDao

    companion object {
        const val DB_NAME = "CmtCareerDatabase.sqlite"
    }

}
