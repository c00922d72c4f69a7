/*
 * Models a user decoded from JSON. userInfo supplies the id, email, username and QR code URL
 * passed to VipAuthenticatedUser, and the notification, activity and interaction lists are passed
 * on as given.
 */
package com.obriza.app.careernavigator.vip.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class VipJsonUser(
        val userInfo: VipUserInfo,
        notifications: List<VipNotification>,
        activities: List<VipActivity>,
        interactions: List<VipInteraction>
)
    : VipAuthenticatedUser(
        id = userInfo.userId,
        email = userInfo.emailAddress,
        username = userInfo.username,
        qrCodeURL = userInfo.qrCodeImageURL,
        interactions = interactions,
        notifications = notifications,
        activities = activities
)
