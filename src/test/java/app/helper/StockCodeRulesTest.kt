/*
 * Checks StockCodeUtils' two code conversions. A market prefix such as "sz" or "hk" is moved to an
 * uppercase suffix after a dot, one code at a time across a ';'-separated list. Codes with no such
 * prefix, or already in suffix form, pass through, and null gives empty text. getStockCode strips
 * the market from either end.
 */
package app.helper

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The code rules that the quote, watch-list and search requests rest on. */
@RunWith(RobolectricTestRunner::class)
class StockCodeRulesTest {

    @Test
    fun marketPrefixedCodesBecomeStandardCodes() {
        // Only the leading "us" of usBRK.B is moved, so the dot inside BRK.B stays and the result
        // is BRK.B.US.
        assertEquals("300059.SZ;00700.HK;BRK.B.US", StockCodeUtils.toStandardCodes("sz300059;hk00700;usBRK.B"))
        assertEquals("bk0477", StockCodeUtils.toStandardCode("bk0477"))
        assertEquals("AAPL.US", StockCodeUtils.toStandardCode("AAPL.US"))
        assertEquals("", StockCodeUtils.toStandardCodes(null))
    }

    @Test
    fun stockCodeDropsTheMarketEitherSide() {
        assertEquals("300059", StockCodeUtils.getStockCode("300059.SZ"))
        assertEquals("AAPL", StockCodeUtils.getStockCode("AAPL.US"))
        // Here the prefix is removed and the inner ".B" stays, while for AAPL.US the ".US" suffix
        // is dropped.
        assertEquals("BRK.B", StockCodeUtils.getStockCode("usBRK.B"))
        assertEquals("300059", StockCodeUtils.getStockCode("sz300059"))
        assertEquals("bk0477", StockCodeUtils.getStockCode("bk0477"))
    }
}
