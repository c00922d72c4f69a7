package com.obriza.app.careernavigator.vip.data

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The signed-in user's own row; notifications, interactions and activities point at identifier.
 */
@Entity
open class VipAuthenticatedUserCore(
    @PrimaryKey
    val identifier: UserIdentifier,
    var email: String,
    var username: String,
    var qrCodeImageURL: String
)
