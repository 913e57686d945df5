/*
 * Runs a community home screen that combines a collapsing header, a banner, a post list and a
 * four-page match pager. On each resume and each visibility change, refreshData2 refreshes the
 * base fragment and all four match adapters. The post list is filled from the view model's etfList
 * LiveData rather than by paging. Each match page is a list fragment that gets its own adapter and
 * a data source chosen by position. An AppBarLayout offset listener blends the header background
 * across bands of the header height and calls updateTabColors, which stores its last state in
 * viewModel.selectedIndex so tab colours are rebuilt only when that state flips.
 */
package com.dormelio.module_community.ui.fgt

import android.animation.ArgbEvaluator
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.TypedValue
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.paging.PagingData
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.dormelio.lib_common.view.dialog.CreateCombinationDialog
import com.dormelio.module_community.R
import com.dormelio.module_community.adapter.CommunityPostPagingAdapter
import com.dormelio.module_community.bean.MatchBean
import com.dormelio.module_community.databinding.FmAssetAllocationBinding
import com.dormelio.module_community.viewmodel.AssetAllocationViewModel
import com.dormelio.zt_new_common.mvvm.adapter.PagingViewAdapter
import com.dormelio.zt_new_common.mvvm.view.BaseListFragment
import com.dormelio.zt_new_common.mvvm.view.RefreshFragment
import com.dormelio.zt_new_common.view.DormelioRefreshHeadView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import app.util.AdActionRouter
import app.ext.LoginUtils
import app.ext.openHtml
import app.ext.trackFragmentEvent
import listfragment.extListFragment
import config.AppConfig
import kotlin.math.abs

