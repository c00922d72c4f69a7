/*
 * A Room DAO for vipActivityInteraction rows that adds read-all and delete-all queries to the
 * inherited CrudDao.
 */
package com.obriza.app.careernavigator.vip.data

import androidx.room.Dao
import androidx.room.Query
import com.obriza.app.careernavigator.core.data.interfaces.CrudDao

@Dao
abstract class VipActivityInteractionDao : CrudDao<VipActivityInteraction>() {
  @Query(
      """SELECT * FROM vipActivityInteraction"""
  )
  abstract fun getAll(): List<VipActivityInteraction>

  /**
   * Clears every row in one statement.
   */
  @Query(
      """DELETE FROM vipActivityInteraction"""
  )
  abstract fun deleteAll()
}
