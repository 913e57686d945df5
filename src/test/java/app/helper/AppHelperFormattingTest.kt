/*
 * Plain JUnit checks, with no Robolectric runner, for the helper formatters: durations given in
 * milliseconds, pattern-based number text, and calendar fields read in a named time zone.
 */
package app.helper

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.TimeZone

class AppHelperFormattingTest {

    @Test
    fun durationsDropDaysAndPadMinutesOnlyWithHours() {
        // 75,000 ms is 1 minute 15 seconds; with no hours, the minutes are not zero-padded.
        assertEquals("1:15", DurationFormatter.formatDuration(75_000))
        assertEquals("0:00", DurationFormatter.formatDuration(0))
        // 90,061,000 ms is 1 day, 1 hour, 1 minute and 1 second; the day is folded into the hours
        // as 25, and exactly one day shows as 24:00:00.
        assertEquals("25:01:01", DurationFormatter.formatDuration(90_061_000))
        assertEquals("24:00:00", DurationFormatter.formatDuration(86_400_000))
        // A negative duration gives empty text.
        assertEquals("", DurationFormatter.formatDuration(-1))
        // The parts come back as days, hours, minutes and seconds, with leftover milliseconds
        // dropped: 90,061,999 gives 1, 1, 1, 1.
        assertArrayEquals(intArrayOf(1, 1, 1, 1), DurationFormatter.splitDuration(90_061_999))
        assertArrayEquals(intArrayOf(0, 0, 0, 1), DurationFormatter.splitDuration(1_999))
    }

    @Test
    fun patternsFormatNumbersAndNumberText() {
        assertEquals("12,345.68", NumberFormatter.formatDouble("#,##0.00", 12345.678))
        assertEquals("007", NumberFormatter.formatInt("000", 7))
        // Number text is parsed and then re-formatted, so the "0.##" pattern drops the trailing
        // zero of "1.50".
        assertEquals("1.5", NumberFormatter.formatNumberString("0.##", "1.50"))
    }

    @Test
    fun weekdaysAndCalendarFieldsFollowTheGivenZone() {
        val cal = GregorianCalendar(TimeZone.getTimeZone("UTC"))
        cal.clear()
        cal.set(2024, Calendar.MARCH, 16, 23, 30)  // Saturday 23:30 UTC, Sunday 07:30 in Shanghai
        // 23:30 UTC plus 8 hours is 07:30 the next day in Shanghai, so the same instant gives a
        // different weekday and hour depending on the zone name.
        assertEquals(Calendar.SATURDAY, WeekdayUtils.getCalendarField(Calendar.DAY_OF_WEEK, cal.time, "UTC"))
        assertEquals(Calendar.SUNDAY, WeekdayUtils.getCalendarField(Calendar.DAY_OF_WEEK, cal.time, "Asia/Shanghai"))
        assertEquals(7, WeekdayUtils.getCalendarField(Calendar.HOUR_OF_DAY, cal.time, "Asia/Shanghai"))
    }
}
