/*
 * Java-facing wrappers over the integer formatting extensions. @JvmOverloads generates shorter
 * overloads so Java can omit trailing arguments; the nullStr defaults differ, "0" for
 * formatWanNumber and "--" for formatVolume.
 */
package app.ext

/**
 * 整数的带单位显示（见 IntegerFormatUtils.kt 的同名扩展）
 */
object IntegerFormatUtils {

    @JvmStatic
    @JvmOverloads
    fun formatWanNumber(value: Int?, precision: Int = 1, nullStr: String = "0"): String =
        value.formatWanNumber(precision, nullStr)

    /**
     * 万、亿、万亿，保留两位小数
     */
    @JvmStatic
    @JvmOverloads
    fun formatVolume(value: Long?, nullStr: String = "--"): String = value.formatLongNumber(2, nullStr)
}
