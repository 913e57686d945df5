/*
 * Writes a Bitmap as a PNG built byte by byte so that a text metadata entry can sit inside it, and
 * saves it to the public DCIM folder. saveToAlbum checks input and permission, and
 * saveBitmapWithMetadata encodes and writes the file. encodePng emits the signature, IHDR, iTXt,
 * one IDAT and IEND in that order, with each chunk framed by makeChunk. A bitmap that is not
 * ARGB_8888 is redrawn into a temporary ARGB_8888 copy, which is recycled once writing ends.
 */
package com.dormelio.common_ai.utils

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Environment
import android.util.Log
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.FileUtils
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.zip.CRC32
import java.util.zip.Deflater

object PNGMetadataUtils {

    private val pngSignature = byteArrayOf(
        0x89.toByte(), 0x50, 0x4E, 0x47, 0x0D, 0x0A, 0x1A, 0x0A
    )

    /**
     * Frames a chunk as a big-endian data length, the four-byte type, the data, then a CRC-32 over
     * the type and data only. For example, an empty IEND becomes 12 bytes.
     */
    private fun makeChunk(type: String, data: ByteArray): ByteArray {
        val length = data.size
        val typeBytes = type.toByteArray(Charsets.US_ASCII)
        val crc32 = CRC32().apply {
            update(typeBytes)
            update(data)
        }.value.toInt()

        return ByteBuffer.allocate(4 + 4 + data.size + 4)
            .order(ByteOrder.BIG_ENDIAN)
            .apply {
                putInt(length)
                put(typeBytes)
                put(data)
                putInt(crc32)
            }.array()
    }

    /**
     * Colour type 6 with depth 8 means four bytes per pixel in RGBA order, which encodeImageData
     * must match.
     */
    private fun makeIhdrChunk(bitmap: Bitmap): ByteArray {
        val w = bitmap.width
        val h = bitmap.height
        val data = ByteBuffer.allocate(13).order(ByteOrder.BIG_ENDIAN).apply {
            putInt(w)
            putInt(h)
            put(8) // bit depth
            put(6) // color type: RGBA
            put(0) // compression
            put(0) // filter
            put(0) // interlace
        }.array()
        return makeChunk("IHDR", data)
    }

    private fun makeTextChunk(key: String, value: String): ByteArray {
        // Key characters outside ASCII are replaced during encoding, while the value keeps full
        // UTF-8.
        val keyBytes = key.toByteArray(Charsets.US_ASCII)
        val valueBytes = value.toByteArray(Charsets.UTF_8)
        val data = ByteBuffer.allocate(keyBytes.size + 1 + 4 + valueBytes.size).apply {
            put(keyBytes)
            put(0x00) // null separator
            // These four zeros are the iTXt compression flag (uncompressed) and the compression
            // method. They also end an empty language tag and an empty translated keyword.
            put(0x00)
            put(0x00)
            put(0x00)
            put(0x00)
            put(valueBytes)
        }.array()
        return makeChunk("iTXt", data)
    }

    private fun encodeImageData(bitmap: Bitmap): List<ByteArray> {
        val width = bitmap.width
        val height = bitmap.height
        val pixels = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)

        // Each row is one filter byte plus four bytes per pixel; for example, width 100 gives 401
        // bytes per row.
        val bytesPerLine = 1 + width * 4
        val rawData = ByteArray(bytesPerLine * height)

        for (y in 0 until height) {
            val offset = y * bytesPerLine
            // Filter type 0 (None) stores the row bytes unchanged.
            rawData[offset] = 0 // filter type
            for (x in 0 until width) {
                val pixel = pixels[y * width + x]
                val i = offset + 1 + x * 4
                rawData[i] = ((pixel shr 16) and 0xFF).toByte() // R
                rawData[i + 1] = ((pixel shr 8) and 0xFF).toByte() // G
                rawData[i + 2] = (pixel and 0xFF).toByte() // B
                // Android packs pixels as ARGB, so alpha moves from the top byte to the last slot
                // to fit PNG's RGBA order.
                rawData[i + 3] = ((pixel shr 24) and 0xFF).toByte() // A
            }
        }

