/*
 * Checks, under Robolectric, three rules of the market view models: how the stock editor joins its
 * checked codes, that a move into the group whose id equals StockUtils.stockGroupId leaves the
 * list as it was, and the order the ETF list's sort steps through. editor() gives each test three
 * fresh rows at known indices. StockUtils.stockGroupId is static, so resetGroup puts it back after
 * every test.
 */
package market

import android.os.Looper
import app.util.StockUtils
import com.dormelio.common.bean.StockGroupBean
import com.dormelio.moudle_market.model.StockEditSettingBean
import com.dormelio.moudle_market.viewmodel.IndexFundETFViewModel
import com.dormelio.moudle_market.viewmodel.StockCodeEditViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The rules the watch-list editor and the index ETF list rest on: the checked codes, a move into the shown group, the sort cycle. */
@RunWith(RobolectricTestRunner::class)
class WatchListEditRulesTest {

    @After
    fun resetGroup() {
        // Puts the static group id back to "-1" so the "12" set by a test does not carry into the
        // next test.
        StockUtils.stockGroupId = "-1"
        // Runs whatever a test left queued on the main looper, so those tasks do not fire during
        // the next test.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Three unchecked rows, each named by its own code; the tests reach them by index 0, 1 and 2
     * in this order.
     */
    private fun editor() = StockCodeEditViewModel().apply {
        stockList.value = listOf("600917.SH", "300871.SZ", "000725.SZ").map { StockEditSettingBean(fullCode = it, stockName = it) }
    }

    @Test
    fun checkedCodesJoinInListOrderAndNoneAsksForAStock() {
        val vm = editor()
        vm.updateCheckedCount()
        // With nothing checked the result is null, not an empty string.
        assertNull(vm.getSelectedCodes())

        // Index 2 is checked before index 0, yet the joined result starts with index 0: the codes
        // follow list order, not the order they were checked in.
        vm.stockList.value!![2].isChecked = true
        vm.stockList.value!![0].isChecked = true
        // The flags are set straight on the beans, so updateCheckedCount is called to recount them
        // before checkedCount is read.
        vm.updateCheckedCount()
        assertEquals(2, vm.checkedCount.value)
        assertEquals("600917.SH;000725.SZ", vm.getSelectedCodes())

        vm.selectAll()
        assertEquals("600917.SH;300871.SZ;000725.SZ", vm.getSelectedCodes())
        vm.clearSelection()
        assertNull(vm.getSelectedCodes())
    }

    @Test
    fun moveIntoTheShownGroupIsRefusedWithoutARequest() {
        // The move's target below has this same id, "12".
        StockUtils.stockGroupId = "12"
        val vm = editor().apply { stockList.value!![1].isChecked = true; updateCheckedCount() }
        vm.moveAllStock(StockGroupBean().apply { groupId = "12"; groupName = "芯片" })
        // a sent move would end in a reload of the list (emptied when no server answers); a refused one leaves it
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        // 50 rounds of idle plus a 20 ms sleep give the main looper about 1 s; the unchanged
        // pattern, with only row 1 still checked, shows no reload came in that time.
        assertEquals(listOf(false, true, false), vm.stockList.value!!.map { it.isChecked })
    }

    @Test
    fun etfSortGoesDownThenUpThenBackToTheRise() {
        // A new view model, so the sort state starts from its defaults.
        val vm = IndexFundETFViewModel()
        vm.toggleSort("etf_latest_scale")
        assertEquals("etf_latest_scale" to -1, vm.orderField.value to vm.orderType.value)
        vm.toggleSort("etf_latest_scale")
        assertEquals("etf_latest_scale" to 1, vm.orderField.value to vm.orderType.value)
        vm.toggleSort("etf_latest_scale")
        // The third press on the same column leaves it and returns to price_change_rate,
        // descending.
        assertEquals("price_change_rate" to -1, vm.orderField.value to vm.orderType.value)
        // another column always starts descending
        vm.toggleSort("turnover")
        assertEquals("turnover" to -1, vm.orderField.value to vm.orderType.value)
    }
}
