package com.obriza.app.careernavigator.vip

import android.content.Context

class VipSettings {
    companion object {

        /**
         * All VIP flags are kept in one private preferences file.
         */
        private val settingsFile = "vip_settings"

        private val VIP_HAS_COMPLETED_ONBOARDING = "has completed onboarding"
        private val VIP_HAS_PREVIOUSLY_SIGNED_IN = "has previously signed in"

        /**
         * A missing key reads as false, so a fresh install counts as never signed in.
         */
        @JvmStatic
        fun hasUserPreviouslySignedIn(context: Context) = context.getSharedPreferences(
            settingsFile, Context.MODE_PRIVATE
        ).getBoolean(
            VIP_HAS_PREVIOUSLY_SIGNED_IN, false
        )

        /**
         * apply() writes asynchronously; a read right after in the same process sees the new
         * value.
         */
        @JvmStatic
        fun logUserHasSignedIn(context: Context, hasSignedIn: Boolean) {
            context.getSharedPreferences(settingsFile, Context.MODE_PRIVATE).edit()
                .putBoolean(VIP_HAS_PREVIOUSLY_SIGNED_IN, hasSignedIn).apply()
        }

        @JvmStatic
        fun hasCompletedVipOnboarding(context: Context) = context.getSharedPreferences(
            settingsFile, Context.MODE_PRIVATE
        ).getBoolean(
            VIP_HAS_COMPLETED_ONBOARDING, false
        )

        /**
         * Onboarding completion can only be set to true here; nothing in this class resets it.
         */
        @JvmStatic
        fun completeVipOnboarding(context: Context) {
            context.getSharedPreferences(settingsFile, Context.MODE_PRIVATE).edit()
                .putBoolean(VIP_HAS_COMPLETED_ONBOARDING, true).apply()
        }

        /**
         * The token getter always returns an empty string.
         */
        @JvmStatic
        val token: String
            get() = ""
    }
}
