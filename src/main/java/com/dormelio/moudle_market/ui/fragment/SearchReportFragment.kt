/*
 * Hosts a two-tab search screen whose ViewPager2 pages are SearchPageFragment instances with page
 * types 18 and 19. Tab labels come from the view model's tabTitles, and the result list is fed by
 * the SearchViewModel obtained through getActivityViewModel. Search text on that model sets
 * hasSearchText and reloads the data when the text is cleared. Values from its errorCode are used
 * as tab indices.
 */
package com.dormelio.moudle_market.ui.fragment

import android.os.Handler
import androidx.lifecycle.Observer
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dormelio.moudle_market.R
import com.dormelio.moudle_market.adapter.StockMarketSearchAdapter
import com.dormelio.moudle_market.databinding.FmSearchReportBinding
import com.dormelio.moudle_market.viewmodel.SearchReportViewModel
import com.dormelio.moudle_market.viewmodel.SearchViewModel
import com.dormelio.zt_new_common.mvvm.view.BaseLazyFragment
import com.google.android.material.tabs.TabLayoutMediator

class SearchReportFragment : BaseLazyFragment<FmSearchReportBinding, SearchReportViewModel>(){

    private val activityViewModel: SearchViewModel by lazy { getActivityViewModel(SearchViewModel::class.java) }

    override fun getLayoutId(): Int = R.layout.fm_search_report

    override fun initData() {
        binding?.viewPager?.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): SearchPageFragment {
                return when (position) {
                    0 -> SearchPageFragment.newInstance(pageType = 18)
                    1 -> SearchPageFragment.newInstance(pageType = 19)
                    else -> SearchPageFragment.newInstance(18)
                }
            }

            // One page when tabTitles or the view model is null; positions past 1 fall back to
            // page type 18.
            override fun getItemCount(): Int = viewModel?.tabTitles?.size ?: 1
        }

        activityViewModel.searchText.observe(this, Observer {
            // Blank or null text, e.g. "" after clearing, posts hasSearchText false and also
            // reloads. Non-blank text only posts true.
            val tag = it.isNullOrBlank()
            viewModel?.hasSearchText?.postValue(!it.isNullOrBlank())
            if(tag){
                viewModel?.refresh()
            }
        })

        activityViewModel.errorCode.observe(this, Observer {
            // The Int from errorCode is treated as a tab index and applied after 100 ms. Indices
            // without a tab are ignored by selectTab.
            Handler().postDelayed({ selectTab(it) }, 100)
        })

        // Loads once at setup; later reloads come only from the blank-text branch above.
        viewModel?.refresh()
    }

    override fun initView() {
        binding?.setViewModel(viewModel)
        binding?.setSearchViewModel(activityViewModel)

        binding?.viewPager?.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): SearchPageFragment {
                return when (position) {
                    0 -> SearchPageFragment.newInstance(pageType = 18)
                    1 -> SearchPageFragment.newInstance(pageType = 19)
                    else -> SearchPageFragment.newInstance(18)
                }

            }

            override fun getItemCount(): Int = viewModel?.tabTitles?.size ?: 1
        }

        TabLayoutMediator(binding!!.tabLayout, binding!!.viewPager, TabLayoutMediator.TabConfigurationStrategy { tab, position ->
            tab.text = viewModel?.tabTitles?.get(position)
        }).attach()

        binding?.recyclerView?.apply {
            adapter =
                    StockMarketSearchAdapter(hostActivity, activityViewModel)
        }

    }

    override fun initListener() {}

    override fun useLazyLoad(): Boolean = true

    /**
     * Does nothing if the view is gone or no tab exists at index. An already selected tab is not
     * selected again, which avoids a reselect callback.
     */
    private fun selectTab(index: Int) {
        val tabLayout = binding?.tabLayout ?: return
        val tabAt = tabLayout.getTabAt(index) ?: return
        if (!tabAt.isSelected) {
            tabAt.select()
        }
    }
}
