package support

import com.blankj.utilcode.util.TimeUtils

/**
 * "yyyy-MM-dd HH:mm:ss" text to epoch milliseconds; -1 when it does not parse.
 */
fun String.toTimeMillis(): Long = TimeUtils.string2Millis(this)
