/*
 * Data-access contract whose inherited CRUD works on VipObjectiveCore, while its own queries
 * return the full VipObjective.
 */
package com.obriza.app.careernavigator.vip.data

import androidx.lifecycle.LiveData
import com.obriza.app.careernavigator.core.data.interfaces.CrudDao

abstract class VipObjectiveDao: CrudDao<VipObjectiveCore>() {

    abstract fun getObjectiveWithIdentifier(id: String): LiveData<VipObjective>

    abstract fun getAll(): List<VipObjective>

    abstract fun deleteAll()
}
