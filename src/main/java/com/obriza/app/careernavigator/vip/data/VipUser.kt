package com.obriza.app.careernavigator.vip.data

/**
 * A user as the database lists it among its entities; the signed-in user is stored as
 * [VipAuthenticatedUserCore].
 */
open class VipUser(
    val identifier: UserIdentifier,
    var username: String
)
