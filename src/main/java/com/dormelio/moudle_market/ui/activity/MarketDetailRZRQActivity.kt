/*
 * Opens one kind of market list chosen by pageType. initView picks the title, the tab titles and
 * one sort key per tab, adds the tabs, and places a single MarketDetailRZRQFragment for the
 * starting tab. Later tab selections do not replace that fragment; they call switchTab on it with
 * the new index and sort key. Within each case, tabs and sorts have the same length, so tab i uses
 * sorts[i].
 */
package com.dormelio.moudle_market.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.dormelio.moudle_market.R
import com.dormelio.moudle_market.databinding.ActivityMarketDetailRzrqBinding
import com.dormelio.moudle_market.ui.fragment.MarketDetailRZRQFragment
import com.dormelio.zt_new_common.mvvm.view.ToolbarActivity
import com.dormelio.zt_new_common.mvvm.viewmodel.ToolbarViewModel
import com.google.android.material.tabs.TabLayout

/**
 * The market lists of one kind (pageType 17 融资融券, 18 北向资金, 19 板块, 20 龙虎榜, 21 主力资金,
 * 22 涨停榜), one tab per list, opened on tab pageIndex.
 */
@Route(path = "/market/MarketDetailRZRQActivity")
class MarketDetailRZRQActivity : ToolbarActivity<ActivityMarketDetailRzrqBinding, ToolbarViewModel>() {

    override fun getLayoutRes(): Int {
        return R.layout.activity_market_detail_rzrq
    }

    override fun initView() {
        // Missing extras give pageType 17 and tab 0, and any pageType outside 18 to 22 falls to
        // the 融资融券 case.
        val pageType = intent.getIntExtra("pageType", 17)
        val pageIndex = intent.getIntExtra("pageIndex", 0)
        // the tabs' titles and the default sort of each tab's list
        val (title, tabs, sorts) = when (pageType) {
            18 -> Triple("北向资金", arrayOf("北向重仓", "北向增持", "持续增持"), arrayOf("mf_value", "rel_ratio", "mf_some_value"))
            19 -> Triple("板块", arrayOf("主题", "申万一级", "申万二级", "申万三级"), Array(4) { "price_change_rate" })
            20 -> Triple("龙虎榜", arrayOf("今日", "近3日", "近5日"), Array(3) { "total_value" })
            21 -> Triple("主力资金", arrayOf("今日", "5日", "10日", "长线"), arrayOf("main_direction", "cap_d5", "cap_d10", "main_direction_chg"))
            22 -> Triple("涨停榜", arrayOf("今日涨停", "昨日涨停", "5日", "10日", "20日"), arrayOf("again_sum", "price_change_rate", "sum_d5", "sum_d10", "sum_d20"))
            else -> Triple("融资融券", arrayOf("融资占比", "融资增幅", "持续增仓"), arrayOf("fin_chg", "fin_chg_ratio", "fin_some_chg"))
        }
        // Sets the toolbar title from the chosen case.
        setTitleText(title)
        val tabLayout = binding!!.tabLayout
        // Adding with false selects nothing while the tabs are built, so pageIndex alone decides
        // the selected tab.
        for (tab in tabs) {
            tabLayout.addTab(tabLayout.newTab().setText(tab), false)
        }
        // The selection happens before the listener is added, so it does not call switchTab; the
        // fragment gets its start from newInstance instead. pageIndex must be a valid tab index,
        // because sorts[pageIndex] on the next line throws otherwise.
        tabLayout.getTabAt(pageIndex)?.select()
        val page = MarketDetailRZRQFragment.newInstance(sorts[pageIndex], pageType, pageIndex)
        supportFragmentManager.beginTransaction().replace(R.id.rzrq_container, page).commit()
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // For example, pageType 21 with tab 2 selected calls switchTab(2, "cap_d10") on
                // the same fragment.
                page.switchTab(tab.position, sorts[tab.position])
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            // Tapping the tab already selected does nothing, so it does not reload the list.
            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    override fun loadData() {
    }

    override fun bindEvents() {
    }
}
