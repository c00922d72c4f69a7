/*
 * Stand-in for com.google.ar.core.ArCoreApk (com.google.ar:core, the AR services library; its
 * Session needs native code and a camera, so it cannot run under Robolectric). The stand-in is a
 * device with AR services installed and supported.
 */
package com.google.ar.core

import android.app.Activity
import android.content.Context

class ArCoreApk private constructor() {
    enum class Availability(val isTransient: Boolean, val isSupported: Boolean, val isUnsupported: Boolean) {
        UNKNOWN_ERROR(false, false, false),
        UNKNOWN_CHECKING(true, false, false),
        UNKNOWN_TIMED_OUT(false, false, false),
        UNSUPPORTED_DEVICE_NOT_CAPABLE(false, false, true),
        SUPPORTED_NOT_INSTALLED(false, true, false),
        SUPPORTED_APK_TOO_OLD(false, true, false),
        SUPPORTED_INSTALLED(false, true, false),
    }

    enum class InstallStatus { INSTALLED, INSTALL_REQUESTED }

    fun checkAvailability(context: Context): Availability = Availability.SUPPORTED_INSTALLED

    fun requestInstall(activity: Activity, userRequestedInstall: Boolean): InstallStatus = InstallStatus.INSTALLED

    companion object {
        private val instance = ArCoreApk()
        @JvmStatic fun getInstance() = instance
    }
}
