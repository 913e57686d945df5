/*
 * Turns millisecond spans into clock-style text. splitDuration breaks a span into days, hours,
 * minutes and whole seconds, and both formatters fold the days into the hour count. formatDuration
 * drops the hour field for spans under an hour and returns an empty string for negatives.
 * formatCountDown always prints three zero-padded fields.
 */
package app.helper

object DurationFormatter {
    /**
     * 格式化毫秒数为可读时间字符串
     * @param timeMs 毫秒数
     */
    fun formatDuration(timeMs: Long): String {
        return when {
            // Negative input yields an empty string rather than a signed value.
            timeMs < 0 -> ""
            else -> {
                val dhm = splitDuration(timeMs)
                val day = dhm.getOrNull(0) ?: 0
                val hour = day * 24 + (dhm.getOrNull(1) ?: 0)
                val minute = dhm.getOrNull(2) ?: 0
                val second = dhm.getOrNull(3) ?: 0
                // Days are counted into the hours: 90061000 ms (1d 1h 1m 1s) prints 25:01:01, and
                // exactly one day prints 24:00:00.
                when {
                    // Under one hour only minutes and seconds print, with minutes unpadded: 61000
                    // ms splits to [0,0,1,1] and gives "1:01".
                    hour == 0 -> String.format("%d:%02d", minute, second)
                    else -> String.format("%d:%02d:%02d", hour, minute, second)
                }
            }
        }
    }

    /**
     * 倒计时文字：时:分:秒，各两位，天数计入小时；负数为 00:00:00
     */
    fun formatCountDown(timeMs: Long): String {
        val dhm = splitDuration(maxOf(timeMs, 0L))
        // 3723000 ms splits to [0,1,2,3] and prints "01:02:03"; %02d only pads, so hours above 99
        // print with more digits.
        return String.format("%02d:%02d:%02d", dhm[0] * 24 + dhm[1], dhm[2], dhm[3])
    }

    /**
     * 将毫秒时间差分解为 days, hours, minutes, seconds
     * 返回 IntArray: [days, hours, minutes, seconds]
     */
    fun splitDuration(timeMs: Long): IntArray {
        val msOfDay = 24 * 60 * 60 * 1000
        val msOfHour = 60 * 60 * 1000
        val msOfMinute = 60 * 1000
        val msOfSecond = 1000

        var time = timeMs

        // Each stage divides by its unit and subtracts the whole units taken: 3723500 ms gives 0
        // days, 1 hour, 2 minutes and 3 seconds, and the last 500 ms are dropped.
        val days = when {
            time >= msOfDay -> {
                val result = time / msOfDay
                time -= result * msOfDay
                result.toInt()
            }
            else -> 0
        }

        val hours = when {
            time >= msOfHour -> {
                val result = time / msOfHour
                time -= result * msOfHour
                result.toInt()
            }
            else -> 0
        }

        val minutes = when {
            time >= msOfMinute -> {
                val result = time / msOfMinute
                time -= result * msOfMinute
                result.toInt()
            }
            else -> 0
        }

        val seconds = when {
            time >= msOfSecond -> (time / msOfSecond).toInt()
            else -> 0
        }

        return intArrayOf(days, hours, minutes, seconds)
    }
}
