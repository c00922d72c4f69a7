/*
 * Lists the kinds of in-app notification, currently just one.
 */
package com.obriza.app.careernavigator.vip.network

enum class InAppNotification {
  SystemUpdatedStatus
}
