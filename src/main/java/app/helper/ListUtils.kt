package app.helper

/**
 * Stateless holder. A Java caller reaches it through ListUtils.INSTANCE.
 */
object ListUtils {
    /**
     * Returns true when the list is null or empty.
     */
    fun <T> isNullOrEmpty(list: List<T>?): Boolean = list.isNullOrEmpty()
}
