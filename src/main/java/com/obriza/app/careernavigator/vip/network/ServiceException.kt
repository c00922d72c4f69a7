package com.obriza.app.careernavigator.vip.network

/**
 * Thrown by a service call that failed with a known error; the sign-in flow emits [serviceError]
 * as its Failure.
 */
class ServiceException(val serviceError: VipError) : Exception()
