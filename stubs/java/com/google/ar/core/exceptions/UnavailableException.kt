/*
 * Stand-in for the com.google.ar.core.exceptions.Unavailable* exceptions of the AR services
 * library, thrown when AR cannot start on a device.
 */
package com.google.ar.core.exceptions

open class UnavailableException(message: String? = null) : Exception(message)

class UnavailableArcoreNotInstalledException : UnavailableException()

class UnavailableUserDeclinedInstallationException : UnavailableException()

class UnavailableApkTooOldException : UnavailableException()

class UnavailableSdkTooOldException : UnavailableException()

class UnavailableDeviceNotCompatibleException : UnavailableException()
