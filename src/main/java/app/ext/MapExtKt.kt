/*
 * Looks up nullable keys, using `defaultValue` when the key is null or absent. A present key
 * mapped to null returns null.
 */
package app.ext

/**
 * 安全的 getOrDefault，针对可空 Key
 */
fun <K, V> Map<K, V>.getOrDefaultSafe(key: K?, defaultValue: V? = null): V? {
    if (key == null) return defaultValue
    return if (containsKey(key)) get(key) else defaultValue
}
