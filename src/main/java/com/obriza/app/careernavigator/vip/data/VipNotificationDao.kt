/*
 * An abstract data-access type for VipNotification that extends CrudDao with two more abstract
 * operations: listing and deleting all.
 */
package com.obriza.app.careernavigator.vip.data

import com.obriza.app.careernavigator.core.data.interfaces.CrudDao

abstract class VipNotificationDao : CrudDao<VipNotification>() {
    abstract fun getAllNotifications(): List<VipNotification>

    abstract fun deleteAll()
}
