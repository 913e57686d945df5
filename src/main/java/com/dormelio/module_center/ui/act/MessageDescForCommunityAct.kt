/*
 * Shows community messages as tabs over a ViewPager2, with one MessageCommunityFgt page per name
 * in the view model's tabNames. initView sets the pager adapter and then attaches a
 * TabLayoutMediator that labels each tab from the same list. loadData and bindEvents do nothing,
 * so all setup happens in initView.
 */
package com.dormelio.module_center.ui.act

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.dormelio.module_center.R
import com.dormelio.module_center.ui.fgt.MessageCommunityFgt
import com.dormelio.module_center.viewmodel.MessageDesCommunityVm
import com.dormelio.zt_new_common.mvvm.view.ToolbarActivity
import com.google.android.material.tabs.TabLayoutMediator
import com.dormelio.module_center.databinding.ActMessageForCommunityLayoutBinding

@Route(path = "/module_center/MessageDescForCommunityAct")
class MessageDescForCommunityAct :
    ToolbarActivity<ActMessageForCommunityLayoutBinding, MessageDesCommunityVm>() {
    override fun getDefaultTitle(): String {
        return "社区消息"
    }

    override fun getLayoutRes(): Int {
        return R.layout.act_message_for_community_layout
    }

    override fun loadData() {}
    override fun bindEvents() {}
    override fun initView() {
        binding?.setVm(viewModel)
        binding?.viewPager?.adapter = object : FragmentStateAdapter(
            this
        ) {
            override fun createFragment(position: Int): Fragment {
                // Each page gets its own position, from 0 to one less than the tab count.
                return MessageCommunityFgt(position)
            }

            override fun getItemCount(): Int {
                // A null view model or tabNames gives zero pages, so no tabs are shown.
                return viewModel?.tabNames?.size ?: 0
            }
        }
        // attach needs the pager adapter already set, so this must stay after it. The
        // callback sets each tab's text from tabNames, and `!!` throws if binding is null.
        TabLayoutMediator(
            binding?.tabLayout!!, binding?.viewPager!!
        ) { tab, position -> tab.text = viewModel?.tabNames?.get(position) }.attach()
    }

    fun isRefreshEnabled(): Boolean {
        return true
    }
}
