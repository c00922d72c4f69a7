package com.obriza.app.careernavigator.vip.network

/**
 * The stored session can no longer be used: the user is signed out locally and told so.
 */
object SessionInvalidError : ModelError()
