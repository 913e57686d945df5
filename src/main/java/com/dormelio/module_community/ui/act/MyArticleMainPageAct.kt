/*
 * Fetches the user in loadData and lets MyMainPageVm drive the rest. userInfo fills the header,
 * followStatus switches between edit and follow, honorCount fills its counter, and tabsLiveData
 * sets up the pager. Every header click goes to the view model's onViewClick with the clicked
 * view. Each tab list update replaces the pager adapter, attaches a new tab mediator and jumps to
 * tabIndexLiveData.
 */
package com.dormelio.module_community.ui.act

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.dormelio.module_community.R
import com.dormelio.module_community.databinding.ActMyArticleMainPageBinding
import com.dormelio.module_community.ui.fgt.MainPageCreateFragment
import com.dormelio.module_community.ui.fgt.MainPageListFgt
import com.dormelio.module_community.ui.fgt.MainPageLiveFragment
import com.dormelio.module_community.ui.fgt.MainPagePrivateFragment
import com.dormelio.module_community.viewmodel.MyMainPageVm
import com.dormelio.zt_new_common.mvvm.view.ToolbarActivity
import com.google.android.material.tabs.TabLayoutMediator

/**
 * A community user's main page (account_id): the profile with its counts, follow or edit, and the
 * tabs MyMainPageVm names for the account (动态, 创作, 组合, 路演, Q私募); select_key picks the first
 * tab shown.
 */
@Route(path = "/module_community/MyArticleMainPageAct")
class MyArticleMainPageAct : ToolbarActivity<ActMyArticleMainPageBinding, MyMainPageVm>() {

    /**
     * Passed to the list, live and private tab fragments; null when account_id is missing.
     */
    private var accountId: String? = null

    override fun getLayoutRes() = R.layout.act_my_article_main_page

    override fun isToolbarEnabled() = false

    override fun initView() {
        accountId = intent.getStringExtra("account_id")
        // keyword is read later, when the 创作 tab fragment is created.
        viewModel?.keyword = intent.getStringExtra("select_key")
        binding?.let {
            listOf(it.ivBack, it.ivShare, it.ivAvatar, it.ivIdCard, it.tvEdit, it.tvAttView, it.llAttentionCounts, it.llFansCounts,
                it.llHotCounts, it.llHonorCounts, it.tvQuery).forEach { v -> v.setOnClickListener { view -> viewModel?.onViewClick(view) } }
        }
    }

    override fun loadData() {
        viewModel?.getUserInfo(accountId, true)
    }

    override fun bindEvents() {
        viewModel?.userInfoLiveData?.observe(this) { user ->
            binding?.tvNickname?.text = user?.nick_name
            binding?.tvBrief?.text = user?.brief
            if (!user?.avatar.isNullOrEmpty()) binding?.ivAvatar?.let { Glide.with(it).load(user?.avatar).into(it) }
            binding?.tvAttentionCounts?.text = "${user?.favor_amount ?: 0} 关注"
            binding?.tvFansCounts?.text = "${user?.fans_amount ?: 0} 粉丝"
            binding?.tvHotCounts?.text = "${user?.popularity_amount ?: 0} 人气"
            // favor_status 1 reads as followed; any other value, null included, offers to follow.
            binding?.tvAttView?.text = if (user?.favor_status == 1) "已关注" else "+ 关注"
            // The query entry shows only for users with attr 3 and an org_id.
            binding?.tvQuery?.visibility = if (user?.attr == 3 && user.org_id != null) View.VISIBLE else View.GONE
        }
        viewModel?.honorCountLiveData?.observe(this) { binding?.tvHonorCounts?.text = "${it?.number ?: 0} 荣誉" }
        // the own page edits the profile, another's follows it
        viewModel?.followStatus?.observe(this) { own ->
            binding?.tvEdit?.visibility = if (own) View.VISIBLE else View.GONE
            binding?.tvAttView?.visibility = if (own) View.GONE else View.VISIBLE
        }
        viewModel?.tabsLiveData?.observe(this) { tabs ->
            val pager = binding?.viewPager ?: return@observe
            pager.adapter = object : FragmentStateAdapter(this) {
                override fun getItemCount() = tabs.size

                // Tabs are matched by title. 创作, 路演 and Q私募 have their own fragments; every other
                // title gets a list fragment given that title.
                override fun createFragment(position: Int): Fragment = when (tabs[position]) {
                    "创作" -> MainPageCreateFragment(viewModel?.keyword)
                    "路演" -> MainPageLiveFragment(accountId, viewModel?.userInfoLiveData?.value?.org_id)
                    "Q私募" -> MainPagePrivateFragment(accountId)
                    else -> MainPageListFgt(accountId, tabs[position])
                }
            }
            // Tab titles come from the same list the adapter uses, so titles and pages line up.
            TabLayoutMediator(binding!!.tabLayout, pager) { tab, position -> tab.text = tabs[position] }.attach()
            // Jumps without animation; a null index opens the first tab.
            pager.setCurrentItem(viewModel?.tabIndexLiveData?.value ?: 0, false)
        }
    }
}
