package com.obriza.app.careernavigator.vip.data

/**
 * Turns API models into the models the database stores.
 */
object VipModelAPI {
    /**
     * The user details already carry the user's identifier, email, username, QR code and rows.
     */
    fun authenticatedUserFromUserDetails(details: VipUserDetails): VipAuthenticatedUser = details
}