@Route(path = "/module_community/AssetAllocationFragment")
class AssetAllocationFragment :
    RefreshFragment<FmAssetAllocationBinding, AssetAllocationViewModel>() {

    /**
     * Lazy, so the adapter is built on first use, when hostActivity and viewLifecycleOwner can be
     * read; viewLifecycleOwner throws if read while the fragment has no view.
     */
    private val communityPostAdapter =
        lazy { CommunityPostPagingAdapter(hostActivity, viewLifecycleOwner, null) }

    private val postAdapter get() = communityPostAdapter.value

    /**
     * Each call builds a fresh adapter with the same click handler, so the four match pages never
     * share data; the click does nothing unless LoginUtils runs the block.
     */
    private fun createMatchAdapter() = PagingViewAdapter<MatchBean>(R.layout.item_match).apply {

        setOnItemClickListener { bean, _, _ ->

            LoginUtils.runIfLoggedInFragment(this@AssetAllocationFragment) {

                // Chooses between two targets: a URL built from domain, app_short_link and id when
                // this condition holds, otherwise the bean's own match_app_link.
                if ((bean?.startTimeMillis ?: 0L > System.currentTimeMillis())
                    && (bean?.is_user_apply == 0)
                ) {
                    // The query carries the short link as tip and the bean id as match_id, so id 7
                    // ends the URL with &match_id=7.
                    openHtml(
                        bean.domain + "/h5/home"
                                + "?tip=" + bean?.app_short_link
                                + "&match_id=" + bean?.id
                    )
                } else {
                    openHtml(bean?.match_app_link)
                }

                // The event id is "TG0" followed by the match id, so id 12 gives "TG012".
                trackFragmentEvent(
                    eventId = "TG0${bean?.id}",
                    labelName = "GG-首页-${bean?.name}"
                )
            }
        }
    }


    /**
     * Four separate lazies give each pager page its own adapter; refreshData2 reads all four,
     * which creates any not yet built.
     */
    private val matchAdapter1 = lazy { createMatchAdapter() }
    private val matchAdapter2 = lazy { createMatchAdapter() }
    private val matchAdapter3 = lazy { createMatchAdapter() }
    private val matchAdapter4 = lazy { createMatchAdapter() }

    //app:杂志头高度
    private val expandedHeight = ScreenUtils.getAppScreenWidth() / 375f * 232
    //偏移百分比
    private val start = 0.28f * expandedHeight
    /**
     * expandedHeight scales 232 by screen width over 375, and start and end mark 28% and 57% of
     * it; the offset listener uses these three values as band limits.
     */
    private val end = 0.57f * expandedHeight

    /**
     * One evaluator is reused for every offset callback, not created per scroll event.
     */
    private val argbEvaluator = ArgbEvaluator()

    /**
     * Runs from onResume and from every visibility change, so one appearance can refresh twice;
     * the fourth adapter is read through its lazy because it has no getter.
     */
    override fun refreshData2() {
        super.refreshData2()
        getMatchAdapter1().refresh()
        getMatchAdapter2().refresh()
        getMatchAdapter3().refresh()
        matchAdapter4.value.refresh()
    }


    fun getMatchAdapter1(): PagingViewAdapter<MatchBean> = matchAdapter1.value
    fun getMatchAdapter2(): PagingViewAdapter<MatchBean> = matchAdapter2.value
    fun getMatchAdapter3(): PagingViewAdapter<MatchBean> = matchAdapter3.value


    /**
     * Load-more is off because the post list is submitted whole from etfList.
     */
    override fun isLoadMoreEnabled(): Boolean {
        return false
    }

    /**
     * White text and a white loading GIF on a transparent image, over a c_DF2D45 header
     * background.
     */
    override fun createHeader(): DormelioRefreshHeadView {
        return DormelioRefreshHeadView(context).also {
            it.mHeaderText.setTextColor(ColorUtils.getColor(R.color.white))
            it.mHeaderText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
            with(it.titleImage) {
                Glide.with(this).load(R.drawable.dormelio_loading_gif_white)
                    .into(this)
                this.setBackgroundColor(ColorUtils.getColor(android.R.color.transparent))
            }
            it.setBackgroundColor(ColorUtils.getColor(R.color.c_DF2D45))
        }
    }


    override fun getLayoutId(): Int = R.layout.fm_asset_allocation

    override fun initData() {

    }

    override fun initObserve() {
        // After privateMode becomes true, the app bar collapses 300 ms later and the flag is reset
        // to false, so each set acts once; the reset re-fires this observer with false, which does
        // nothing.
        stateViewModel.privateMode.observe(this, Observer {
            if (it == true) {
                binding?.appBarLayout?.postDelayed({
                    binding?.appBarLayout?.setExpanded(false)
                    stateViewModel.privateMode.value = false
                }, 300)
            }
        })

        viewModel?.etfList?.observe(this, Observer {
            // A null or empty list becomes an empty PagingData, which clears the post list instead
            // of keeping old posts.
            postAdapter.submitPagingData(PagingData.from(if (it.isNullOrEmpty()) emptyList() else it))
        })


    }

    override fun onVisibilityChanged(visible: Boolean) {
        super.onVisibilityChanged(visible)
        refreshData2()
    }

    override fun onResume() {
        super.onResume()
        refreshData2()
    }


    override fun initView() {

        // Binds both view models to the layout before the listeners and adapters are attached.
        binding?.setViewModel(viewModel)
        binding?.setStateViewModel(stateViewModel)

        binding?.createCombinationIcon?.setOnClickListener {
            LoginUtils.runIfLoggedInFragment(this) {
                CreateCombinationDialog().showDialog(activity)
            }
        }
        binding?.bannerView?.setOnClickListener {

            // Acts only when a banner value is loaded; each banner field is passed unchanged to
            // one builder setter.
            viewModel?.banner?.value?.also {
                AdActionRouter.Builder()
                    .setJumpType(it.url_type)
                    .setActionCode(it.target_name)
                    .setUrl(it.target_url)
                    .setTarget(it.target_id)
                    .setAdPosition(it.ad_position)
                    .setAdNumber(it.ad_number)
                    .setExtraTwo(it.path)
                    .setExtraOne(it.module_code)
                    .build()
                    .openAd(hostActivity)
            }
        }

        binding?.postRecyclerView?.adapter = postAdapter

        /*投顾大赛*/
        binding?.matchMoreView?.setOnClickListener {

            LoginUtils.runIfLoggedInFragment(this) {

                // The tab parameter comes from vipLevel: 1 gives tab=3, 2 gives tab=1, and any
                // other value, null included, gives tab=0.
                openHtml(
                    "${AppConfig.getBaseUrl()}/fs-match/list?tab=${
                        when (stateViewModel.vipLevel.value) {
                            1 -> "3"
                            2 -> "1"
                            else -> "0"
                        }
                    }"
                )

                trackFragmentEvent(
                    eventId = "L03",
                    labelName = "首页-投顾大赛"
                )
            }
        }


        // The !! throws if the binding or either view is absent; the strategy sets nothing on each
        // tab.
        TabLayoutMediator(
            binding?.tabLayout!!,
            binding?.viewPager!!,
            TabLayoutMediator.TabConfigurationStrategy { _, _ ->
            }
        ).attach()


        binding?.matchViewPager?.also {

            it.adapter =
                object : FragmentStateAdapter(this) {
                    // Fixed at four pages; position 0, and any position not listed, uses the first
                    // adapter.
                    override fun getItemCount(): Int = 4

                    override fun createFragment(position: Int): BaseListFragment<MatchBean> {
                        return extListFragment {

                            setAdapter(
                                when (position) {
                                    1 -> getMatchAdapter2()
                                    2 -> getMatchAdapter3()
                                    3 -> matchAdapter4.value
                                    else -> getMatchAdapter1()
                                }
                            )
                            // The page position selects the view model's list; refresh and
                            // load-more are off in the list fragment, so new data arrives when
                            // refreshData2 refreshes the adapters.
                            setDataSource(viewModel?.etfListAt(position))
                            setRefreshEnable(false)
                            setLoadMoreEnable(false)
                        }

                    }
                }

            // Opens on the page whose index equals vipLevel, so level 2 opens the third page; a
            // null level opens the first.
            it.currentItem = stateViewModel?.vipLevel?.value ?: 0

        }

        TabLayoutMediator(
            binding?.matchTabLayout!!,
            binding?.matchViewPager!!,
            TabLayoutMediator.TabConfigurationStrategy { _, _ ->
            }
        ).attach()


        // Maps the absolute offset to a colour: below start a fixed value, from start to end a
        // blend, from end to expandedHeight a second blend, and at full collapse a fixed value
        // with tab state 1; each earlier band sets tab state 0.
        binding?.appBarLayout?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->

            val i =
                when {
                    abs(verticalOffset) < start -> {
                        updateTabColors(0)
                        -2151099

                    }
                    abs(verticalOffset) > start && abs(verticalOffset) < end -> {
                        updateTabColors(0)
                        // The fraction runs 0..1 across the range. If ScreenUtils.getAppScreenWidth() returns 375, then
                        // expandedHeight = 232, start = 64.96 and end = 132.24, so an offset of
                        // 98.6 gives 0.5.
                        argbEvaluator.evaluate(
                            (abs(verticalOffset) - start) / (end - start)
                            , -2151099, -34439
                        ) as Int

                    }
                    // Worked for a width of 375: end is 132.24 and expandedHeight is 232, so an
                    // offset of 182.12 gives a fraction of 0.5 in this second blend.
                    abs(verticalOffset) > end -> {
                        if (abs(verticalOffset) < expandedHeight) {
                            updateTabColors(0)

                            argbEvaluator.evaluate(
                                (abs(verticalOffset) - end) / (expandedHeight - end)
                                , -34439, 16741749
                            ) as Int
                        } else {
                            updateTabColors(1)
                            -1
                        }
                    }
                    else -> {
                        updateTabColors(1)

                        -1
                    }
                }

            // The chosen colour is applied on every callback, even when it has not changed.
            binding?.headerBackground?.setBackgroundColor(i)
        })

    }

    /**根据[AppBarLayout]的滚动情况改变[TabLayout]Item的文本颜色*/
    private fun updateTabColors(i: Int) {

        // Returning early when the state has not changed skips rebuilding the ColorStateList on
        // every scroll callback.
        if (i == viewModel?.selectedIndex) return

        viewModel?.selectedIndex = i

        // State 1 uses black for selected text and for the icon tint, and state 0 uses white.
        val selectIndex = i == 1
        val selectColor = if (selectIndex) Color.BLACK else Color.WHITE
        val unSelectColor = if (selectIndex) Int.MIN_VALUE else -1275068417

        // ColorStateList uses the first state set that matches, so selected, checked and pressed
        // get selectColor, and the final entry catches every other state.
        val stateSelectList = arrayOf(
            intArrayOf(android.R.attr.state_selected),
            intArrayOf(android.R.attr.state_checked),
            intArrayOf(android.R.attr.state_pressed),
            intArrayOf(0)
        )
        val colorSelectList = intArrayOf(
            selectColor,
            selectColor,
            selectColor,
            unSelectColor
        )

        // Only the first three tabs are recoloured, and only those whose custom view contains
        // tab_tv.
        for (i in 0..2) {
            binding?.tabLayout?.getTabAt(i)?.customView?.findViewById<TextView>(R.id.tab_tv)
                ?.setTextColor(
                    ColorStateList(
                        stateSelectList,
                        colorSelectList
                    )
                )
        }

        // The create-combination icon follows the same state as the tab text.
        binding?.createCombinationIcon?.drawable?.setTint(if (selectIndex) Color.BLACK else Color.WHITE)

    }

    /**
     * Gives the base RefreshFragment the SmartRefreshLayout it drives; this is null when there is
     * no binding.
     */
    override fun findRefreshLayout(): SmartRefreshLayout? {
        return binding?.refreshLayout
    }
}
