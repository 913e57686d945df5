/*
 * Text predicates that treat the literal "null" like blank text, plus helpers that shorten or wrap
 * strings by character count.
 */
@file:JvmName("StringExtKt")

package app.ext

/**
 * 判断字符是否有效，非空，且不为字符串 "null"
 */
inline fun CharSequence?.isValidText(): Boolean = !this.isNullOrBlank() && this != "null"

/**
 * 判断字符空或无效，空或"null"
 */
inline fun CharSequence?.isEmptyOrNullText(): Boolean = this.isNullOrBlank() || this == "null"

/**
 * 空、null 或只有空白
 */
fun isBlank(text: CharSequence?): Boolean = text.isNullOrBlank()

/**
 * 空或 null
 */
fun isEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()

/**
 * 截取字符串，超过多少字符则省略后面的字符
 * @param maxLength 最大的截取长度
 */
inline fun String.truncateWithEllipsis(maxLength: Int): String {
    // The result can be up to three characters longer than `maxLength`. For example, "abcdef" with
    // 3 becomes "abc...".
    return if (length > maxLength) {
        substring(0, maxLength) + "..."
    } else this
}

/**
 * 长度超过 headLength 时省略中间部分：
 * 保留前 headLength - tailLength 个字符和末尾 tailLength 个字符，中间以 "..." 连接
 */
inline fun String.ellipsizeMiddle(headLength: Int, tailLength: Int): String {
    // For example, "abcdefghij" with head 6 and tail 2 keeps 6 - 2 = 4 leading characters: "abcd"
    // + "..." + "ij".
    return if (headLength <= length && tailLength <= length && length > headLength) {
        substring(0, headLength - tailLength) + "..." + substring(length - tailLength, length)
    } else this
}

/**
 * 按照字符长度换行
 */
inline fun String.wrapByLength(charCount: Int): String {
    if (isBlank()) return this
    if (charCount >= length) return this
    val stringList = mutableListOf<String>()
    // Index of the last chunk. For length 10 and charCount 4, (10 - 1) / 4 = 2, giving chunks
    // "abcd", "efgh" and "ij".
    val maxIndex = (length - 1) / charCount
    for (i in 0..maxIndex) {
        stringList.add(if (i != maxIndex) {
            substring(i * charCount, (i + 1) * charCount)
        } else {
            substring(i * charCount, length)
        })
    }
    // Chunks are joined with "\n", with no newline after the last one.
    return buildString {
        for (i in 0 until stringList.size) {
            append(stringList.getOrNull(i))
            if (i != stringList.lastIndex) append("\n")
        }
    }
}

/**
 * 不是空或"null"则取自身，否则取 default
 */
inline fun <T> String?.getOrDefaultLazy(defaultValue: () -> T): Any? =
        if (isEmptyOrNullText()) defaultValue() else this

/**
 * 不是空或"null"则取自身，否则取 default
 */
inline fun String?.getOrDefault(defaultValue: () -> String?): String? =
        if (isEmptyOrNullText()) defaultValue() else this
