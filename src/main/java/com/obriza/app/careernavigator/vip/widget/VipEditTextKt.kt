/*
 * Helpers for VipEditText. One turns the raw input type attribute into an InputType by a linear
 * scan of the enum, and the other loads a typeface once into a file-level cache.
 */
@file:JvmName("VipEditTextKt")

package com.obriza.app.careernavigator.vip.widget

import android.content.Context
import android.graphics.Typeface

import java.io.InvalidObjectException

////////////////////////////// Helper Functions //////////////////////////////

/**
 * @return mapping of the passed in [value] to an [InputType] enumeration
 */
@Throws(InvalidObjectException::class)
internal fun getInputType(value: Int): InputType {
    // Walks the constants in declaration order and returns the first whose value matches, so any
    // duplicate value resolves to the earlier constant.
    InputType.values().forEach {
        if (it.value == value) {
            return it
        }
    }
    throw InvalidObjectException("the value should map to an InputType value")
}

/**
 * File-level cache. Null means not loaded yet, so a load that yields null is tried again on the
 * next call.
 */
private var roboto_regular: Typeface? = null
internal fun getRoboto(context: Context): Typeface? {
    if (roboto_regular == null) {
        roboto_regular = getFontForStyle(context, -1)
    }
    return robotoRegular
}


////////////////////////////// Helper Functions //////////////////////////////
