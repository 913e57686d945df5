/*
 * Treats a missing Double and NaN alike as having no usable value.
 */
package app.helper

object DoubleNanChecker {
    fun isNullOrNaN(value: Double?): Boolean {
        if (value == null) return true
        if (value.isNaN()) return true
        return false
    }
}
