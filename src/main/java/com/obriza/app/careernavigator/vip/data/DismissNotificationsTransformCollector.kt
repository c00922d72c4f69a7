/*
 * Maps account outcomes to Unit outcomes for dismissing notifications: failure and progress pass
 * through, and a success sends the identifiers of the given notifications along with the account's
 * ID token.
 */
package com.obriza.app.careernavigator.vip.data

import com.obriza.app.careernavigator.vip.network.ExecutionError
import com.obriza.app.careernavigator.vip.network.Outcome
import com.obriza.app.careernavigator.vip.network.VipService
import com.obriza.app.careernavigator.vip.network.VipServiceAPI
import kotlinx.coroutines.flow.FlowCollector

internal class DismissNotificationsTransformCollector(
    private val collector: FlowCollector<Outcome<Unit>>,
    private val notifications: List<VipNotification>
) : FlowCollector<Outcome<VipAccount>> {
    override suspend fun emit(value: Outcome<VipAccount>) {
        when (value) {
            is Outcome.Failure -> {
                collector.emit(Outcome.Failure(value.error))
            }
            is Outcome.Progress -> collector.emit(Outcome.Progress())
            is Outcome.Success -> {
                // One request covers the whole list; an empty list still sends a request, with no
                // identifiers.
                val response = VipService.vipApi.dismissNotifications(
                    value.value.idToken,
                    VipServiceAPI.VipDismissNotificationsRequest(notifications.map { it.identifier })
                )
                if (response.isSuccessful) {
                    // Only after a successful response are the objects marked read and written
                    // back through the notification DAO, and only then is Success emitted.
                    notifications.forEach { it.isRead = true }
                    VipDataRepository.db.notificationDao().updateAll(notifications)
                    collector.emit(Outcome.Success(Unit))
                } else {
                    // On a failed response the local notifications stay unread, and the status
                    // code and error body become an ExecutionError.
                    collector.emit(Outcome.Failure(ExecutionError.from(response.code(), response.errorBody()?.string())))
                }
            }
        }
    }

}
