package app.layout

/**
 * Equality and hash come from the wrapped Size, so keys for equal sizes match.
 */
class SizeKey(
    private val size: Size
) : Key {

    override fun equals(other: Any?): Boolean {
        return this === other ||
                other is SizeKey && size == other.size
    }

    override fun hashCode(): Int {
        return size.hashCode()
    }
}
