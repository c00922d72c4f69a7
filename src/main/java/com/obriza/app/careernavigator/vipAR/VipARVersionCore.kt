/*
 * Room row holding one content version number, keyed by that number.
 */
package com.obriza.app.careernavigator.vipAR

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "vipversions")
open class VipARVersionCore(
    @PrimaryKey
    val version: Int
)
