package com.obriza.app.careernavigator.vipAR

/**
 * Argument key whose value is the literal string "remove self".
 */
private const val SHOULD_REMOVE_SELF = "remove self"
