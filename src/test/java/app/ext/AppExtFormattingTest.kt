/*
 * Checks the Kotlin extension functions that turn dates, quarter labels, amounts, percents, text
 * and lists into display values, using Robolectric. Each test feeds a typical value and then the
 * edge cases: null, blank text, the literal word "null", NaN and values exactly at a unit bound.
 * Unreadable or missing input mostly comes back as the placeholder "--", while nullable Int
 * amounts give "0". The list tests also check that merging and sorting return a new list and leave
 * the receiver as it was.
 */
package app.ext

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class AppExtFormattingTest {

    @Test
    fun dateStringsConvertBetweenPatternsAndBadInputGivesTheNullText() {
        // The target pattern comes first and the source pattern second, so "20210120" is read as
        // yyyyMMdd and written as yyyy年MM月dd日.
        assertEquals("2021年01月20日", "20210120".formatDateString("yyyy年MM月dd日", "yyyyMMdd"))
        assertEquals("--", (null as String?).formatDateString("yyyy-MM-dd", "yyyyMMdd"))
        // The four-character text "null" is treated like a null reference and gives the same "--".
        assertEquals("--", "null".formatDateString("yyyy-MM-dd", "yyyyMMdd"))
        // The optional third argument replaces "--" when the text cannot be parsed with the source
        // pattern.
        assertEquals("n/a", "abc".formatDateString("yyyy-MM-dd", "yyyyMMdd", "n/a"))
        assertEquals("--", (null as Date?).formatDate("yyyy"))

        // The no-pattern parse and format both use the yyyy-MM-dd HH:mm:ss shape, so this round
        // trip gives back the same text; `!!` fails the test if parsing returns null.
        val millis = "2024-03-15 09:30:00".parseTimestamp()!!
        assertEquals("2024-03-15 09:30:00", millis.formatTimestamp())
        assertEquals("03-15 09:30", millis.formatTimestamp("MM-dd HH:mm"))
        // parseDate takes its own pattern, and its result feeds formatDate directly, which also
        // accepts a null Date (see the check above).
        assertEquals("2024-03-15", "15/03/2024".parseDate("dd/MM/yyyy").formatDate("yyyy-MM-dd"))
        // Empty text gives null rather than throwing.
        assertNull("".parseTimestamp())
        assertEquals("--", (null as Long?).formatTimestamp())
    }

    @Test
    fun quarterLabelsMapToTheLastDayOfTheQuarter() {
        // A label "YYQn" reads its two digits as 20YY and maps quarter n to that quarter's last
        // day, so Q2 ends on the 30th and Q4 on the 31st.
        assertEquals("2024-03-31", "24Q1".quarterLabelToEndDate())
        assertEquals("2024-06-30", "24Q2".quarterLabelToEndDate())
        assertEquals("2023-09-30", "23Q3".quarterLabelToEndDate())
        assertEquals("2023-12-31", "23Q4".quarterLabelToEndDate())
        // Quarter 5 and blank text both give null rather than a date.
        assertNull("24Q5".quarterLabelToEndDate())
        assertNull(" ".quarterLabelToEndDate())
        assertNull((null as Date?).getQuarterLabelSixMonthsBack())
        // The result depends on today's date, so only its shape is checked: two digits, "Q", then
        // 1 to 4.
        assertTrue(Date().getQuarterLabelThreeMonthsBack()!!.matches(Regex("\\d\\dQ[1-4]")))
    }

    @Test
    fun largeNumbersGetWanAndYiUnitsWithExclusiveBounds() {
        // 12345 / 10000 = 1.2345, which is shown with one decimal by default as 1.2万; exactly
        // 10000 stays plain, and -20000 still takes 万 by its size.
        assertEquals("1.2万", 12345.formatWanNumber())
        assertEquals("10000", 10000.formatWanNumber())
        assertEquals("-2.0万", (-20000).formatWanNumber())
        // A null Int gives "0", while a null Long (below) gives "--".
        assertEquals("0", (null as Int?).formatWanNumber())
        assertEquals("1.23万", 12345.formatWanNumber(precision = 2))

        // 250,000,000 / 100,000,000 = 2.50亿 with two decimals, while exactly 100,000,000 stays in
        // 万 as 10000.00万, so the 亿 bound is exclusive too.
        assertEquals("2.50亿", 250_000_000L.formatLongNumber())
        assertEquals("10000.00万", 100_000_000L.formatLongNumber())
        // 3,000,000,000,000 reaches the 万亿 unit: 3.00万亿.
        assertEquals("3.00万亿", 3_000_000_000_000L.formatLongNumber())
        assertEquals("-1.50万", (-15000L).formatLongNumber())
        assertEquals("9999", 9999L.formatLongNumber())
        assertEquals("--", (null as Long?).formatLongNumber())
    }

    @Test
    fun textChecksTreatTheWordNullAsEmptyAndTrimKeepsTheHead() {
        // The word "null" and whitespace-only text count as empty, but "0" does not.
        assertTrue("null".isEmptyOrNullText())
        assertTrue("  ".isEmptyOrNullText())
        assertFalse("0".isEmptyOrNullText())
        assertTrue("abc".isValidText())
        assertFalse((null as String?).isValidText())
        // The first n characters are kept and "..." is added only when the text is longer than n.
        assertEquals("abc...", "abcdef".truncateWithEllipsis(3))
        assertEquals("abc", "abc".truncateWithEllipsis(3))
        // Ten characters over a limit of 6 keep a four-character head and a two-character tail
        // around "...".
        assertEquals("abcd...ij", "abcdefghij".ellipsizeMiddle(6, 2))
        // A line break goes after every third character, and a leftover shorter piece takes its
        // own line; when the text length is an exact multiple, no break follows the last line.
        assertEquals("abc\ndef\ng", "abcdefg".wrapByLength(3))
        assertEquals("abc\ndef\nghi", "abcdefghi".wrapByLength(3))
    }

    @Test
    fun percentsAndSignedNumbersScaleFractionsAndNullOrNaNGiveTheNullText() {
        // The fraction is scaled by 100 and shown with two decimals by default: 0.0123 becomes
        // 1.23%.
        assertEquals("1.23%", 0.0123.formatPercent())
        assertEquals("+1.23%", 0.0123.formatPercent(isUp = true))
        // With isUp, positive values get "+", zero gets no sign and negatives keep their "-".
        assertEquals("0.00%", 0.0.formatPercent(isUp = true))
        assertEquals("-50.0%", (-0.5).formatPercent(precision = 1, isUp = true))
        assertEquals("--", Double.NaN.formatPercent())
        assertEquals("--", (null as Double?).formatPercent())
        // With no pattern, the signed form equals the signed percent; with the "0.0" pattern, -0.5
        // is shown as a plain number without "%".
        assertEquals("+1.23%", 0.0123.formatSignedNumber())
        assertEquals("-0.5", (-0.5).formatSignedNumber("0.0"))
        assertEquals("1,234.50", 1234.5.formatNumber("#,##0.00"))
        // 3.14159 rounded to three places gives 3.142.
        assertEquals("3.142", 3.14159.formatWithPrecision(3))
        // 250,000,000.0 is divided by 100,000,000 and shown as 2.50亿; null gives "--".
        assertEquals("2.50亿", 250_000_000.0.formatInHundredMillion())
        assertEquals("--", (null as Double?).formatInHundredMillion())
        // The receiver is returned unless it is null or NaN, in which case the lambda's value is
        // used.
        assertEquals(1.0, (null as Double?).toChartY { 1.0 }, 0.0)
        assertEquals(2.0, Double.NaN.toChartY { 2.0 }, 0.0)
        assertEquals(3.0, 3.0.toChartY { 0.0 }, 0.0)
    }

    @Test
    fun listsJoinMergeByKeyAndSortWithoutTouchingTheReceiver() {
        // Each element is mapped through the receiver lambda and the results are joined with no
        // separator; a lambda returning null makes the whole result null here.
        assertEquals("a!b!", listOf("a", "b").joinMapped { this + "!" })
        assertNull(listOf("a", "b").joinMapped { null })

        // The second argument wins a merge, the pair's first part is the key and its second part
        // is the sort value.
        val selector = object : MergeSelector<Pair<String?, Double?>> {
            override fun merge(t1: Pair<String?, Double?>, t2: Pair<String?, Double?>) = t2
            override fun getKey(t: Pair<String?, Double?>): Any? = t.first
            override fun getSortValue(t: Pair<String?, Double?>): Double? = t.second
        }
        val main = listOf("a" to 1.0, "b" to 3.0)
        // "b" is in both lists, so the merge keeps ("b", 5.0); "c" is added; true sorts descending
        // (5, 2, 1); a null limit keeps everything.
        val merged = main.mergeAndSort(listOf("b" to 5.0, "c" to 2.0), null, true, selector)
        assertEquals(listOf("b" to 5.0, "c" to 2.0, "a" to 1.0), merged)
        // false sorts ascending (1, 2, 5), and the limit of 2 is applied after sorting, so ("b",
        // 5.0) is cut off.
        assertEquals(listOf("a" to 1.0, "c" to 2.0), main.mergeAndSort(listOf("b" to 5.0, "c" to 2.0), 2, false, selector))
        // Neither call changed the receiver.
        assertEquals(listOf("a" to 1.0, "b" to 3.0), main)
        val withNullKey = listOf(null to 1.0, "a" to 2.0)
        // The element with a null key is kept as it is, while "a" is merged to 5.0; the ascending
        // sort gives 1, 5.
        assertEquals(listOf(null to 1.0, "a" to 5.0), withNullKey.mergeAndSort(listOf("a" to 5.0), null, false, selector))
        // An empty receiver merged with a null list gives an empty list.
        assertTrue(emptyList<Pair<String?, Double?>>().mergeAndSort(null, null, true, selector).isEmpty())

        assertEquals(listOf(1, 2), listOf(1, 2, 3).takeFirst(2))
        // A count larger than the list returns the whole list.
        assertEquals(listOf(1, 2, 3), listOf(1, 2, 3).takeFirst(5))
        val values = mutableListOf(1, 2, 1)
        // Every element equal to 1 is replaced in place, not just the first one.
        values.replaceAllElements(1, 9)
        assertEquals(listOf(9, 2, 9), values)
    }
}
