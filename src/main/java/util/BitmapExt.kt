/*
 * Bitmap extension round-tripping through ImageUtils bytes.
 */
package util

import android.graphics.Bitmap
import com.blankj.utilcode.util.ImageUtils

/**
 * 按 JPEG 质量压缩到不超过 [maxKb] KB；压缩不了时返回原图
 */
fun Bitmap.compressToKbLimit(maxKb: Int): Bitmap {
    // The limit is maxKb * 1024 as a Long, so 200 gives 204800 bytes.
    val bytes = ImageUtils.compressByQuality(this, maxKb * 1024L) ?: return this
    return ImageUtils.bytes2Bitmap(bytes) ?: this
}
