/*
 * Builds the landscape table in code. It has a fixed name column, a horizontally scrolling header
 * with one 110dp title per entry in KEYS, and a RecyclerView whose rows scroll along with that
 * header. OptTypeViewModel loads the rows. Before each update goes to OptionalLandAdapter, every
 * row is given text and colour maps keyed by the KEYS titles. The header's scroll callback moves
 * every row scroll view in adapter.scrollViewList to the same offset.
 */
package com.dormelio.moudle_market.ui.activity

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.StockUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ConvertUtils
import com.dormelio.moudle_market.adapter.OptionalLandAdapter
import com.dormelio.moudle_market.diff.OptAdapterDiff
import com.dormelio.moudle_market.ui.view.MySyncHorizontalScrollView
import com.dormelio.moudle_market.viewmodel.MarketViewModel
import com.dormelio.moudle_market.viewmodel.OptTypeViewModel
import format.NumberFormatUtils

/**
 * The watch list across the screen: one row a stock, its latest price, change and score in
 * columns that scroll together with the header.
 */
class OptionalLandActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        val header = MySyncHorizontalScrollView(this).apply {
            isHorizontalScrollBarEnabled = false
            // One title for each key, in KEYS order; the adapter gets the same KEYS, so its cells
            // line up under these titles.
            addView(LinearLayout(context).apply { KEYS.forEach { addView(title(it, ConvertUtils.dp2px(110f))) } })
        }
        val list = RecyclerView(this).apply { layoutManager = LinearLayoutManager(this@OptionalLandActivity) }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(LinearLayout(context).apply {
                // The 120dp name title sits outside the scrolling header, so it stays in place
                // while the columns scroll. It is aligned to the start with 15dp of start padding.
                addView(title("名称", ConvertUtils.dp2px(120f)).apply { gravity = Gravity.START; setPadding(ConvertUtils.dp2px(15f), paddingTop, 0, paddingBottom) })
                addView(header)
            })
            // -1 is MATCH_PARENT for both sides, so the list fills the height that the title row
            // leaves.
            addView(list, LinearLayout.LayoutParams(-1, -1))
        })
        val adapter = OptionalLandAdapter(this, KEYS, header, OptAdapterDiff())
        list.adapter = adapter
        // Each header scroll moves every row view the adapter tracks to the same x and y.
        header.setScrollViewCallBack { l, t, _, _ -> adapter.scrollViewList.forEach { it.scrollTo(l, t) } }

        val viewModel = ViewModelProvider(this)[OptTypeViewModel::class.java]
        // the columns are the 股票 list's quotes whichever sub-tab opened it, so its rows load as that list's do (标签 and 收益 ask for other fields and leave the rate a ratio)
        viewModel.optType = 65537
        viewModel.marketViewModel = MarketViewModel()
        viewModel.stockList.observe(this) { rows ->
            rows?.forEach { row ->
                row.valuesMap = mapOf(KEYS[0] to NumberFormatUtils.formatPrice(row.price, (row.symbolType ?: "1").toInt(), row.source), KEYS[1] to StockUtils.formatChangeTextDigits(row.price_change_rate, true, 2), KEYS[2] to (row.total_score ?: ""))
                // A single colour, taken from the change rate, is used for all three columns of
                // the row.
                val colour = ColorUtils.getColor(StockUtils.getChangeColorResText(row.price_change_rate))
                row.colours = mapOf(KEYS[0] to colour, KEYS[1] to colour, KEYS[2] to colour)
            }
            adapter.submitList(rows)
        }
        viewModel.loadData()
    }

    /**
     * Makes a header cell: its width is in pixels, the text is centred in gray, and there is 10dp
     * of padding above and below.
     */
    private fun title(text: String, width: Int) = TextView(this).apply {
        this.text = text
        this.width = width
        gravity = Gravity.CENTER
        setPadding(0, ConvertUtils.dp2px(10f), 0, ConvertUtils.dp2px(10f))
        setTextColor(ColorUtils.getColor(com.dormelio.moudle_market.R.color.gray_999))
    }

    companion object {
        private const val TYPE_TAG = "TYPE_TAG"
        private val KEYS = arrayOf("最新价", "涨跌幅", "确定性评分")

        @JvmStatic
        fun start(context: Context, type: Int) {
            // Puts type into the intent under TYPE_TAG.
            context.startActivity(Intent(context, OptionalLandActivity::class.java).putExtra(TYPE_TAG, type))
        }
    }
}
