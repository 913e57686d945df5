/*
 * Sets up a two-page pager in initView, each page a MyAttentionTopicListFgt given its position,
 * with tab titles from the tabs array. loadData and bindEvents do nothing here.
 */
package com.dormelio.module_community.ui.act

import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.dormelio.module_community.R
import com.dormelio.module_community.databinding.ActMyAttentionListBinding
import com.dormelio.module_community.ui.fgt.MyAttentionTopicListFgt
import com.dormelio.module_community.viewmodel.MyAttentionTopicViewModel
import com.dormelio.zt_new_common.mvvm.view.ToolbarActivity
import com.google.android.material.tabs.TabLayoutMediator

/**
 * What the user follows (account_id): the topics and the private circles, as the two tabs of
 * MyAttentionTopicListFgt over one MyAttentionTopicViewModel.
 */
@Route(path = "/module_community/MyAttentionList")
class MyAttentionList : ToolbarActivity<ActMyAttentionListBinding, MyAttentionTopicViewModel>() {

    /**
     * The order sets each page's position: 0 is 有料圈 and 1 is 私密圈, and that position is what the
     * fragment receives.
     */
    private val tabs = arrayOf("有料圈", "私密圈")

    override fun getLayoutRes() = R.layout.act_my_attention_list

    override fun getDefaultTitle() = "我的关注"

    override fun initView() {
        val pager = binding?.viewPager ?: return
        pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = tabs.size

            // The adapter creates a new fragment for a position when that page is needed.
            override fun createFragment(position: Int) = MyAttentionTopicListFgt(position)
        }
        TabLayoutMediator(binding!!.tabLayout, pager) { tab, position -> tab.text = tabs[position] }.attach()
    }

    override fun loadData() {
    }

    override fun bindEvents() {
    }
}
