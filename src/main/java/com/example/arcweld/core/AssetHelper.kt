/*
 * Loads a whole uncompressed asset into a heap ByteBuffer sized from its descriptor length,
 * rewound to byte zero.
 */
package com.example.arcweld.core

import android.content.Context
import java.nio.ByteBuffer
import java.nio.channels.Channels

fun Context.readUncompressedAsset(assetName: String): ByteBuffer {
    assets.openFd(assetName).use { fd ->
        val input = fd.createInputStream()
        val dst = ByteBuffer.allocate(fd.length.toInt())

        val src = Channels.newChannel(input)
        // A channel read may fill only part of the buffer, so loop until it is full or the stream
        // ends.
        while (dst.hasRemaining() && src.read(dst) >= 0) {
        }
        src.close()

        return dst.apply { rewind() }
    }
}
