package app.ext

/**
 * 是 null、空白或 "null"
 */
fun CharSequence?.isNullOrEmptyOrNullText(): Boolean = isEmptyOrNullText()

fun isEmptyText(value: CharSequence?): Boolean = value.isEmptyOrNullText()

/**
 * 不是 null、空白或 "null"
 */
fun isValidText(value: CharSequence?): Boolean = value.isValidText()

/**
 * 不是 null 且有元素
 */
fun hasItems(list: Collection<*>?): Boolean = !list.isNullOrEmpty()

/**
 * 为 null、空白或 "null" 时取 [defaultValue]
 */
inline fun <T> T?.orDefaultLazy(defaultValue: () -> T): T =
    if (this == null || (this is CharSequence && isEmptyOrNullText())) defaultValue() else this

/**
 * 取 Map 中的值，没有为 null
 */
fun <K, V> Map<K, V>?.optValue(key: K): V? = this?.get(key)
