/*
 * Hosts five watch-list pages in a ViewPager. initView builds one page fragment per tab in the
 * same order as tabTitles, gives them to the pager's adapter, and then hands the titles and the
 * pager to the top indicator so tabs and pages move together. getCurrentTab reads the pager's
 * position back, giving 0 when the binding is null.
 */
package com.dormelio.moudle_market.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.dormelio.moudle_market.R
import com.dormelio.moudle_market.adapter.MarketViewPagerAdapter
import com.dormelio.moudle_market.databinding.FragmentMarketBinding
import com.dormelio.moudle_market.ui.fragment.OptionalCombinationFragment
import com.dormelio.moudle_market.ui.fragment.OptionalFragment
import com.dormelio.moudle_market.ui.fragment.OptionalFundsPrivateFragment
import com.dormelio.moudle_market.ui.fragment.OptionalFundsPublicFragment
import com.dormelio.zt_new_common.mvvm.view.BaseFragment
import com.dormelio.zt_new_common.mvvm.viewmodel.BaseViewModel

/*
自选：股票、ETF、公募、组合、私募
 */
class MarketFragment : BaseFragment<FragmentMarketBinding, BaseViewModel>() {
    companion object {
        /**
         * The given bundle, which may be null, becomes the fragment's arguments unchanged.
         */
        fun getInstance(bundle: Bundle?) = MarketFragment().apply { arguments = bundle }
    }

    /**
     * Index i titles page i, so this order must match the order of the fragments added in
     * initView.
     */
    private val tabTitles = arrayOf("股票", "ETF", "公募", "组合", "私募")

    override fun getLayoutId() = R.layout.fragment_market

    override fun initView() {
        val fragmentLists = ArrayList<Fragment>()
        // The stock and ETF pages share one fragment class and differ only in the type passed to
        // newInstance.
        fragmentLists.add(OptionalFragment.newInstance(OptionalFragment.TYPE_STOCK))
        fragmentLists.add(OptionalFragment.newInstance(OptionalFragment.TYPE_ETF))
        fragmentLists.add(OptionalFundsPublicFragment())
        fragmentLists.add(OptionalCombinationFragment.newInstance(1, false))
        fragmentLists.add(OptionalFundsPrivateFragment())
        binding?.fragmentViewPage?.adapter = MarketViewPagerAdapter(childFragmentManager, 1, fragmentLists)
        binding?.magicTopIndicator?.setupTabs(tabTitles, isDarkTheme(), binding?.fragmentViewPage, true)
        // The indicator's search entry is hidden on this page.
        binding?.magicTopIndicator?.setSearchVisiable(View.GONE)
    }

    /** 当前的自选 tab */
    fun getCurrentTab(): Int = binding?.fragmentViewPage?.currentItem ?: 0
}
