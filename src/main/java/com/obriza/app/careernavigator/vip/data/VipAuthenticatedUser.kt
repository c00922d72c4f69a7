package com.obriza.app.careernavigator.vip.data

/**
 * The signed-in user with the rows that belong to them.
 */
open class VipAuthenticatedUser(
    id: UserIdentifier,
    email: String,
    username: String,
    qrCodeURL: String,
    val interactions: List<VipInteraction>,
    val notifications: List<VipNotification>,
    val activities: List<VipActivity>
) : VipAuthenticatedUserCore(id, email, username, qrCodeURL)
