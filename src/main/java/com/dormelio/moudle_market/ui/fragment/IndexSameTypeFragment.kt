/*
 * Shows two pages in a ViewPager2 for one index: the index's fund list and its linked ETF list,
 * both built from the same StockDataBean. The selected page is kept in the view model's
 * selectedIndex: a page change writes it, and observeData moves the pager with a smooth scroll
 * whenever the value changes, so setting it elsewhere switches pages.
 */
package com.dormelio.moudle_market.ui.fragment

import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.ext.setValueIfChanged
import com.dormelio.moudle_market.R
import com.dormelio.moudle_market.databinding.FragmentIndexSameTypeBinding
import com.dormelio.moudle_market.viewmodel.IndexSameTypeViewModel
import com.dormelio.zt_new_common.bean.StockDataBean
import com.dormelio.zt_new_common.mvvm.view.BaseFragment
import com.dormelio.zt_new_common.mvvm.view.RefreshFragment

/**
 * Desc    : 指数信息-同类展示
 */
class IndexSameTypeFragment(private val stockBean: StockDataBean? = null) : BaseFragment<FragmentIndexSameTypeBinding, IndexSameTypeViewModel>() {
    override fun getLayoutId() = R.layout.fragment_index_same_type

    override fun observeData() {
        viewModel?.selectedIndex?.observe(this) {
            binding?.viewPager?.setCurrentItem(it, true)
        }
    }

    override fun loadData() {

    }

    override fun initView() {
        binding?.vm = viewModel

        // The pages are child fragments of this one, since the adapter is given this fragment, and
        // createFragment builds them again when they are needed.
        binding?.viewPager?.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = 2

            override fun createFragment(position: Int): RefreshFragment<*, *> {
                return when (position) {
                    0 -> IndexFundETFFragment(stockBean?.sec_type, stockBean?.sec_id, stockBean?.sec_name, 0, 1)
                    // Fund type 0 makes the linked list show its look-all footer and turns off its
                    // refresh and load-more.
                    1 -> IndexLinkFundETFFragment(stockBean?.sec_id, stockBean?.sec_name,0)
                    else -> IndexFundETFFragment(stockBean?.sec_type, stockBean?.sec_id, stockBean?.sec_name, 0, 1)
                }
            }
        }
        binding?.viewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                viewModel?.selectedIndex?.setValueIfChanged(position)
            }
        })
    }
}
