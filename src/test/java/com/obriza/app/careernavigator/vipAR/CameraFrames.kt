package com.obriza.app.careernavigator.vipAR

import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import stubserver.camera.CameraStandIn
import java.awt.image.BufferedImage
import java.io.File
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import javax.imageio.ImageIO

/** What the camera stand-in sees: the picture in the folder its system property names. */
internal object CameraFrames {
    /**
     * Created when CameraFrames is first used; the system property is set then, so the folder is
     * known before the first frame is shown.
     */
    private val folder = Files.createTempDirectory("camera").toFile().apply {
        deleteOnExit()
        System.setProperty(CameraStandIn.FRAMES_DIR, path)
    }

    /** Puts [picture] in front of the camera, in place of what was there. */
    fun show(picture: BufferedImage) {
        // Written to a separate file first and then moved atomically, so the camera never reads a
        // half-written frame; both temp locations share one file system.
        val file = File.createTempFile("frame", ".png")
        ImageIO.write(picture, "png", file)
        val frame = File(folder, "frame.png").apply { deleteOnExit() }
        Files.move(file.toPath(), frame.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE)
    }

    /**
     * A 64 by 48 picture of one colour.
     */
    fun solid(rgb: Int) = BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB).apply {
        for (x in 0 until width) for (y in 0 until height) setRGB(x, y, rgb)
    }

    /** A printed QR code holding [text], black on white. */
    fun qrCode(text: String): BufferedImage {
        // A 240 by 240 module matrix; a set bit becomes a black pixel, a clear one white.
        val bits = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240)
        return BufferedImage(bits.width, bits.height, BufferedImage.TYPE_INT_RGB).apply {
            for (x in 0 until width) for (y in 0 until height) setRGB(x, y, if (bits[x, y]) 0 else 0xFFFFFF)
        }
    }
}
