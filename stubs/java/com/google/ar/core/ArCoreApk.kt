/*
 * Stand-in for com.google.ar.core.ArCoreApk (the AR services library; its
 * Session needs native code and a camera, so it cannot run on a plain JVM). The stand-in is a
 * device with AR services installed and supported.
 */
package com.google.ar.core

import android.app.Activity
import android.content.Context

class ArCoreApk private constructor() {
    enum class Availability(val isTransient: Boolean, val isSupported: Boolean) {
        UNKNOWN_ERROR(false, false),
        UNKNOWN_CHECKING(true, false),
        UNKNOWN_TIMED_OUT(false, false),
        UNSUPPORTED_DEVICE_NOT_CAPABLE(false, false),
        SUPPORTED_NOT_INSTALLED(false, true),
        SUPPORTED_APK_TOO_OLD(false, true),
        SUPPORTED_INSTALLED(false, true),
    }

    enum class InstallStatus { INSTALLED, INSTALL_REQUESTED }

    /**
     * Fixed; the library queries the device and may answer UNKNOWN_CHECKING.
     */
    fun checkAvailability(context: Context): Availability = Availability.SUPPORTED_INSTALLED

    fun requestInstall(activity: Activity, userRequestedInstall: Boolean): InstallStatus = InstallStatus.INSTALLED

    companion object {
        private val instance = ArCoreApk()
        @JvmStatic fun getInstance() = instance
    }
}
