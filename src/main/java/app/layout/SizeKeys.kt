/*
 * Factory that wraps a Size in a SizeKey behind the Key type.
 */
package app.layout

fun createSizeKey(
    size: Size
) : Key {
    return SizeKey(size)
}
