/*
 * Shows a two-page market screen: a watchlist page and an all-market page in a view pager whose
 * tabs live in the top bar. Pressing the top bar's right search icon opens the stock search
 * screen, with the SELECT_TYPE chosen by the watchlist fragment's own inner tab. Selecting a tab
 * logs an analytics event. The view model's page index moves the pager. initView builds the pages
 * and the listener holds the watchlist fragment, so the search icon can query its state later.
 */
package com.dormelio.moudle_market.ui

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dormelio.common.ui.view.MagicTopBarView
import com.dormelio.moudle_market.R
import com.dormelio.moudle_market.adapter.MarketViewPagerAdapter
import com.dormelio.moudle_market.databinding.FragmentMarketVersionTwoBinding
import com.dormelio.moudle_market.ui.fragment.MarketAllFragment
import com.dormelio.moudle_market.viewmodel.NewMarketVm
import com.dormelio.zt_new_common.mvvm.view.BaseFragment
import com.google.android.material.tabs.TabLayout
import app.util.AnalyticsTracker

/*
新版行情(版本为二)
 */
@Route(path = "/module_market/MarketFgtVersionTwo")
class MarketFgtVersionTwo : BaseFragment<FragmentMarketVersionTwoBinding, NewMarketVm>() {

    /**
     * Titles are matched to pager pages by index: index 0 is the watchlist fragment and index 1 is
     * the all-market fragment, added in that order below.
     */
    private val tabTitles = arrayOf("自选", "行情")

    override fun getLayoutId() = R.layout.fragment_market_version_two

    override fun initView() {
        val selfMarketFgt = MarketFragment.getInstance(null)//自选

        val allMarketFgt = MarketAllFragment.newInstance()//全部行情
        val fragmentLists = ArrayList<Fragment>()
        fragmentLists.add(selfMarketFgt)
        fragmentLists.add(allMarketFgt)
        // The list order decides each page's position, which the tab listener and the search
        // listener both rely on.
        val viewPageAdapter = MarketViewPagerAdapter(childFragmentManager, 1, fragmentLists)

        // The adapter is set before setupTabs receives the pager, so the pager already holds both
        // pages when the tabs are bound.
        binding?.viewPager?.adapter = viewPageAdapter
        binding?.topBarView?.setupTabs(tabTitles, isDarkTheme(), binding?.viewPager, true)
        //初始化搜索监听事件;使用selfMarketFgt的右上角的搜索按钮
        binding?.topBarView?.setSearchVisiable(View.GONE)
        binding!!.topBarView.setRightImage(if (isDarkTheme()) R.mipmap.img_stock_search_b else R.mipmap.img_stock_search)
        binding!!.topBarView.setRightImageVisable(View.VISIBLE)
        binding!!.topBarView.setSearchVisiable(View.GONE)
        // The listener keeps the watchlist fragment itself, not the pager, so it can read that
        // fragment's inner tab when clicked.
        binding!!.topBarView.setRightImageClick(RightImageClickListener(selfMarketFgt))

        binding!!.topBarView.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Positions follow tabTitles; any other position logs nothing.
                when (tab?.position) {
                    0 -> {
                        //自选行情
                        AnalyticsTracker.getInstance(context).trackEvent("A0201", "自选")
                    }
                    1 -> {
                        AnalyticsTracker.getInstance(context).trackEvent("C01", "行情")
                    }
                }
            }
        })
    }

    /*
    右上角的搜索按钮
     */
    inner class RightImageClickListener(private val fragment: Fragment) : MagicTopBarView.OnRightImageClickListener() {
        override fun onRightImageClick() {

            // The inner tab only matters while the pager shows page 0. For example, inner tab 2
            // sends SELECT_TYPE 8.
            if (fragment is MarketFragment && binding?.viewPager?.currentItem == 0) {
                // An inner tab outside 0–3 matches no branch, so the click opens nothing.
                when (fragment.getCurrentTab()) {
                    0 -> {
                        ARouter.getInstance().build("/module_market/StockMarketSearchActivity")
                                .withInt("SELECT_TYPE", 1)
                                .navigation()
                    }
                    1 -> {
                        ARouter.getInstance().build("/module_market/StockMarketSearchActivity")
                                .withInt("SELECT_TYPE", 2)
                                .navigation()
                    }
                    2 -> {
                        ARouter.getInstance().build("/module_market/StockMarketSearchActivity")
                                .withInt("SELECT_TYPE", 8)
                                .navigation()
                    }
                    3 -> {
                        ARouter.getInstance().build("/module_market/StockMarketSearchActivity")
                                .withInt("SELECT_TYPE", 3)
                                .navigation()
                    }
                }
            } else {
                // Reached when the pager is on page 1 or the fragment is not a MarketFragment; it
                // falls back to type 1.
                ARouter.getInstance().build("/module_market/StockMarketSearchActivity")
                        .withInt("SELECT_TYPE", 1)
                        .navigation()
            }
        }
    }

    override fun initListener() {

    }

    override fun initObserve() {
        // Observed with the fragment as lifecycle owner. A null index is ignored, so the pager
        // keeps its current page.
        mViewModel?.currentPageIndex()?.observe(this, Observer {
            if (it != null) {
                binding?.viewPager?.currentItem = it
            }
        })
    }
}
