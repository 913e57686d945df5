package app.layout

class Size(
    private val width: Dimension,
    private val height: Dimension
) {

    companion object {
        @JvmField
        val UNDEFINED = Size(Dimension.Undefined, Dimension.Undefined)
    }

    /**
     * Only width and height are compared, so UNDEFINED equals any Size built from two Undefined
     * values.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Size) return false
        if (width != other.width) return false
        if (height != other.height) return false

        return true
    }

    /**
     * Mixes width then height by 31, matching the fields equals compares.
     */
    override fun hashCode(): Int {
        var result = width.hashCode()
        result = 31 * result + height.hashCode()
        return result
    }

    override fun toString(): String {
        return "Size(width=$width, height=$height)"
    }
}
