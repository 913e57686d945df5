/*
 * Formats and parses dates through TimeUtils, treating a null receiver or unparseable text as a
 * fallback: "--" or `nullStr` for formatters, null for parsers. `formatDateString` chains
 * `parseDate` into `formatDate`, so text is converted from one pattern to another. The two
 * quarter-label functions and `quarterLabelToEndDate` share the label format of a two-digit year
 * followed by Q1 to Q4. The quarter-label functions read the current clock, and their receiver
 * only decides whether the result is null.
 */
package app.ext

import com.blankj.utilcode.util.TimeUtils
import java.util.Date

/**
 * 格式化 Date 为指定字符串，为空时返回 nullStr
 */
fun Date?.formatDate(format: String? = null, nullStr: String = "--"): String {
    return this?.let {
        TimeUtils.date2String(it, format ?: "yyyy-MM-dd HH:mm:ss")
    } ?: nullStr
}

/**
 * 以当前时间往前推 6 个月，返回所在季度标签（年份后两位 + Q1~Q4），接收者为空时返回 null
 */
fun Date?.getQuarterLabelSixMonthsBack(): String? {
    return this?.let {
        // The label is built from the current time, not from the receiver's value.
        val now = System.currentTimeMillis().toDate()
        var year = now.formatDate("yyyy")
        val month = now.formatDate("MM")
        // When subtracting 6 would go below 1, the date wraps into the previous year. For example,
        // in March 2024, 3 - 6 < 1, so the year becomes 2023 and the month becomes 9, giving
        // "23Q3". In August, 8 - 6 = 2, giving Q1 of the same year.
        val monthInt = if (month.toInt() - 6 < 1) {
            year = (year.toInt() - 1).toString()
            month.toInt() + 6
        } else month.toInt() - 6
        val part = when (monthInt) {
            1, 2, 3 -> "Q1"
            4, 5, 6 -> "Q2"
            7, 8, 9 -> "Q3"
            10, 11, 12 -> "Q4"
            else -> return null
        }
        // Characters 2 to 3 of a four-digit year are its last two digits, so "2023" becomes "23".
        year.substring(2, 4) + part
    }
}

/**
 * 以当前时间往前推 3 个月，返回所在季度标签（年份后两位 + Q1~Q4），接收者为空时返回 null
 */
fun Date?.getQuarterLabelThreeMonthsBack(): String? {
    return this?.let {
        val now = System.currentTimeMillis().toDate()
        var year = now.formatDate("yyyy")
        val month = now.formatDate("MM")
        // The same wrap applies with a 3-month shift. In February 2024, 2 - 3 < 1, so the month
        // becomes 2 + 9 = 11 and the year 2023, giving "23Q4". In May, 5 - 3 = 2, giving Q1.
        val monthInt = if (month.toInt() - 3 < 1) {
            year = (year.toInt() - 1).toString()
            month.toInt() + 9
        } else {
            month.toInt() - 3
        }
        val part = when (monthInt) {
            1, 2, 3 -> "Q1"
            4, 5, 6 -> "Q2"
            7, 8, 9 -> "Q3"
            10, 11, 12 -> "Q4"
            else -> return null
        }
        year.substring(2, 4) + part
    }
}

/**
 * 将 Long 转换为 Date
 */
fun Long?.toDate(): Date? {
    return this?.let { TimeUtils.millis2Date(it) }
}

/**
 * 格式化 Long 时间戳为指定字符串
 */
fun Long?.formatTimestamp(pattern: String? = null, nullStr: String = "--"): String {
    return this?.let {
        TimeUtils.millis2String(it, pattern ?: "yyyy-MM-dd HH:mm:ss")
    } ?: nullStr
}

/**
 * 格式化指定字符串日期格式为另一种格式
 * 例如 "20210120".formatDateString("yyyy年MM月dd日", "yyyyMMdd")
 */
fun String?.formatDateString(
    pattern: String? = null,
    sourcePattern: String? = null,
    nullStr: String = "--"
): String {
    // Unparseable or "null" text makes `parseDate` return null, so the result is `nullStr`.
    return parseDate(sourcePattern).formatDate(pattern, nullStr)
}

/**
 * 将季度标签（年份后两位 + Q1~Q4）转换为该季度最后一天的日期字符串
 */
fun String?.quarterLabelToEndDate(): String? {
    if (this?.isNotBlank() != true) return null
    // The first two characters are prefixed with "20" and characters 2 to 3 select the quarter
    // end, so "23Q4" becomes "2023-12-31".
    val year = "20" + substring(0, 2)
    return "$year-" + when (substring(2, 4)) {
        "Q1" -> {
            "03-31"
        }
        "Q2" -> {
            "06-30"
        }
        "Q3" -> {
            "09-30"
        }
        "Q4" -> {
            "12-31"
        }
        else -> return null
    }
}

/**
 * 将指定日期字符串转成 Date
 */
fun String?.parseDate(
    sourcePattern: String? = null
): Date? {
    return try {
        // Blank text and the literal "null" return null before parsing is tried, and any parse
        // exception also yields null.
        if (this.isEmptyOrNullText()) return null
        // A blank pattern falls back to TimeUtils' default pattern.
        if (sourcePattern.isNullOrBlank()) {
            TimeUtils.string2Date(this)
        } else {
            TimeUtils.string2Date(this, sourcePattern)
        }
    } catch (t: Exception) {
        null
    }
}

/**
 * 将指定日期字符串转成时间戳
 */
fun String?.parseTimestamp(
    sourcePattern: String? = null
): Long? {
    return try {
        // As in `parseDate`: blank or "null" text returns null, a blank pattern uses the default,
        // and exceptions become null.
        if (this.isEmptyOrNullText()) return null
        if (sourcePattern.isNullOrBlank()) {
            TimeUtils.string2Millis(this)
        } else {
            TimeUtils.string2Millis(this, sourcePattern)
        }
    } catch (t: Exception) {
        null
    }
}
