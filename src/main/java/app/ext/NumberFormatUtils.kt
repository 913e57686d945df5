package app.ext

import androidx.annotation.ColorInt
import com.blankj.utilcode.util.ColorUtils
import com.dormelio.common.R
import java.text.DecimalFormat

/**
 * 使用 [format] 格式化数值
 */
fun Double?.formatNumber(format: String, nullStr: String = "--"): String {
    if (this == null) {
        return nullStr
    }

    return DecimalFormat(format).format(this)
}

/**
 * 精确显示数值大小，保留[decimalCount]位小数点
 */
fun Double?.formatWithPrecision(decimalCount: Int = 2, nullStr: String = "--"): String {
    if (this == null) {
        return nullStr
    }

    // String.format uses the default locale, so the separator may be a comma, and NaN prints
    // "NaN".
    return String.format("%.${decimalCount}f", this)
}

/**
 * 格式化一个百分比
 * @receiver Double? 要格式化的源数值
 * @param precision 精确度，默认是2位小数点，注意这里要显示百分比会默认乘以100
 * @param nullStr 数值为 null 或 NaN 时的默认字符串
 * @param isUp 为 true 时正数以 + 号开头，默认是 false
 * @return String 格式化后的百分比
 */
fun Double?.formatPercent(
    precision: Int = 2,
    nullStr: String = "--",
    isUp: Boolean = false
): String {
    if (this == null || this.isNaN()) {
        return nullStr
    }
    // The receiver is a fraction: 0.0123 with precision 2 gives "1.23%", or "+1.23%" with isUp.
    // Zero never gets a plus.
    return "${if (isUp && this > 0) "+" else ""}${String.format("%.${precision}f%%", this * 100)}"
}

/**
 * 格式化一个带有正负号的数字，正数以 + 号开头
 * @receiver Double? 要格式化的源数值
 * @param pattern 格式化的模板，为 null 时使用 "0.00%"
 * @param nullStr null 的默认字符串
 * @return String 格式化后的字符串
 */
fun Double?.formatSignedNumber(pattern: String? = null, nullStr: String = "--"): String {
    if (this == null) {
        return nullStr
    }

    // The default "0.00%" pattern multiplies by 100, so 0.0123 gives "+1.23%".
    val decimalFormat = DecimalFormat(pattern ?: "0.00%")
    val signedStr = if (this > 0) "+" else ""

    return "$signedStr${decimalFormat.format(this)}"
}

@ColorInt
fun Double?.getStockColor(): Int = ColorUtils.getColor(
    when {
        // NaN is matched first because every comparison with NaN is false.
        this == null || this.isNaN() -> R.color.stockGray
        this == 0.0 -> R.color.stockGray
        this > 0.0 -> R.color.stockRed
        this < 0.0 -> R.color.stockGreen
        else -> R.color.stockGray
    }
)

/**
 * 精确显示大数字，以亿为单位
 * @receiver Double? 需要转化的值，单位就是本身
 * @param decimalCount 保留的小数点位数
 * @param nullStr 当数值为 null 时，要显示的字符串
 */
fun Double?.formatInHundredMillion(decimalCount: Int = 2, nullStr: String = "--"): String =
    this?.run {
        // 250000000.0 gives "2.50亿".
        String.format("%.${decimalCount}f亿", this / 1_0000_0000.0)
    } ?: nullStr

/**
 * 真实数字转化为坐标点
 *
 * @receiver Double? 要转换成坐标的值
 * @param defaultValue 当值为 null 或 Double.NaN 时，提供替换的值
 * @return Double 真实的值或者 [defaultValue] 提供的值
 */
inline fun Double?.toChartY(defaultValue: () -> Double): Double =
    if (this == null || this.isNaN()) defaultValue() else this
