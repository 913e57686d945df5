/*
 * Two tab rows drive one list: typeTabs picks the column set (stored as 1 to 4) and titleTabs
 * picks an entry of lists. Selecting either calls load, which records the choice in
 * MarketConstant, rebuilds the header and both adapters' column keys, clears the rows, cancels the
 * previous request, and asks the loader with 327703. onCountLoaded asks for rows with 327696 when
 * the count is positive. Rows reach show both from onDataLoaded and from liveMarketList, and show
 * hands the same rows to the left name column and the right value columns. The header and body
 * scroll views mirror each other's horizontal offset.
 */
package com.dormelio.moudle_market.ui.activity

import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.market.list.MarketListLoader
import app.util.RouteNavigator
import app.util.DeviceUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.dormelio.moudle_market.R
import com.dormelio.moudle_market.adapter.MarketTabItemAdapter
import com.dormelio.moudle_market.databinding.ActivityMarketTotoalInfoLayoutBinding
import com.dormelio.moudle_market.newmarket.bean.MarketConstant
import com.dormelio.moudle_market.newmarket.bean.MarketTotalInfoBean
import com.dormelio.moudle_market.ui.view.MySyncHorizontalScrollView
import com.dormelio.zt_new_common.mvvm.view.ToolbarActivity
import com.dormelio.zt_new_common.mvvm.viewmodel.ToolbarViewModel
import com.google.android.material.tabs.TabLayout
import util.StockListProvider

/**
 * The market analysis lists (热门榜单, 科创板, 阶段统计): a tab per first type of MarketListLoader
 * (行情, 资金, 财务, 统计) and a tab per list it knows (its second types' titles, the watch group
 * first); a name/code column beside value columns that scroll with their header. The extras
 * tabType and tabGroupType pick the starting tabs.
 */
