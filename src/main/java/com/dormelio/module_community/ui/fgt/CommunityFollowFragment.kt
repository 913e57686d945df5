/*
 * Drives a community follow tab made of three lists: a paged post feed, a row of followed users,
 * topics and tags with unread markers, and a recommend grid with follow buttons. initView sets up
 * the lists and their click routes, and initObserve links them to shared stateViewModel events and
 * the local follow list. Login state gates each load path, and logged-out users get
 * updateStatus(1) instead of data. callbackRefreshLoadMore sets needReload, and the next onResume
 * uses it to trigger one refresh.
 */
package com.dormelio.module_community.ui.fgt

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import binding.BR
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.dormelio.common.common.UserUtils
import com.dormelio.common.ui.view.XLayout
import com.dormelio.lib_common.utils.DiffUtils
import com.dormelio.module_community.R
import com.dormelio.module_community.adapter.CommunityPostPagingAdapter
import com.dormelio.module_community.bean.CommunityFollowBean
import com.dormelio.module_community.bean.CommunityRecommendBean
import com.dormelio.module_community.databinding.FmCommunityFollowBinding
import com.dormelio.module_community.databinding.ItemCommunityRecommendBinding
import com.dormelio.module_community.utils.ListVideoStateUtils
import com.dormelio.module_community.utils.ToastHelper
import com.dormelio.module_community.utils.attachRecyclerView
import com.dormelio.module_community.viewmodel.CommunityFollowViewModel
import com.dormelio.zt_new_common.mvvm.adapter.FooterAdapter
import com.dormelio.zt_new_common.mvvm.adapter.SimpleAdapter
import com.dormelio.zt_new_common.mvvm.view.RefreshFragment
import com.dormelio.zt_new_common.view.itemDecoration.CenterItemDecoration
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import app.ext.DimenUtils
import app.ext.LoginUtils
import app.ext.openRouteWithBundle
import app.ext.setMargins
import app.ext.visible

