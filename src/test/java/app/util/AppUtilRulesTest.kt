package app.util

import org.junit.Assert.assertEquals
import org.junit.Test

class AppUtilRulesTest {

    @Test
    fun versionsCompareNumericallyPartByPartAndTrailingZerosAreEqual() {
        assertEquals(-1, VersionUtils.compareVersion("1.2.0", "1.10"))
        assertEquals(1, VersionUtils.compareVersion("2.0", "1.9.9"))
        assertEquals(0, VersionUtils.compareVersion("1.0.0", "1"))
        assertEquals(1, VersionUtils.compareVersion("1.0.1", "1"))
        assertEquals(-1, VersionUtils.compareVersion("1", "1.0.1"))
        assertEquals(0, VersionUtils.compareVersion("3.4.5", "3.4.5"))
        assertEquals(0, VersionUtils.compareVersion("", "1.0"))
        assertEquals(0, VersionUtils.compareVersion(null, "1.0"))
    }
}
