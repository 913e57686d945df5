/*
 * Hosts three community tabs, creating each tab's fragment only when first shown and switching
 * them by hiding and showing inside one container. Fragments are tagged by position so they are
 * found again after recreation instead of being added twice. Tab selection flows from likeCount,
 * or a default, to the tab listener and then to showTab. The sort label tracks noticeText, which
 * the filter dialog switches between "sort_time" and "show_time".
 */
package com.dormelio.module_community

import android.view.View
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dormelio.module_community.R
import com.dormelio.module_community.databinding.ActivityCommunityBinding
import com.dormelio.module_community.dialog.InvitationEditorDialog
import com.dormelio.module_community.ui.fgt.CommunityFollowFragment
import com.dormelio.module_community.ui.fgt.CommunityNewFragment
import com.dormelio.module_community.ui.fgt.CommunityRankFragment
import com.dormelio.module_community.view.CommunityFilterDialog
import com.dormelio.zt_new_common.mvvm.view.ToolbarActivity
import com.dormelio.zt_new_common.mvvm.viewmodel.ToolbarViewModel
import com.google.android.material.tabs.TabLayout

/**
 * The community's home: the followed, latest and rank lists as tabs 0, 1 and 2, picked by
 * StateViewModel.likeCount; tapping the shown tab again scrolls its list to the top and refreshes it.
 */
@Route(path = "/module_community/CommunityActivity")
class CommunityActivity : ToolbarActivity<ActivityCommunityBinding, ToolbarViewModel>() {

    /**
     * One slot per tab position, filled lazily by showTab from the fragment manager by tag or with
     * a new fragment.
     */
    private val fragments = arrayOfNulls<Fragment>(3)

    override fun getLayoutRes() = R.layout.activity_community

    override fun loadData() {

    }

    override fun isToolbarEnabled() = false

    override fun initView() {
        binding?.ivInvitation?.setOnClickListener {
            InvitationEditorDialog(1).show(this, supportFragmentManager)
        }
        binding?.tvTopTitle?.setOnClickListener {
            ARouter.getInstance().build("/module_community/HotTopicActivity").navigation()
        }
        binding?.tabLayout?.let { tabs ->
            arrayOf("关注", "最新", "排行").forEach { tabs.addTab(tabs.newTab().setText(it), false) }
            tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) = showTab(tab.position)

                override fun onTabUnselected(tab: TabLayout.Tab) {}

                override fun onTabReselected(tab: TabLayout.Tab) {
                    // Reselection never calls showTab: the rank tab posts 3 on refreshEvent, while
                    // tabs 0 and 1 post their own position on commentCount.
                    if (tab.position == 2) stateViewModel.refreshEvent.value = 3 else stateViewModel.commentCount.value = tab.position
                }
            })
        }
        // The latest list's order: its sort key is noticeText.
        binding?.tvSort?.text = stateViewModel.sortLabelFor(stateViewModel.noticeText.value)
        binding?.tvSort?.setOnClickListener {
            // The dialog opens below the tab bar and the top bar combined; a missing view counts
            // as 0.
            val top = (binding?.tabLayout?.bottom ?: 0) + (binding?.topBar?.height ?: 0)
            CommunityFilterDialog(top).apply {
                setFilterListener(object : CommunityFilterDialog.FilterListener {
                    override fun onFirstOption() {
                        this@CommunityActivity.stateViewModel.noticeText.value = "sort_time"
                    }

                    override fun onSecondOption() {
                        this@CommunityActivity.stateViewModel.noticeText.value = "show_time"
                    }
                })
            }.showWithType(this, stateViewModel.noticeText.value ?: "show_time")
        }
    }

    override fun bindEvents() {
        stateViewModel.noticeText.observe(this) { binding?.tvSort?.text = stateViewModel.sortLabelFor(it) }
        // 3 (a task's rank entry) shows the rank list too.
        stateViewModel.likeCount.observe(this) {
            // Null picks tab 1 and other values are clamped, so 3 gives tab 2 and -1 gives tab 0;
            // an already selected tab is skipped because selecting it again would fire
            // onTabReselected.
            binding?.tabLayout?.getTabAt((it ?: 1).coerceIn(0, 2))?.takeUnless { tab -> tab.isSelected }?.select()
        }
        // With no likeCount value yet, the latest tab is the default; otherwise the observer above
        // makes the choice.
        if (stateViewModel.likeCount.value == null) binding?.tabLayout?.getTabAt(1)?.select()
    }

    private fun showTab(position: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        for (i in fragments.indices) {
            // After recreation the fragment manager may already hold the tagged fragments, while
            // the array starts empty, so they are looked up first.
            if (fragments[i] == null) fragments[i] = supportFragmentManager.findFragmentByTag("community_tab_$i")
        }
        fragments.forEach { it?.let(transaction::hide) }
        val fragment = fragments[position] ?: when (position) {
            0 -> CommunityFollowFragment()
            1 -> CommunityNewFragment()
            else -> CommunityRankFragment()
        }.also {
            fragments[position] = it
            transaction.add(R.id.fragment_container, it, "community_tab_$position")
        }
        // commitAllowingStateLoss still commits after the state is saved, at the cost of the
        // change being dropped if the activity is restored.
        transaction.show(fragment).commitAllowingStateLoss()
        binding?.tvSort?.visibility = if (position == 1) View.VISIBLE else View.GONE
    }

    override fun getDefaultTitle() = "社区"
}
