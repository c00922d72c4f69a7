package com.obriza.app.careernavigator.vip.data

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.obriza.app.careernavigator.core.data.interfaces.CrudDao

/**
 * These extra methods return the parent activity with the appropriate interactions along w/ it
 */
@Dao
abstract class VipActivityDao : CrudDao<VipActivityCore>() {
  /**
   * Returns a list of all activities with the VipActivityInteractions appended to them
   */
  @Query(
      """SELECT * FROM vipActivity"""
  )
  /**
   * Transaction makes the parent rows and the interactions loaded alongside them come from one
   * consistent read.
   */
  @Transaction
  abstract fun getAll(): List<VipActivity>

  @Query(
      """Delete from vipActivity"""
  )
  /**
   * This deletes only vipActivity rows and leaves the vipActivityInteraction table untouched.
   */
  abstract fun deleteAll()
}
