/*
 * Shows a toolbar page of collected items split across four tabs, each backed by a fragment in a
 * ViewPager2. initView binds the view model to the layout. bindEvents then installs the fragment
 * adapter, attaches a TabLayoutMediator and styles the tabs. The page count, fragment choice and
 * tab labels all come from the same title array.
 */
package com.dormelio.module_center.ui.act

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.dormelio.lib_common.mvvm.bind.TabLayoutBindingAdapter
import com.dormelio.module_center.R
import com.dormelio.module_center.databinding.LayoutActUserCollectedBinding
import com.dormelio.module_center.ui.fgt.TaskChildrenFragment
import com.dormelio.module_center.ui.fgt.UserCollectFgt
import com.dormelio.module_center.viewmodel.UserCollectViewModel
import com.dormelio.zt_new_common.mvvm.view.ToolbarActivity
import com.google.android.material.tabs.TabLayoutMediator

@Route(path = "/module_center/UserCollectAct")
class UserCollectAct : ToolbarActivity<LayoutActUserCollectedBinding, UserCollectViewModel>() {

    /**
     * Adding a title here without a matching branch in createFragment makes that page a
     * TaskChildrenFragment.
     */
    val tabTitles = arrayOf("财报寻宝", "研报", "内参", "公告")

    override fun getLayoutRes(): Int {
        return R.layout.layout_act_user_collected
    }

    override fun isToolbarEnabled(): Boolean {
        return true
    }

    override fun getDefaultTitle(): String {
        return "我的收藏"
    }

    override fun initView() {
        binding?.setViewModel(viewModel)
    }

    override fun bindEvents() {
        binding?.viewPager?.adapter = object : FragmentStateAdapter(this){
            override fun getItemCount(): Int {
                return tabTitles.size
            }

            override fun createFragment(position: Int): Fragment {
                // getOrNull keeps an out-of-range position from throwing. Such a position, or any
                // title without its own branch, falls through to TaskChildrenFragment created with
                // that position.
                return when (tabTitles.getOrNull(position)) {
                    "财报寻宝" -> UserCollectFgt.newInstance("财报寻宝")
                    "研报" -> UserCollectFgt.newInstance("研报")
                    "内参" -> UserCollectFgt.newInstance("内参")
                    "公告" -> UserCollectFgt.newInstance("公告")
                    else -> TaskChildrenFragment.factory.newInstance(position)
                }
            }
        }

        binding?.run {
            if (tabLayout != null && viewPager != null) {
                // attach needs the adapter already set, which is done above. The tab configuration
                // callback is empty, so the tab labels come from setupTabs below.
                val tabLayoutMediator = TabLayoutMediator(tabLayout, viewPager) { _, _ -> }
                tabLayoutMediator.attach()

                TabLayoutBindingAdapter.setupTabs(tabLayout, tabTitles, 0, 54, 15, null,
                    -2151099, -10063997, true, null, null, null, 20f, 2f)
            }
        }
    }

    override fun loadData() {
    }
}
