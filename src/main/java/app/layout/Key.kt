package app.layout

/**
 * 键：相等（equals 与 hashCode）的键表示同一项
 */
interface Key {
    override fun equals(other: Any?): Boolean

    override fun hashCode(): Int
}
