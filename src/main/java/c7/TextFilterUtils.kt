/*
 * Strips CR and LF before trimming, so the lines join without a space.
 */
package c7

/**
 * 标题文字：去掉换行与首尾空白
 */
object TextFilterUtils {

    @JvmStatic
    fun filter(text: String?): String = text.orEmpty().replace("\r", "").replace("\n", "").trim()
}
