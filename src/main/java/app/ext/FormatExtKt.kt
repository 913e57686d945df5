/*
 * Top-level date and number formatting helpers, mostly thin aliases over package extensions and
 * DateUtils. The strict date helpers need both a source and a target pattern. The number helpers
 * take a decimal count and a nullStr fallback that defaults to "--".
 */
package app.ext

import util.DateUtils

/**
 * 把 [sourcePattern] 格式的日期文字转为 [pattern] 格式；为空或无法解析时为 [nullStr]
 */
fun convertDateFormat(value: String?, pattern: String, sourcePattern: String, nullStr: String = "--"): String =
    value.formatDateString(pattern, sourcePattern, nullStr)

@JvmName("convertDateFormatOf")
fun String?.convertDateFormat(pattern: String, sourcePattern: String, nullStr: String = "--"): String =
    formatDateString(pattern, sourcePattern, nullStr)

/**
 * 同 [convertDateFormat]
 */
fun String?.toDateString(pattern: String, sourcePattern: String, nullStr: String = "--"): String =
    formatDateString(pattern, sourcePattern, nullStr)

/**
 * 任意常见格式的日期文字按 [pattern] 输出；无法解析时原样返回
 */
fun String?.formatDateText(pattern: String): String = DateUtils.formatDate(pattern, this)

/**
 * Same as formatDateText, but the text is passed as a plain argument instead of a receiver.
 */
fun formatPattern(value: String?, pattern: String): String = value.formatDateText(pattern)

/**
 * 保留两位小数
 */
fun Double?.formatDouble(nullStr: String = "--"): String = formatWithPrecision(2, nullStr)

/**
 * 大数值带单位显示（万、亿、万亿）
 */
fun Long?.formatInteger(nullStr: String = "--"): String = formatLongNumber(2, nullStr)

/**
 * 保留 [decimalCount] 位小数
 */
fun Double?.format(decimalCount: Int, nullStr: String = "--"): String = formatWithPrecision(decimalCount, nullStr)

fun Double?.getWithPrecision(decimalCount: Int = 2, nullStr: String = "--"): String =
    formatWithPrecision(decimalCount, nullStr)

/**
 * Relies on formatWithPrecision's own defaults for the decimal count and the fallback.
 */
fun formatDecimal(value: Double?): String = value.formatWithPrecision()

/**
 * The call is made on a receiver, so it reaches the Double? extension formatPercent rather than
 * recursing into this one-argument function.
 */
fun formatPercent(value: Double?): String = value.formatPercent()

/**
 * 坐标轴数值，保留 [decimalCount] 位小数
 */
fun Double?.formatAxisNumber(decimalCount: Int = 2): String = formatWithPrecision(decimalCount)

/**
 * 坐标轴百分比（乘以 100），保留 [decimalCount] 位小数
 */
fun Double?.formatAxisValue(decimalCount: Int = 2): String = formatPercent(decimalCount)

/**
 * 任意常见格式的日期文字按 [pattern] 输出；为空或无法解析时为 [nullStr]
 */
fun String?.formatDate(pattern: String, nullStr: String = "--"): String =
    DateUtils.parse(this)?.let { DateUtils.formatDate(pattern, it) } ?: nullStr

/**
 * 涨跌颜色，见 [Double.getStockColor]
 */
fun getStockColor(value: Double?): Int = value.getStockColor()
