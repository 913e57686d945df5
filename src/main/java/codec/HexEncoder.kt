/*
 * Converts bytes to lowercase hex, two digits per byte with the high nibble first.
 */
package codec

object HexEncoder {
    /**
     * Expects a value in 0..15, e.g. 11 gives 'b'.
     */
    fun Int.hexDigit(): Char {
        val self = this
        return if (self < 10) (self + '0'.code).toChar() else ((self - 10) + 'a'.code).toChar()
    }

    fun toHex(bytes: ByteArray): String {
        val out = StringBuilder(bytes.size * 2)
        for (b in bytes) {
            // The mask reads a byte of -1 as 255, which gives "ff".
            val v = b.toInt() and 0xFF
            out.append(((v ushr 4) and 0x0F).hexDigit())
            out.append(((v ushr 0) and 0x0F).hexDigit())
        }
        return out.toString()
    }
}
