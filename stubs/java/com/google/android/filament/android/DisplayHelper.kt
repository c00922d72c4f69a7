/*
 * Stand-in for com.google.android.filament.android.DisplayHelper (the renderer), which feeds
 * the display's refresh timing to the renderer. The stand-in has no frame pacing to feed.
 */
package com.google.android.filament.android

import android.content.Context

/**
 * No attach or detach here, unlike the real class.
 */
class DisplayHelper(val context: Context)
