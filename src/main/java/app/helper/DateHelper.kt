/*
 * Reads one Calendar field of a date, using a fresh Calendar in the default time zone on every
 * call.
 */
package app.helper

import java.util.Calendar
import java.util.Date

/**
 * 日期的 Calendar 字段
 */
object DateHelper {

    @JvmStatic
    fun getCalendarField(field: Int, date: Date): Int = Calendar.getInstance().run {
        time = date
        get(field)
    }
}
