package app.helper

import java.text.DecimalFormat

object NumberFormatter {
    /**
     * 按 pattern 格式化 double
     */
    fun formatDouble(pattern: String, value: Double): String {
        // A fresh DecimalFormat on each call avoids sharing a formatter that is not thread-safe.
        return DecimalFormat(pattern).format(value).orEmpty()
    }

    /**
     * 按 pattern 格式化 int
     */
    fun formatInt(pattern: String, value: Int): String {
        return DecimalFormat(pattern).format(value).orEmpty()
    }

    /**
     * 按 pattern 格式化「数字字符串」
     * @param number 例如 "12345"
     */
    fun formatNumberString(pattern: String, number: String): String {
        // Throws NumberFormatException when number cannot be parsed as a double, for example when
        // it is empty.
        return DecimalFormat(pattern).format(number.toDouble()).orEmpty()
    }
}
