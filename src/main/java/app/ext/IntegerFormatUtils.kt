package app.ext

/**
 * 格式化 int 数值，大于 10000 显示万，保留 1 位小数
 * @receiver Int? 要转换的数值
 * @param precision 精度，小数点后的位数，默认是 1
 * @param nullStr 当数值为 null 时显示的字符串
 */
fun Int?.formatWanNumber(precision: Int = 1, nullStr: String = "0"): String {
    if (this == null) return nullStr

    return when {
        // The bounds are exclusive, so exactly 10000 stays "10000", while 12345 gives "1.2万".
        this > 10000 -> String.format("%.${precision}f万", this / 1_0000.0F)
        this < -10000 -> String.format("%.${precision}f万", this / 1_0000.0F)
        else -> this.toString()
    }
}

/**
 * 精确显示大数字，大于一定数值则展示倍率+单位
 *
 * @receiver Long? 要处理的值
 * @param precision Int 单位前保留的小数点位数，默认是 2
 * @param nullStr String 当值为 null 时返回的默认值
 * @return String 格式化后的数字
 */
fun Long?.formatLongNumber(precision: Int = 2, nullStr: String = "--"): String {
    if (this == null) {
        return nullStr
    }

    // Units are tried from largest down with exclusive bounds: 250000000 gives "2.50亿", but
    // exactly 100000000 gives "10000.00万".
    return when {
        this > 10000_0000_0000L -> String.format("%.${precision}f万亿", this / 1_0000_0000_0000F)
        this < -10000_0000_0000L -> String.format("%.${precision}f万亿", this / 1_0000_0000_0000F)
        this > 1_0000_0000L -> String.format("%.${precision}f亿", this / 1_0000_0000F)
        this < -1_0000_0000L -> String.format("%.${precision}f亿", this / 1_0000_0000F)
        this > 10000L -> String.format("%.${precision}f万", this / 1_0000F)
        this < -10000L -> String.format("%.${precision}f万", this / 1_0000F)
        else -> this.toString()
    }
}
