/*
 * Maps the string carried in a push message to one of three notification kinds, each object
 * holding its own value string.
 */
package com.obriza.app.careernavigator.vip.network

sealed class RemoteNotificationType {

    open val value: String = ""

    companion object {
        @JvmStatic
        fun fromValueString(value: String?): RemoteNotificationType? {
            // Exact, case-sensitive match; null or any unlisted string returns null.
            return when (value) {
                Proximity.value -> Proximity
                Notification.value -> Notification
                UserUpdate.value -> UserUpdate
                else -> null
            }
        }
    }

    object Proximity : RemoteNotificationType() {
        override val value = "proximity"
    }
    object Notification : RemoteNotificationType() {
        override val value = "notification"
    }
    object UserUpdate : RemoteNotificationType() {
        override val value = "user-update"
    }
}