class CommunityFollowFragment :
    RefreshFragment<FmCommunityFollowBinding, CommunityFollowViewModel>() {

    /**
     * Set by callbackRefreshLoadMore and cleared in onResume, so a refresh runs once on the next
     * resume rather than immediately.
     */
    private var needReload = false

    /**
     * Lazy because it needs viewLifecycleOwner, which only exists once the view is created;
     * initView is the first access. The helper argument is null if viewModel is null.
     */
    private val pagingAdapter: CommunityPostPagingAdapter by lazy {
        CommunityPostPagingAdapter(
            hostActivity,
            viewLifecycleOwner,
            viewModel?.postHelper()
        )
    }

    // 滑动距离提示相关
    private var scrollDistance: Int = 0
    /**
     * Net pixel threshold for the first-read tip. dy is negative when scrolling up, so going back
     * up reduces scrollDistance. With a 2000px screen, the tip fires once the running total passes
     * 4000.
     */
    private val scrollThreshold = ScreenUtils.getAppScreenHeight()

    /**
     * Held lazily as one instance so the listener can remove itself through this inside
     * onScrolled.
     */
    private val scrollListener by lazy {
        object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                scrollDistance += dy
                if (scrollDistance > scrollThreshold * 2 && isFirstRead()) {

                    ToastHelper.getInstance().show(
                        hostActivity, "点赞，评论，分享社区内容，可获得银子奖励哦！"
                    )
                    // Persisting false makes isFirstRead return false from now on, so later
                    // initView calls never attach the listener.
                    SPUtils.getInstance().put("sp_community_first_read", false)

                    // Also detaches for the current view, so the toast cannot repeat while
                    // scrollDistance keeps growing.
                    binding?.rvPost?.removeOnScrollListener(this)
                }
            }
        }
    }

    private fun isFirstRead(): Boolean {
        // A missing key counts as a first read, so a fresh install gets the tip.
        return SPUtils.getInstance().getBoolean("sp_community_first_read", true)
    }

    override fun getLayoutId(): Int = R.layout.fm_community_follow

    override fun requestData() {
        if (UserUtils.isLogin()) {
            viewModel?.requestData()
        } else {
            updateStatus(1)
        }
    }

    override fun initView() {
        binding?.viewModel = viewModel
        // 根据登录状态设置下拉刷新/加载更多
        updateRefreshEnabled(UserUtils.isLogin())
        updateLoadMoreEnabled(UserUtils.isLogin())

        // createStatusLayout returns the same binding.xLayout each time, so both blocks style the
        // one status view.
        createStatusLayout()?.emptyText?.apply {
            text = "暂无关注"
            textSize = 14f
            setTextColor(ColorUtils.getColor(R.color.c_999999))
        }
        createStatusLayout()?.goToSquareText?.apply {
            visible()
            text = "去社区广场逛逛吧 >"
            textSize = 12f
            setTextColor(ColorUtils.getColor(R.color.c_387DFF))
            setOnClickListener {
                // 跳转到社区广场
                stateViewModel.likeCount.setValue(1)
            }
        }

        // 帖子列表
        binding?.rvPost?.apply {
            // withLoadStateFooter wraps the paging adapter in a ConcatAdapter, so FooterAdapter
            // shows load state below the posts.
            adapter = pagingAdapter.withLoadStateFooter(FooterAdapter())
            addItemDecoration(
                CenterItemDecoration(context).apply {
                    setDivider(
                        R.color.c_F5F6F9,
                        DimenUtils.dpToPx(8)
                    )
                }
            )

            // 首次阅读提示
            if (isFirstRead()) {
                addOnScrollListener(scrollListener)
            }

            attachRecyclerView(this)
        }

        // 用户关注头像列表
        binding?.rvFollow?.apply {
            adapter = SimpleAdapter<CommunityFollowBean>(
                context,
                R.layout.item_follow_avatar,
                BR.item
            ).apply {
                setOnItemClickListener { data, position ->
                    if (data.isMore) {
                        //去关注
                        val bundle = Bundle().apply {
                            putString("account_id", UserUtils.getAccountId())
                        }
                        openRouteWithBundle("/module_community/MyAttentionList", bundle)
                    } else {
                        when (data.target_type) {
                            1 -> {
                                //用户
                                val bundle = Bundle().apply {
                                    putString("account_id", data.target_id.toString())
                                }
                                openRouteWithBundle(
                                    "/module_community/MyArticleMainPageAct",
                                    bundle
                                )
                                // Clearing no_read and notifying just this position hides the
                                // unread marker at once, without waiting for clearUnread.
                                data.no_read = 0
                                this@apply.notifyItemChanged(position)
                            }
                            2 -> {
                                //话题
                                val bundle = Bundle().apply {
                                    putString(
                                        "/module_community/TopicDetailsActivity_Id",
                                        data.target_id.toString()
                                    )
                                }
                                openRouteWithBundle(
                                    "/module_community/TopicDetailsActivity",
                                    bundle
                                )
                                data.no_read = 0
                                this@apply.notifyItemChanged(position)
                            }
                            3 -> {
                                //标签
                                val bundle = Bundle().apply {
                                    putInt(
                                        "/module_community/TagDetailsActivity_Id",
                                        data.target_id ?: -1
                                    )
                                }
                                openRouteWithBundle(
                                    "/module_community/TagDetailsActivity",
                                    bundle
                                )
                                data.no_read = 0
                                this@apply.notifyItemChanged(position)
                            }
                        }
                        // Runs for every non-"more" item, including a target_type outside 1–3 that
                        // opened no route.
                        viewModel?.clearUnread(data.target_id, data.target_type)
                    }
                }

                // The width is (ScreenUtils.getAppScreenWidth() minus 10dp) divided by 5.5, truncated; if that difference
                // is 1100px, each avatar cell is 200px.
                setItemWidth(((ScreenUtils.getAppScreenWidth() - DimenUtils.dpToPx(10)) / 5.5).toInt())
            }
        }

        // 推荐列表
        binding?.rvRecommend?.apply {
            adapter = SimpleAdapter<CommunityRecommendBean>(
                context,
                R.layout.item_community_recommend,
                BR.item,
                DiffUtils.b().c(CommunityRecommendBean::class.java)
            ).apply {
                // Runs on every bind, so the click listeners are replaced each time a card is
                // reused.
                setOnBindListener { binding, item, holder, position ->
                    if (binding is ItemCommunityRecommendBinding) {
                        binding.tvFollow.setOnClickListener {
                            // The follow call runs only when logged in. On success, favor_status
                            // is set locally to 1 so later rebinds keep the followed look.
                            LoginUtils.runIfLoggedInFragment(this@CommunityFollowFragment) {
                                viewModel?.followUser(item.account_id) {
                                    item.favor_status = 1
                                    (it as TextView).apply {
                                        setTextColor(ColorUtils.getColor(R.color.c_666666))
                                        text = "已关注"
                                    }
                                }
                            }
                        }

                        binding.root.setOnClickListener {
                            val bundle = Bundle().apply {
                                putString("account_id", item?.account_id.toString())
                            }
                            openRouteWithBundle(
                                "/module_community/MyArticleMainPageAct",
                                bundle
                            )
                        }

                        // Lays out a 2×2 grid of cards. Positions 0 and 2 get the wide start
                        // margin, and 1 and 3 get the wide end margin. The top row gets top margin
                        // 20 and the bottom row bottom margin 20. Other positions keep whatever
                        // margins the view already had.
                        when (position) {
                            0 -> binding.recommendCard.setMargins(34, 20, 8, 15)
                            1 -> binding.recommendCard.setMargins(8, 20, 34, 15)
                            2 -> binding.recommendCard.setMargins(34, 5, 8, 20)
                            3 -> binding.recommendCard.setMargins(8, 5, 34, 20)
                        }
                    }
                }
            }
        }
        binding?.changeRecommend?.setOnClickListener {
            // Only the recommend grid is reloaded; the post feed and follow row stay as they are.
            viewModel?.refreshRecommend()
        }
    }

    override fun findRefreshLayout(): SmartRefreshLayout? {
        return binding?.refreshLayout
    }

    override fun createStatusLayout(): XLayout? {
        return binding?.xLayout
    }

    override fun refreshData2() {
        super.refreshData2()
        // The paging adapter has its own source, so it must be refreshed here too or the post list
        // would keep stale pages.
        pagingAdapter.refresh()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initObserve() {
        // Only the value 0 acts as a reload signal. It scrolls to the top before loadInitialData
        // so the feed restarts from its first item.
        stateViewModel?.commentCount?.observe(this) {
            if (it == 0) {
                if (UserUtils.isLogin()) {
                    binding?.rvPost?.scrollToPosition(0)
                    loadInitialData()
                } else {
                    updateStatus(1)
                }
            }
        }

        stateViewModel?.refreshEvent?.observe(this) {
            refreshData2()
        }

        // 订阅：checkedIds，更新关注状态
        stateViewModel.checkedIds.observe(this) {
            LogUtils.d(TAG, "initObserve() called updateCommunityAuthorFollow : $it")
            // Expects [followId, followStatus]. Shorter lists or null entries are ignored.
            if (it.isNullOrEmpty()) return@observe
            if (it.size < 2) return@observe
            if ((it[0] == null) || (it[1] == null)) return@observe
            val followId = it[0] as Int
            val followStatus = it[1] as Int
            //更新推荐数据
            viewModel?.recommendList()?.value?.filter { bean ->
                bean?.account_id == followId.toString()
            }?.forEach { bean ->
                bean?.favor_status = followStatus
            }
            // The matching beans may sit anywhere in the list, hence the full notifyDataSetChanged
            // and the lint suppression.
            binding?.rvRecommend?.adapter?.notifyDataSetChanged()

        }

        //关注列表状态
        viewModel?.followList()?.observe(this) { data ->
            createStatusLayout()?.emptyText?.apply {
                // The first text is chosen only when the user follows something but the post feed
                // is empty. A null or empty follow list falls back to the second text.
                text =
                    if (pagingAdapter.snapshot().isEmpty() && !data.isNullOrEmpty())
                        "暂无内容"
                    else
                        "暂无关注"
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared even when logged out, so a later login does not replay this refresh.
        if (needReload) {
            if (UserUtils.isLogin()) {
                refreshData2()
            } else {
                updateStatus(1)
            }
            needReload = false
        }
        // Re-registers rvPost with the video state helper on every resume, not just after a
        // reload.
        ListVideoStateUtils.getInstance().setRecyclerView(binding?.rvPost)
    }

    override fun lazyInit(): Boolean = false

    override fun callbackRefreshLoadMore(isRefresh: Boolean) {
        // Both refresh and load-more are switched by isRefresh.
        updateRefreshEnabled(isRefresh)
        updateLoadMoreEnabled(isRefresh)

        // Setting the follow list to null fires the followList observer, which falls back to the
        // second empty text until new data arrives.
        viewModel?.followList()?.value = null
        needReload = true
    }

    override fun onBackPressed(): Boolean = true
}
