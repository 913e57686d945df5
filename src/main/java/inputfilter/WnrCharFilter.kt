/*
 * Provides a factory for the input filter described below.
 */
package inputfilter

import android.text.InputFilter

/**
 * 输入过滤：去掉空格、换行、回车
 */
object WnrCharFilter {

    @JvmStatic
    fun wnrCharFilter(): InputFilter = InputFilter { source, start, end, _, _, _ ->
        val text = source.subSequence(start, end)
        // Returning null keeps the input as typed. Otherwise the cleaned text replaces it, so "a
        // b\n" becomes "ab".
        if (text.none { it == ' ' || it == '\n' || it == '\r' }) {
            null
        } else {
            text.filterNot { it == ' ' || it == '\n' || it == '\r' }
        }
    }
}
