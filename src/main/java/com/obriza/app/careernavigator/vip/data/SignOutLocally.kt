/*
 * Empties every local table and the stored account, clears the cached refreshing account, then
 * posts an in-app status notification so listeners learn the local session is gone.
 */
package com.obriza.app.careernavigator.vip.data

import com.obriza.app.careernavigator.vip.network.InAppNotification
import com.obriza.app.careernavigator.vip.network.VipNotificationManager

private suspend fun VipDataRepository.signOutLocally() {
    db.clearAllTables()
    accountStorage.deleteAccount()
    refreshingAccount = null
    VipNotificationManager.postInAppNotification(InAppNotification.SystemUpdatedStatus)
}
