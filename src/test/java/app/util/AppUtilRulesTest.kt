/*
 * Checks VersionUtils' comparison, StockUtils' volume text and NumberUtils' Chinese numerals.
 * Versions are compared part by part as numbers, missing parts count as zero, and empty or null
 * input compares as equal.
 */
package app.util

import org.junit.Assert.assertEquals
import org.junit.Test

class AppUtilRulesTest {

    @Test
    fun versionsCompareNumericallyPartByPartAndTrailingZerosAreEqual() {
        // The second part is compared as a number, 2 against 10, so "1.2.0" is lower even though
        // it sorts higher as text.
        assertEquals(-1, VersionUtils.compareVersion("1.2.0", "1.10"))
        assertEquals(1, VersionUtils.compareVersion("2.0", "1.9.9"))
        // "1" is padded with zero parts, so a version with trailing zeros ties with it, but a
        // non-zero extra part does not.
        assertEquals(0, VersionUtils.compareVersion("1.0.0", "1"))
        assertEquals(1, VersionUtils.compareVersion("1.0.1", "1"))
        assertEquals(-1, VersionUtils.compareVersion("1", "1.0.1"))
        assertEquals(0, VersionUtils.compareVersion("3.4.5", "3.4.5"))
        assertEquals(0, VersionUtils.compareVersion("", "1.0"))
        assertEquals(0, VersionUtils.compareVersion(null, "1.0"))
    }

    @Test
    fun volumesTakeTheirUnitsAndLargeNumbersReadWithYi() {
        assertEquals("20.00万亿", StockUtils.formatVolumeShort("2000000000"))
        assertEquals("1万", StockUtils.formatVolumeRounded("10000"))
        assertEquals("一亿", NumberUtils.toChineseNumber(100000000))
        // The empty 千 and 百 places collapse into one 零, and 15 reads as 一十五 with its 一 kept.
        assertEquals("一亿零一十五", NumberUtils.toChineseNumber(100000015))
        assertEquals("一万零一十五", NumberUtils.toChineseNumber(10015))
    }
}
