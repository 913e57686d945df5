/*
 * Hosts a tabbed search screen: a ViewPager2 of SearchPageFragment pages with page types 5, 6 and
 * 7, a TabLayout labelled from the view model's tabTitles, and a result list fed by the
 * SearchViewModel obtained through getActivityViewModel. Observers on that SearchViewModel copy
 * whether search text is present into this fragment's view model, move to the tab index that
 * pageState emits, and reload on clearHistoryEvent.
 */
package com.dormelio.moudle_market.ui.fragment

import android.os.Handler
import androidx.lifecycle.Observer
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dormelio.moudle_market.R
import com.dormelio.moudle_market.adapter.StockMarketSearchAdapter
import com.dormelio.moudle_market.databinding.FmSearchPrivateBinding
import com.dormelio.moudle_market.viewmodel.SearchPrivateViewModel
import com.dormelio.moudle_market.viewmodel.SearchViewModel
import com.dormelio.zt_new_common.mvvm.view.BaseLazyFragment
import com.google.android.material.tabs.TabLayoutMediator
import state.StateLoader

class SearchPrivateFragment : BaseLazyFragment<FmSearchPrivateBinding, SearchPrivateViewModel>() {

    /**
     * Resolved on first access, so the same instance serves the observers, the data binding and
     * the list adapter.
     */
    private val activityViewModel: SearchViewModel by lazy { getActivityViewModel(SearchViewModel::class.java) }

    override fun getLayoutId(): Int = R.layout.fm_search_private

    override fun initData() {
        binding?.viewPager?.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): SearchPageFragment {
                return when (position) {
                    0 -> SearchPageFragment.newInstance(pageType = 5)
                    1 -> SearchPageFragment.newInstance(pageType = 6)
                    2 -> SearchPageFragment.newInstance(pageType = 7)
                    else -> SearchPageFragment.newInstance(5)
                }
            }

            // The page count follows tabTitles; if the view model or its titles are null there is
            // one page. Positions past 2 fall back to page type 5.
            override fun getItemCount(): Int = viewModel?.tabTitles?.size ?: 1
        }

        activityViewModel.searchText.observe(this, Observer {
            // True only when the text has a non-whitespace character, so "  " posts false.
            // postValue delivers it on the main thread later, not inside this callback.
            viewModel?.hasSearchText?.postValue(!it.isNullOrBlank())
        })

        activityViewModel.pageState.observe(this, Observer {
            // The emitted Int is used as a tab index and applied 100 ms later on the current
            // thread's looper. selectTab ignores indices that have no tab.
            Handler().postDelayed({ selectTab(it) }, 100)
        })

        activityViewModel.clearHistoryEvent.observe(this, Observer {
            viewModel?.refresh()
        })

        stateViewModel?.uploaded?.observe(this, Observer {
            // A null upload state starts StateLoader with an empty callback. Any non-null value
            // reloads this screen's data instead.
            if (it == null) {
                StateLoader.load { }
            } else {
                viewModel?.refresh()
            }
        })


        // Loads once at setup, apart from any observer-driven reloads.
        viewModel?.refresh()
    }

    override fun initView() {
        binding?.setViewModel(viewModel)
        binding?.setSearchViewModel(activityViewModel)

        binding?.viewPager?.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): SearchPageFragment {
                return when (position) {
                    0 -> SearchPageFragment.newInstance(pageType = 5)
                    1 -> SearchPageFragment.newInstance(pageType = 6)
                    2 -> SearchPageFragment.newInstance(pageType = 7)
                    else -> SearchPageFragment.newInstance(5)
                }

            }

            override fun getItemCount(): Int = viewModel?.tabTitles?.size ?: 1
        }

        // The strategy sets each tab's text from tabTitles; attach() also keeps the tab count and selection
        // in step with the pager.
        TabLayoutMediator(binding!!.tabLayout, binding!!.viewPager, TabLayoutMediator.TabConfigurationStrategy { tab, position ->
            tab.text = viewModel?.tabTitles?.getOrNull(position)
        }).attach()

        binding?.recyclerView?.apply {
            adapter =
                    StockMarketSearchAdapter(hostActivity, activityViewModel)
        }

    }

    override fun initListener() {}

    override fun useLazyLoad(): Boolean = true

    /**
     * Returns quietly if the view is gone or the index has no tab, e.g. index 4 with three tabs.
     */
    private fun selectTab(index: Int) {
        val tabLayout = binding?.tabLayout ?: return
        val tabAt = tabLayout.getTabAt(index) ?: return
        // Calling select() on the tab that is already selected would make TabLayout dispatch a
        // reselect, so it is skipped.
        if (!tabAt.isSelected) {
            tabAt.select()
        }
    }

}