        // The whole image goes into a single IDAT chunk.
        val compressed = compress(rawData)
        return listOf(makeChunk("IDAT", compressed))
    }

    private fun compress(data: ByteArray): ByteArray {
        // Deflater with default settings writes the zlib wrapper that PNG image data requires.
        val deflater = Deflater(Deflater.DEFAULT_COMPRESSION)
        deflater.setInput(data)
        deflater.finish()
        val outputStream = ByteArrayOutputStream(data.size)
        val buffer = ByteArray(8192)
        while (!deflater.finished()) {
            val count = deflater.deflate(buffer)
            outputStream.write(buffer, 0, count)
        }
        // end() frees the deflater's native memory instead of waiting for garbage collection.
        deflater.end()
        return outputStream.toByteArray()
    }

    private fun makeIendChunk(): ByteArray = makeChunk("IEND", ByteArray(0))

    private fun encodePng(
        bitmap: Bitmap,
        key: String,
        value: String,
        onBitmap: (Bitmap) -> Unit
    ): ByteArray {
        val output = ByteArrayOutputStream()
        output.write(pngSignature)

        val argb8888 = ensureArgb8888(bitmap)
        // Hands the possibly converted bitmap to the caller before encoding, so it can be recycled
        // even if a later step throws.
        onBitmap(argb8888)
        output.write(makeIhdrChunk(argb8888))
        output.write(makeTextChunk(key, value))

        encodeImageData(argb8888).forEach { output.write(it) }
        output.write(makeIendChunk())

        return output.toByteArray()
    }

    fun saveBitmapWithMetadata(
        bitmap: Bitmap,
        outputFile: File,
        metadataKey: String,
        metadataValue: String
    ): Boolean {
        if (bitmap.isRecycled) {
            Log.e("PNGMetadataWriter", "Bitmap is already recycled")
            return false
        }
        // Set through the callback so that the finally block can see the converted bitmap.
        var recycledBitmap: Bitmap? = null
        return try {
            val pngBytes = encodePng(bitmap, metadataKey, metadataValue) {
                recycledBitmap = it
            }
            FileOutputStream(outputFile).use { it.write(pngBytes) }
            true
        } catch (e: IOException) {
            e.printStackTrace()
            false
        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
            false
        } catch (e: Exception) {
            e.printStackTrace()
            false
        } finally {
            // Only a converted copy is recycled. When the input was already ARGB_8888, it is the
            // same object and stays untouched.
            recycledBitmap?.takeIf { it != bitmap }?.recycle()
        }
    }

    private fun ensureArgb8888(bitmap: Bitmap): Bitmap {
        // Drawing onto a new ARGB_8888 canvas of the same size converts any other config.
        return if (bitmap.config != Bitmap.Config.ARGB_8888) {
            val argbBitmap =
                Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(argbBitmap)
            canvas.drawBitmap(bitmap, 0f, 0f, null)
            argbBitmap
        } else {
            bitmap
        }
    }

    fun saveToAlbum(
        bitmap: Bitmap?,
        metadataKey: String?,
        metadataValue: String?
    ): File? {
        if (bitmap == null) {
            return null
        }
        if (metadataKey == null) {
            return null
        }
        if (metadataValue == null) {
            return null
        }
        var packageName = Utils.getApp().getPackageName()
        // Yields a name of the form <current millis>_100.PNG.
        var fileName = (System.currentTimeMillis().toString() +
                "_" + 100 +
                "." + Bitmap.CompressFormat.PNG).uppercase()
        // Without storage permission, the call logs and returns null rather than asking for
        // permission.
        if (!PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            Log.e("PNGMetadataUtils", "save to album need storage permission")
            return null
        }

        // Saved under DCIM/<package name>/; that folder is created first if it is absent.
        val file = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
            (packageName + '/') + fileName
        )
        file.parentFile?.mkdirs()
        // A failed write returns null, so callers only get a file that was fully written.
        if (!saveBitmapWithMetadata(bitmap, file, metadataKey, metadataValue)) {
            return null
        }
        // Asks the media scanner to index the file so it appears in the gallery.
        FileUtils.notifySystemToScan(file)
        return file
    }
}
