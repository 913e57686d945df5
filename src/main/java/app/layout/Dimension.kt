/*
 * Sealed dimension type with a singleton Undefined case and readable name.
 */
package app.layout

sealed class Dimension {
    object Undefined : Dimension() {
        override fun toString(): String {
            return "Dimension.Undefined"
        }
    }
}
