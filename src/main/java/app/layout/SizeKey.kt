package app.layout

/**
 * Equality and hash come from the wrapped Size2, so keys for equal sizes match.
 */
class SizeKey(
    private val size: Size2
) : Key {

    override fun equals(other: Any?): Boolean {
        return this === other ||
                other is SizeKey && size == other.size
    }

    override fun hashCode(): Int {
        return size.hashCode()
    }
}
