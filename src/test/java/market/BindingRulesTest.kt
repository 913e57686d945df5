package market

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import binding.BindingAdapters
import com.blankj.utilcode.util.SPUtils
import com.dormelio.moudle_market.R
import com.dormelio.moudle_market.model.ThreeBean
import com.dormelio.moudle_market.ui.view.chart.ProgressBarView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import warn.WarnConfig

/** Rules of binding.BindingAdapters that the watch-list and quote screens show through. */
@RunWith(RobolectricTestRunner::class)
class BindingRulesTest {

    private val context get() = RuntimeEnvironment.getApplication()

    @After
    fun clearWarnDate() {
        SPUtils.getInstance().remove(WarnConfig.WARN_DATE_KEY + "600917.SH")
    }

    /** The watch-list column headers: the stock list's left header follows the rate/amount switch, a fund list has its own names, an unknown list keeps its text. */
    @Test
    fun sortHeadersFollowTheListType() {
        val tv = TextView(context)
        BindingAdapters.setSortTypeText(tv, 0, 65537, false, 1)
        assertTrue(tv.text.toString(), tv.text.startsWith("涨跌幅 "))
        BindingAdapters.setSortTypeText(tv, 1, 65537, false, 2)
        assertTrue(tv.text.toString(), tv.text.startsWith("涨跌额 "))
        BindingAdapters.setSortTypeText(tv, 0, 65537, true, 2)
        assertTrue(tv.text.startsWith("最新价 "))
        BindingAdapters.setSortTypeText(tv, 0, 65540, true, 1)
        assertTrue(tv.text.startsWith("溢价率 "))
        BindingAdapters.setSortTypeText(tv, 0, 0, true, 1)
        assertTrue(tv.text.startsWith("溢价率 "))
    }

    /** The market tabs of a watch list: each name with a zero count, the first one checked; no names leave no tabs. */
    @Test
    fun marketTabsStartAtZeroWithTheFirstChecked() {
        val group = RadioGroup(context)
        BindingAdapters.setRadioGroupStrings(group, arrayOf("全部", "沪深", "港股"))
        assertEquals(3, group.childCount)
        assertEquals("全部(0)", (group.getChildAt(0) as RadioButton).text.toString())
        assertEquals("港股(0)", (group.getChildAt(2) as RadioButton).text.toString())
        assertEquals(group.getChildAt(0).id, group.checkedRadioButtonId)
        BindingAdapters.setRadioGroupStrings(group, null)
        assertEquals(0, group.childCount)
    }

    /** The order book: without a quote it shows ten empty levels, sell 5 first; prices above the close are red, at the close grey, below green; the buy/sell bar sits between the levels. */
    @Test
    fun orderBookRowsAndColours() {
        val layout = LinearLayout(context)
        BindingAdapters.setWuDangThreeData(layout, null, "10.00", "SH", "1")
        assertEquals(11, layout.childCount)
        assertTrue(layout.getChildAt(5) is ProgressBarView)
        assertEquals("卖5", layout.getChildAt(0).findViewById<TextView>(R.id.tv_treat_name).text.toString())
        assertEquals("买5", layout.getChildAt(10).findViewById<TextView>(R.id.tv_treat_name).text.toString())

        val rows = (1..5).map { ThreeBean("卖${6 - it}", "10.0$it", "100") } + (1..5).map { ThreeBean("买$it", if (it == 1) "10.00" else "9.9$it", "200") }
        BindingAdapters.setWuDangThreeData(layout, rows, "10.00", "SH", "1")
        fun priceColour(row: Int) = layout.getChildAt(if (row < 5) row else row + 1).findViewById<TextView>(R.id.tv_treat_price).currentTextColor
        assertEquals(ContextCompat.getColor(context, R.color.stockRed), priceColour(0))
        assertEquals(ContextCompat.getColor(context, R.color.stockGray), priceColour(5))
        assertEquals(ContextCompat.getColor(context, R.color.stockGreen), priceColour(6))
        // a source or symbol type missing leaves the book as it was
        BindingAdapters.setWuDangThreeData(layout, null, "10.00", "", "1")
        assertEquals(11, layout.childCount)
    }

    /** The warning bell of a watch-list row: grey once the warning of that date was seen, bright for a new date, hidden without a warning. */
    @Test
    fun warningBellTurnsGreyOnceSeen() {
        val bell = ImageView(context)
        SPUtils.getInstance().put(WarnConfig.WARN_DATE_KEY + "600917.SH", "2024-05-20")
        BindingAdapters.setImageBellValue(bell, "1", "2024-05-20", "600917.SH")
        assertEquals(View.VISIBLE, bell.visibility)
        assertEquals(R.mipmap.icon_label_gray_warn, shadowOf(bell.drawable).createdFromResId)
        BindingAdapters.setImageBellValue(bell, "1", "2024-05-21", "600917.SH")
        assertEquals(R.mipmap.icon_label_warn, shadowOf(bell.drawable).createdFromResId)
        BindingAdapters.setImageBellValue(bell, "0", "2024-05-21", "600917.SH")
        assertEquals(View.GONE, bell.visibility)
        BindingAdapters.setImageBellValue(bell, null, null, null)
        assertEquals(View.GONE, bell.visibility)
    }
}