@Route(path = "/market/MarketTotalInfoActivity")
class MarketTotalInfoActivity : ToolbarActivity<ActivityMarketTotoalInfoLayoutBinding, ToolbarViewModel>(),
    MarketListLoader.MarketListListener {

    /**
     * Tab i of titleTabs maps to lists[i] as (second-type code, title), giving 24 tabs in all; for
     * example, index 0 is (17, 自选股), index 1 is (18, 沪股通) and index 16 is (22, 港股主板).
     */
    private val lists = listOf(17 to "自选股") +
            listOf("沪股通", "上证A股", "上证B股", "深证A股", "深证B股", "沪深A股", "中小板", "创业板", "科创板", "深股通").map { 18 to it } +
            listOf("申万一级", "申万二级", "申万三级").map { 19 to it } + listOf(20 to "主题", 21 to "沪港通") +
            listOf("港股主板", "港股创业板", "红筹股", "蓝筹股", "国企股", "A+H股", "恒生指数", "港股通").map { 22 to it }

    private lateinit var loader: MarketListLoader
    private lateinit var typeTabs: TabLayout
    private lateinit var titleTabs: TabLayout
    private lateinit var headerLayout: LinearLayout
    private lateinit var leftAdapter: MarketTabItemAdapter
    private lateinit var rightAdapter: MarketTabItemAdapter
    /**
     * Set by load and reused by onCountLoaded, so the row request names the same list as the
     * request before it.
     */
    private var title = ""

    override fun getLayoutRes(): Int {
        return R.layout.activity_market_totoal_info_layout
    }

    override fun initView() {
        val root = binding!!.root
        typeTabs = root.findViewById(R.id.type_tab_layout)
        titleTabs = root.findViewById(R.id.title_tab_layout)
        headerLayout = root.findViewById(R.id.header_layout)
        for (type in arrayOf("行情", "资金", "财务", "统计")) {
            // Adding with false selects nothing yet; the starting tabs are chosen from the extras
            // later in initView.
            typeTabs.addTab(typeTabs.newTab().setText(type), false)
        }
        for (list in lists) {
            titleTabs.addTab(titleTabs.newTab().setText(list.second), false)
        }
        // Both adapters start empty and always receive the same rows through show, which keeps
        // their positions aligned.
        leftAdapter = MarketTabItemAdapter(this, ArrayList(), arrayOf(), true)
        rightAdapter = MarketTabItemAdapter(this, ArrayList(), arrayOf(), false)
        root.findViewById<RecyclerView>(R.id.left_list).apply {
            layoutManager = LinearLayoutManager(this@MarketTotalInfoActivity)
            adapter = leftAdapter
        }
        root.findViewById<RecyclerView>(R.id.right_list).apply {
            layoutManager = LinearLayoutManager(this@MarketTotalInfoActivity)
            adapter = rightAdapter
        }
        // a row (its name or its values) opens its stock, the list's others a swipe away
        val open = object : MarketTabItemAdapter.ItemClickListener {
            override fun onItemClickListener(position: Int, isLeft: Boolean) {
                // Both sides pass leftAdapter.data, which is valid only because show gives both
                // adapters the same rows in the same order. The navigator reads each row's code
                // and name under these keys.
                RouteNavigator.openStockDetail(this@MarketTotalInfoActivity, position, object : StockListProvider {
                    override fun getList(): List<*> = leftAdapter.data
                    override fun getFullCodeKey() = "FullCode"
                    override fun getNameKey() = "Name"
                    override fun getCodeKey() = "Code"
                })
            }

            override fun onItemLongClickListener(position: Int) {
            }
        }
        leftAdapter.setClickListener(open)
        rightAdapter.setClickListener(open)
        val headerScroll = root.findViewById<MySyncHorizontalScrollView>(R.id.header_scroll)
        val bodyScroll = root.findViewById<MySyncHorizontalScrollView>(R.id.body_scroll)
        // Each scroll view copies the other's x offset while keeping y at 0, so the header columns
        // stay over their values.
        headerScroll.setScrollViewCallBack { l, _, _, _ -> bodyScroll.scrollTo(l, 0) }
        bodyScroll.setScrollViewCallBack { l, _, _, _ -> headerScroll.scrollTo(l, 0) }

        loader = MarketListLoader(this, this)
        // Live updates go through the same show as the loader callbacks.
        loader.liveMarketList.observe(this) { show(it) }
        // load stores position plus 1, so subtracting 1 reopens on the last type chosen;
        // tabGroupType defaults to the first list.
        typeTabs.getTabAt(intent.getIntExtra("tabType", MarketConstant.lastSelectedFirstType - 1))?.select()
        titleTabs.getTabAt(intent.getIntExtra("tabGroupType", 0))?.select()
        // Posting waits until after layout, so the selected title tab can actually be scrolled
        // into view.
        titleTabs.post { titleTabs.setScrollPosition(titleTabs.selectedTabPosition, 0f, true) }
        // The selections above come before these listeners, so they do not call load; load runs
        // from loadData and then on each new selection.
        val reload = object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                load()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        }
        typeTabs.addOnTabSelectedListener(reload)
        titleTabs.addOnTabSelectedListener(reload)
    }

    override fun loadData() {
        load()
    }

    override fun bindEvents() {
    }

    /** The selected type's columns over the selected list: its count, then its rows. */
    private fun load() {
        // Stored 1-based: the 资金 tab at position 1 becomes 2. The list's code goes to
        // lastSelectedSecondType.
        MarketConstant.lastSelectedFirstType = typeTabs.selectedTabPosition + 1
        MarketConstant.lastSelectedSecondType = lists[titleTabs.selectedTabPosition].first
        title = lists[titleTabs.selectedTabPosition].second
        setTitleText(title)
        // the loader's column keys for this type, which its rows' values are keyed by
        val keys = when (MarketConstant.lastSelectedFirstType) {
            // For the lists coded 22 (港股主板 through 港股通), columns 9 and 10 take other keys, so this
            // array must have at least 11 entries.
            1 -> resources.getStringArray(R.array.market_totoal_hangqing_key_item).also {
                if (MarketConstant.lastSelectedSecondType == 22) {
                    it[9] = "hk_tcap"
                    it[10] = "mshare"
                }
            }
            // Types 2 and 3 use their own key arrays. Any other type, such as 4 for 统计, gets price
            // and change rate plus the two keys held in MarketConstant.
            2 -> resources.getStringArray(R.array.market_totoal_zhijin_key_item)
            3 -> resources.getStringArray(R.array.market_totoal_caiwu_key_item)
            else -> arrayOf("price", "price_change_rate", MarketConstant.lastSelectedTongJiChgRate, MarketConstant.lastSelectedTongJiOverRate)
        }
        val names = resources.getStringArray(
            when (MarketConstant.lastSelectedFirstType) {
                1 -> R.array.market_totoal_hangqing_item
                2 -> R.array.market_totoal_zhijin_item
                3 -> R.array.market_totoal_caiwu_item
                else -> R.array.market_totoal_tongji_item
            }
        )
        // The header is rebuilt on every load with one 85dp right-aligned cell per name. Names and
        // keys come from separate arrays, so index i of each must describe the same column.
        headerLayout.removeAllViews()
        for (name in names) {
            headerLayout.addView(TextView(this).apply {
                width = DeviceUtils.dpToPx(85.0f)
                gravity = Gravity.RIGHT
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                setTextColor(Color.parseColor("#999999"))
                text = name
            })
        }
        leftAdapter.updateTitleArray(keys)
        rightAdapter.updateTitleArray(keys)
        // Cancels what is still pending for the previous selection, and the empty show clears the
        // old rows until the new ones arrive.
        loader.cancelListRequest()
        show(ArrayList())
        // Asks for page 1 with 20 rows under the current title; the follow-up with 327696 is sent
        // from onCountLoaded.
        loader.fetchPage(327703, title, 1, 20)
    }

    private fun show(rows: List<MarketTotalInfoBean>) {
        // Each adapter gets its own ArrayList copy of the same rows, so a later show replaces both
        // together.
        leftAdapter.setNewData(ArrayList(rows))
        rightAdapter.setNewData(ArrayList(rows))
    }

    override fun setLoading(isLoading: Boolean) {
    }

    override fun onDataLoaded(requestType: Int, allPageData: List<MarketTotalInfoBean>?, startPosition: Int) {
        // Posted to the UI thread before the adapters are touched, and null data is ignored, which
        // keeps the current rows.
        if (allPageData != null) runOnUiThread { show(allPageData) }
    }

    override fun onCountLoaded(count: Int) {
        // A count of 0 or less requests no rows, so the list stays as load left it.
        if (count > 0) loader.fetchPage(327696, title, 1, 20)
    }

    override fun onError(requestCode: Int) {
    }

    override fun onDestroy() {
        // Cancels the loader's pending request before the activity is torn down.
        loader.cancelListRequest()
        super.onDestroy()
    }
}
