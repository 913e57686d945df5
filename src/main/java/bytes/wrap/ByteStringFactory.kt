package bytes.wrap

import bytes.ByteData

object ByteStringFactory {
    /**
     * Creates a [ByteData] from [array].
     */
    fun wrap(array: ByteArray): ByteData {
        // This delegates straight to ByteData.wrap and adds no checks of its own.
        return ByteData.wrap(array)
    }
}
