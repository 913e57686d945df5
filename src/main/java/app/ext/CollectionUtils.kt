package app.ext

/**
 * 集合不为空
 * @receiver Collection<T>? 可能为空的集合
 * @return Boolean 是否不为 null 或空
 */
fun <T> Collection<T>?.isNotEmpty() = !isNullOrEmpty()

/**
 * 集合为空
 * @receiver Collection<T>? 可能为空的集合
 * @return Boolean 是否为 null 或空
 */
fun <T> Collection<T>?.isNullOrEmpty() = null == this || this.isEmpty()

/**
 * 将集合以 [delimiters] 作为分隔符，拼接成 [String]，整体使用 [] 包裹起来
 *
 * @receiver Iterable<T>? 需要变成字符串的集合，为 null 时返回空字符串
 * @param delimiters String 集合元素的分割符
 * @param onString T.() -> String 将元素转成字符串
 * @return String 连接成的字符串
 */
inline fun <T> Iterable<T>?.joinToBracketString(
    delimiters: String = ";",
    onString: T.() -> String
): String {
    // A null receiver gives "", while an empty one gives "[]".
    if (null == this) return ""

    val sb = StringBuilder()
    sb.append("[")

    // The delimiter goes before every element except the first, so a and b give "[a;b]".
    forEachIndexed { index, element ->
        if (index != 0) sb.append(delimiters)
        sb.append(element.onString())
    }

    sb.append("]")
    return sb.toString()
}
