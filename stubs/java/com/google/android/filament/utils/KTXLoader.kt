/*
 * Stand-in for com.google.android.filament.utils.KTXLoader (the renderer utilities): builds the image
 * based light and the skybox from KTX files. The stand-in keeps the file bytes on the objects
 * it returns; it decodes no image.
 */
package com.google.android.filament.utils

import com.google.android.filament.Engine
import com.google.android.filament.IndirectLight
import com.google.android.filament.Skybox
import java.nio.ByteBuffer

object KTXLoader {
    fun createIndirectLight(engine: Engine, buffer: ByteBuffer): IndirectLight =
        IndirectLight(engine, buffer.remaining())

    fun createSkybox(engine: Engine, buffer: ByteBuffer): Skybox = Skybox(engine, buffer.remaining())
}
