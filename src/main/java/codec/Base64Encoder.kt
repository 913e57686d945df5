/*
 * Encodes bytes as Base64 text in either the standard or the URL-safe alphabet, turning each three
 * input bytes into four characters. Whole triples are packed into 24 bits and split into four
 * 6-bit alphabet indices. A leftover one or two bytes are handled separately, with optional '='
 * padding. Both decode tables are built once, when the object initializes, through
 * createDecodeTable.
 */
package codec

/**
 * Base64 编码器。
 *
 * 支持标准 Base64（[+/]）与 URL-safe Base64（[-_]）两种字母表。
 */
internal object Base64Encoder {
    private const val STANDARD_ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/="
    private const val URL_SAFE_ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_="

    /** 标准字母表解码表（按字符取码值）。 */
    private val STANDARD_DECODE_TABLE: IntArray = createDecodeTable(STANDARD_ALPHABET)
    /** URL-safe 字母表解码表（按字符取码值）。 */
    private val URL_SAFE_DECODE_TABLE: IntArray = createDecodeTable(URL_SAFE_ALPHABET)

    /**
     * 将字节数组编码为 Base64。
     *
     * @param bytes      原始字节。
     * @param urlSafe    是否使用 URL-safe 字母表。
     * @param withPadding 是否附加 '=' 填充（仅对 URL-safe 生效；标准 Base64 始终保留填充）。
     */
    fun encode(bytes: ByteArray, urlSafe: Boolean = false, withPadding: Boolean = false): String {
        val alphabet = if (urlSafe) URL_SAFE_ALPHABET else STANDARD_ALPHABET

        val out = StringBuilder(((bytes.size * 4 / 3) + 4))
        val tail = bytes.size % 3
        var i = 0
        // end is the largest multiple of 3 not above the size, so the loop never reads past the
        // array. E.g. 7 bytes give end 6 and tail 1.
        val end = bytes.size - tail

        while (i < end) {
            val triple = packTriple(bytes, i)
            i += 3
            // Takes bits 23..18, 17..12, 11..6 and 5..0 of the triple in turn; each value is in
            // 0..63.
            out.append(alphabet[(triple shr 18) and 0x3F])
            out.append(alphabet[(triple shr 12) and 0x3F])
            out.append(alphabet[(triple shr 6) and 0x3F])
            out.append(alphabet[triple and 0x3F])
        }

        when (tail) {
            // One leftover byte yields two characters: its top 6 bits, then its low 2 bits
            // followed by four zero bits. E.g. 0xFF gives indices 63 and 48.
            1 -> {
                val v = unsignedByteAt(bytes, i)
                out.append(alphabet[v shr 2])
                out.append(alphabet[(v shl 4) and 0x3F])
                if (!urlSafe || withPadding) {
                    out.append('=')
                    out.append('=')
                }
            }

            // Two leftover bytes form 16 bits and yield three characters of 6, 6 and 4 bits, with
            // the last one padded by two zero bits.
            2 -> {
                val v = (unsignedByteAt(bytes, i) shl 8) or unsignedByteAt(bytes, i + 1)
                out.append(alphabet[v shr 10])
                out.append(alphabet[(v shr 4) and 0x3F])
                out.append(alphabet[(v shl 2) and 0x3F])
                if (!urlSafe || withPadding) {
                    out.append('=')
                }
            }
        }

        return out.toString()
    }

    /** 将相邻 3 个字节打包成 24bit 整数（高位先行）。 */
    private fun packTriple(bytes: ByteArray, i: Int): Int {
        val b0 = unsignedByteAt(bytes, i)
        val b1 = unsignedByteAt(bytes, i + 1)
        val b2 = unsignedByteAt(bytes, i + 2)
        return (b0 shl 16) or (b1 shl 8) or b2
    }

    /** 读取无符号字节（0..255），避免 Kotlin 的 signed Byte 影响位运算。 */
    private fun unsignedByteAt(bytes: ByteArray, i: Int): Int = bytes[i].toInt() and 0xFF
}
