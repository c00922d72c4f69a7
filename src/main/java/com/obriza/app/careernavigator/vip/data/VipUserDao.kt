/*
 * Declares storage access for VipAuthenticatedUserCore: inherited CRUD, observable and immediate
 * reads of the full and core user, and a delete-all operation.
 */
package com.obriza.app.careernavigator.vip.data

import androidx.lifecycle.LiveData
import com.obriza.app.careernavigator.core.data.interfaces.CrudDao

abstract class VipUserDao : CrudDao<VipAuthenticatedUserCore>() {
    abstract val user: LiveData<VipAuthenticatedUser>

    abstract val userNow: VipAuthenticatedUser

    abstract val userCore: LiveData<VipAuthenticatedUserCore>

    abstract val userCoreNow: VipAuthenticatedUserCore

    abstract fun deleteAll()
}
