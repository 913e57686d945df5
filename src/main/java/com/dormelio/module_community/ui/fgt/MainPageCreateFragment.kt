/*
 * Hosts a ViewPager2 of MainPageCreateListFragment pages under a TabLayout, one page per entry in
 * the view model's tab name list. initView passes the initial tab to MainPageCreateViewModel and
 * builds the adapter. The adapter reads the page count from the view model's current tabNames
 * value each time it is asked. initData asks the view model to request the tabs.
 */
package com.dormelio.module_community.ui.fgt

import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dormelio.module_community.R
import com.dormelio.module_community.databinding.FmMainPageCreateBinding
import com.dormelio.module_community.viewmodel.MainPageCreateViewModel
import com.dormelio.zt_new_common.mvvm.view.BaseFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class MainPageCreateFragment(
    private val initialTab: String? = null
) : BaseFragment<FmMainPageCreateBinding, MainPageCreateViewModel>() {

    override fun getLayoutId(): Int = R.layout.fm_main_page_create

    override fun initData() {
        viewModel?.requestTabs()
    }

    override fun initObserve() {
    }

    override fun initView() {
        viewModel?.setInitialTab(initialTab)
        binding?.viewModel = viewModel
        binding?.pager?.adapter =
            object : FragmentStateAdapter(this@MainPageCreateFragment) {
                override fun createFragment(position: Int): MainPageCreateListFragment {
                    return MainPageCreateListFragment(position, initialTab)
                }

                override fun getItemCount(): Int {
                    // Reports zero pages while the tab name list has no value, so the pager stays
                    // empty until a list is present.
                    return viewModel?.tabNames()?.value?.size ?: 0
                }
            }
        // 绑定tab
        TabLayoutMediator(binding?.tabs!!, binding?.pager!!, ::configureTab).attach()
    }

    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        // tab 不做额外配置
    }

}
