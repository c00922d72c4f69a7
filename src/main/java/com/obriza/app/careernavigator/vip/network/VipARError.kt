/*
 * A VipError subtype whose one case reports an achievement not earned.
 */
package com.obriza.app.careernavigator.vip.network

sealed class VipARError : VipError() {
    object AchievementNotEarnedError : VipARError()
}
