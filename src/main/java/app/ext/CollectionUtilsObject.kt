/*
 * Collection checks and bracket joining. isNotEmpty is the exact negation of isNullOrEmpty, so a
 * null collection counts as empty. joinToBracketString is not @JvmStatic; it forwards to the
 * Iterable extension with ";" as the default delimiter.
 */
package app.ext

/**
 * 集合判空与连接
 */
object CollectionUtils {

    @JvmStatic
    fun isNotEmpty(collection: Collection<*>?): Boolean = !isNullOrEmpty(collection)

    @JvmStatic
    fun isNullOrEmpty(collection: Collection<*>?): Boolean = collection == null || collection.isEmpty()

    /**
     * 见 [Iterable.joinToBracketString]
     */
    inline fun <T> joinToBracketString(
        iterable: Iterable<T>?,
        delimiters: String = ";",
        onString: T.() -> String
    ): String = iterable.joinToBracketString(delimiters, onString)
}
