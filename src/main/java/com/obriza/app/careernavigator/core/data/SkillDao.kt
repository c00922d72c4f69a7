/*
 * Room DAO for Skill rows, using only the CRUD methods inherited from CrudDao.
 */
package com.obriza.app.careernavigator.core.data

import androidx.room.Dao
import com.obriza.app.careernavigator.core.data.interfaces.CrudDao
import com.obriza.app.careernavigator.core.mos.Skill

@Dao
abstract class SkillDao : CrudDao<Skill>()
