package com.obriza.app.careernavigator.vipAR

import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.media.Image
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.camera.core.impl.TagBundle
import androidx.camera.core.impl.utils.ExifData
import java.nio.ByteBuffer

/** A camera analysis frame (YUV_420_888) of one solid colour, as a test feeds it to an analyzer. */
internal class SolidColourFrame(rgb: Int, private val size: Int = 64) : ImageProxy {
    var closed = false
        private set

    private val image = object : Image() {
        private val r = (rgb shr 16) and 0xFF
        private val g = (rgb shr 8) and 0xFF
        private val b = rgb and 0xFF
        private val y = (0.299 * r + 0.587 * g + 0.114 * b).toInt()
        private val u = (-0.168736 * r - 0.331264 * g + 0.5 * b + 128).toInt()
        private val v = (0.5 * r - 0.418688 * g - 0.081312 * b + 128).toInt()
        private val planes = arrayOf(plane(y, size), plane(u, size / 2), plane(v, size / 2))

        private fun plane(value: Int, side: Int): Plane = object : Plane() {
            private val bytes = ByteArray(side * side) { value.toByte() }
            override fun getRowStride() = side
            override fun getPixelStride() = 1
            override fun getBuffer(): ByteBuffer = ByteBuffer.wrap(bytes)
        }

        override fun getFormat() = ImageFormat.YUV_420_888
        override fun getWidth() = size
        override fun getHeight() = size
        override fun getTimestamp() = 0L
        override fun getTransform() = 0
        override fun getScalingMode() = 0
        override fun getPlanes(): Array<Plane> = planes
        override fun close() = Unit
    }

    override fun close() {
        closed = true
    }

    override fun getCropRect() = Rect(0, 0, size, size)
    override fun setCropRect(rect: Rect?) = Unit
    override fun getFormat() = ImageFormat.YUV_420_888
    override fun getHeight() = size
    override fun getWidth() = size
    override fun getPlanes(): Array<ImageProxy.PlaneProxy> = emptyArray()
    override fun getImage(): Image = image
    override fun getImageInfo(): ImageInfo = object : ImageInfo {
        override fun getTagBundle(): TagBundle = TagBundle.emptyBundle()
        override fun getTimestamp() = 0L
        override fun getRotationDegrees() = 90
        override fun getSensorToBufferTransformMatrix() = Matrix()
        override fun populateExifData(exifBuilder: ExifData.Builder) = Unit
    }
}
