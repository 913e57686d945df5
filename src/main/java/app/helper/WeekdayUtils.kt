package app.helper

import java.util.Calendar
import java.util.Date
import java.util.TimeZone

object WeekdayUtils {
    /**
     * 获取当前时区的星期易读名称
     * @param timeZoneId 可选时区 ID（如 "Asia/Shanghai"），为 null 时使用系统时区
     */
    fun getWeekdayName(timeZoneId: String?): String {
        // 获取 Calendar.DAY_OF_WEEK : 1=星期日 2=星期一 ... 7=星期六
        return when (getCalendarField(Calendar.DAY_OF_WEEK, null, timeZoneId)) {
            // Sunday (1) has no branch of its own and falls through to the final else.
            Calendar.MONDAY -> "星期一"
            Calendar.TUESDAY -> "星期二"
            Calendar.WEDNESDAY -> "星期三"
            Calendar.THURSDAY -> "星期四"
            Calendar.FRIDAY -> "星期五"
            Calendar.SATURDAY -> "星期六"
            else -> "星期天"
        }
    }

    /**
     * 根据 field 获取 Calendar 字段值
     * @param field Calendar 字段，例如 Calendar.DAY_OF_WEEK
     * @param date 可选的日期对象，默认为当前时间
     * @param timeZoneId 可选的时区 ID，默认为系统时区
     * @return 对应字段的整数值
     */
    fun getCalendarField(
        field: Int, date: Date? = null, timeZoneId: String? = null
    ): Int {
        // Starts at the current instant in the default zone.
        val cal = Calendar.getInstance()
        date?.let { cal.time = it }
        // An unrecognised ID yields GMT instead of failing; the instant stays the same and only
        // the field values shift.
        timeZoneId?.let { cal.timeZone = TimeZone.getTimeZone(it) }
        return cal.get(field)
    }
}
