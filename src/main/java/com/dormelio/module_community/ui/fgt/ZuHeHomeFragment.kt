/*
 * Shows a routed home screen built from four paged RecyclerViews (toolbar entries, a portfolio
 * ranking, a master list and a match list), each fed by a PagingViewAdapter that observes a paging
 * source from ZuHeHomeViewModel. initView wires the adapters, decorations and click handlers.
 * initObserve listens to the shared stateViewModel, so that changes to scoreLevel, vipLevel,
 * matchListTab, privateMode or finishPage update view-model labels and re-page the affected lists.
 * refreshData2 is the common reload path, used by finishPage and bindUser. The share button
 * composes one bitmap from the header and middle views over a background image and hands it to
 * QrShareHelper.
 */
package com.dormelio.module_community.ui.fgt

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ImageUtils
import com.bumptech.glide.Glide
import com.dormelio.common.common.UserUtils
import com.dormelio.common.databinding.ItemZuheRankBinding
import com.dormelio.lib_common.mvvm.bind.ViewBindingAdapters
import com.dormelio.lib_common.view.dialog.CreateCombinationDialog
import com.dormelio.module_community.R
import com.dormelio.module_community.bean.MatchBean
import com.dormelio.module_community.databinding.FmZuheHomeBinding
import com.dormelio.module_community.databinding.ItemZuheMasterBinding
import com.dormelio.module_community.view.CombinationDataDialog
import com.dormelio.module_community.viewmodel.ZuHeHomeViewModel
import com.dormelio.zt_new_common.bean.CommunityPostBean
import com.dormelio.zt_new_common.bean.PortfolioRankBean
import com.dormelio.zt_new_common.mvvm.adapter.PagingViewAdapter
import com.dormelio.zt_new_common.mvvm.bind.CommonBindingAdapters
import com.dormelio.zt_new_common.mvvm.extension.observePagingCount
import com.dormelio.zt_new_common.mvvm.extension.observePagingData
import com.dormelio.zt_new_common.mvvm.extension.refreshAndScrollToTop
import com.dormelio.zt_new_common.mvvm.extension.refreshPaging
import com.dormelio.zt_new_common.mvvm.view.RefreshFragment
import com.dormelio.zt_new_common.view.DormelioRefreshHeadView
import com.dormelio.zt_new_common.view.itemDecoration.CenterItemDecoration
import app.ext.LoginUtils
import app.ext.SizeUtils
import app.ext.drawToBitmapIfVisible
import app.ext.isEmptyOrNullText
import app.ext.openHtml
import app.ext.openRoute
import app.ext.openRouteWithBundle
import app.ext.trackFragmentEvent
import app.ext.trackViewEvent
import app.util.QrShareHelper
import combination.CombinationNavigator
import app.helper.StockCodeUtils
import resource.ResourceUtils
import config.AppConfig

/**
 * Registered with ARouter under this path, so other modules open it by path string rather than by
 * class.
 */
@Route(path = "/module_zuhe/ZuHeHomeFragment")
class ZuHeHomeFragment :
    RefreshFragment<FmZuheHomeBinding, ZuHeHomeViewModel>() {

    /**
     * Reloads trader data and restarts paging on the rank, master and match lists. Master and
     * match also scroll back to the top, while the rank list keeps its position. The toolbar list
     * is not re-paged here; it is re-paged only on a scoreLevel change.
     */
    override fun refreshData2() {
        viewModel?.getTradeManData()
        dataBinding?.rvRank?.refreshPaging()
        dataBinding?.rvMaster?.refreshAndScrollToTop()
        dataBinding?.rvMatch?.refreshAndScrollToTop()
        // finishRefresh is called right after the loads are started, with 1000 as its argument, so
        // ending the refresh indicator does not wait for the loads to finish.
        findRefreshLayout()?.finishRefresh(1000)
    }

    /**
     * Builds the pull-to-refresh header with white 15dp text and a white loading animation, loaded
     * by Glide, over a transparent background.
     */
    override fun createHeader(): DormelioRefreshHeadView {
        return DormelioRefreshHeadView(context).apply {
            mHeaderText.setTextColor(ColorUtils.getColor(R.color.white))
            mHeaderText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)

            titleImage.also {
                Glide.with(it).load(R.drawable.dormelio_loading_gif_white).into(it)
                it.setBackgroundColor(ColorUtils.getColor(android.R.color.transparent))
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fm_zuhe_home

    /**
     * Puts the status layout into state 4 and starts the two view-model loads; the paged lists
     * load through the observers set up in initView.
     */
    override fun showLoading() {
        createStatusLayout()?.setStatus(4)

        viewModel?.getData()
        viewModel?.getTradeManData()
    }

    override fun initObserve() {
        // Every finishPage emission triggers a full refreshData2 reload; the emitted value itself
        // is ignored.
        stateViewModel.finishPage.observe(this, Observer {
            refreshData2()
        })
        // scoreLevel picks the ranking title, and null values are skipped. For example, 1 sets
        // kindOfTitle to the ETF title, and any value outside 0..2 falls back to the generic 达人榜.
        stateViewModel.scoreLevel.observe(this, Observer {
            it ?: return@Observer

            viewModel?.kindOfTitle?.value = when (it) {
                0 -> "股票达人榜"
                1 -> "ETF达人榜"
                2 -> "公募达人榜"
                else -> "达人榜"
            }

            // After a level change, both view-model loads rerun and the toolbar, rank and master
            // lists re-page; the match list is left as it is.
            viewModel?.getData()
            viewModel?.getTradeManData()

            dataBinding?.rvToolbar?.refreshAndScrollToTop()
            dataBinding?.rvRank?.refreshPaging()
            dataBinding?.rvMaster?.refreshAndScrollToTop()
        })

        // vipLevel sets the two labels profitPeriod and profitType. For example, 2 gives 近三月 and
        // 周收益, 3 gives 总收益 and 最大回撤, and a negative value or one above 3 falls back to 总收益 and
        // 日收益.
        stateViewModel?.vipLevel?.observe(this, Observer {
            it ?: return@Observer

            viewModel?.profitPeriod?.value = when (it) {
                0 -> "总收益"
                1, 2 -> "近三月"
                else -> "总收益"
            }

            viewModel?.profitType?.value = when (it) {
                0 -> "日收益"
                1 -> "日收益"
                2 -> "周收益"
                3 -> "最大回撤"
                else -> "日收益"
            }

            // Only the rank list is re-paged here, and it keeps its scroll position.
            dataBinding?.rvRank?.refreshPaging()
        })

        // A new match tab re-pages only the match list. btnMatch also reads the same tab value to
        // choose the H5 tab.
        stateViewModel.matchListTab.observe(this, Observer {
            it ?: return@Observer
            dataBinding?.rvMatch?.refreshAndScrollToTop()
        })

        // When privateMode turns true, a task posted on rvRank with a 300 ms delay scrolls to the
        // rank header and then resets the flag. Resetting the flag to false fires this observer
        // again, and the false value is ignored, so each request causes one jump.
        stateViewModel.privateMode.observe(this, Observer {
            if (it == true) {
                dataBinding?.rvRank?.postDelayed({
                    // If rankHeader is unavailable, the scroll goes to 0.
                    dataBinding?.scrollView?.scrollTo(0, dataBinding?.rankHeader?.top ?: 0)
                    stateViewModel.privateMode.value = false
                }, 300)
            }
        })
    }

    /**
     * Binds both view models into the layout, then wires the header buttons and the four paged
     * lists. Each list gets its adapter, its paging source from the view model and a divider
     * decoration.
     */
    override fun initView() {
        dataBinding?.also {
            it.setViewModel(viewModel)
            it.setStateViewModel(stateViewModel)
        }

        // Sets the empty-state image and text shown by the status layout.
        createStatusLayout()?.setEmptyImage(R.drawable.bg_zuhe_my_empty)
        createStatusLayout()?.setEmptyText("暂无数据")

        // 用户中心
        dataBinding?.ivAvatar?.setOnClickListener {
            openRoute("/module_center/UserCenterActivity")
        }

        // 搜索框
        dataBinding?.ivSearch?.setOnClickListener {
            // Opens market search with SELECT_TYPE set to 3 in the bundle.
            openRouteWithBundle(
                "/module_market/StockMarketSearchActivity",
                Bundle().apply {
                    putInt("SELECT_TYPE", 3)
                }
            )
        }

        // 分享按钮点击事件
        dataBinding?.ivShare?.setOnClickListener {
            // These views are hidden so they are left out of the captured head and middle images,
            // then shown again once both are captured.
            dataBinding?.run {
                ivAvatar.visibility = View.INVISIBLE
                ivLogo.visibility = View.INVISIBLE
                ivSearch.visibility = View.INVISIBLE
                ivShare.visibility = View.INVISIBLE
                btnCreate.visibility = View.INVISIBLE
            }

            // 状态栏高度
            val statusBarHeight = BarUtils.getStatusBarHeight()
            // 屏幕宽度
            val screenWidth = ScreenUtils.getAppScreenWidth()

            // 将背景图缩放至占满宽度
            val bg = QrShareHelper.scaleBitmapToWidth(
                ImageUtils.getBitmap(R.drawable.bg_zuhe_home),
                screenWidth
            )

            // drawToBitmapIfVisible can return null. Both captures are taken while the five icons
            // are hidden and before they are restored.
            val head = dataBinding?.clHead?.drawToBitmapIfVisible()
            val middle = dataBinding?.llMiddle?.drawToBitmapIfVisible()
            // The icons are restored before the null checks, so they reappear even when a capture
            // fails.
            dataBinding?.run {
                ivAvatar.visibility = View.VISIBLE
                ivLogo.visibility = View.VISIBLE
                ivSearch.visibility = View.VISIBLE
                ivShare.visibility = View.VISIBLE
                btnCreate.visibility = View.VISIBLE
            }

            // If either capture is null, the click ends without building or sharing an image.
            head ?: return@setOnClickListener
            middle ?: return@setOnClickListener

            // 底部分享标识图片，缩放至占满宽度
            val writeDrawable = QrShareHelper.scaleBitmapToWidth(
                ResourceUtils.getBitmap(R.drawable.share_write_flag),
                screenWidth
            )

            // 画布
            val bitmap = Bitmap.createBitmap(
                screenWidth,
                statusBarHeight + head.height + middle.height + writeDrawable.height,
                Bitmap.Config.ARGB_4444
            )

            // The canvas height is the status bar plus head, middle and flag image. For example,
            // 72 + 400 + 900 + 120 gives 1492px. Layers are painted in order: white fill, then the
            // background at the top, head below the status bar, middle under head and the flag
            // last, so later layers cover the background where they overlap.
            val canvas = Canvas(bitmap)
            // 绘制白色背景
            canvas.drawColor(Color.WHITE)

            // 绘制背景
            canvas.drawBitmap(bg, 0f, 0f, null)

            // 绘制顶部
            canvas.drawBitmap(head, 0f, statusBarHeight.toFloat(), null)

            // 绘制中部
            canvas.drawBitmap(middle, 0f, statusBarHeight + head.height.toFloat(), null)

            // 绘制底部
            canvas.drawBitmap(
                writeDrawable,
                0f,
                statusBarHeight + head.height.toFloat() + middle.height.toFloat(),
                null
            )

            // Passes the composed bitmap to QrShareHelper with the activity's fragment manager,
            // which is null when the fragment has no activity.
            QrShareHelper.shareBitmap(activity?.supportFragmentManager, bitmap)
        }

        // 创建组合
        dataBinding?.btnCreate?.setOnClickListener {
            // The dialog opens only through the login-or-register gate; btnCreateCombination below
            // uses the same flow.
            LoginUtils.runIfLoggedInOrRegister(activity) {
                CreateCombinationDialog().showDialog(activity)
            }
        }

        // 初始化工具类
        dataBinding?.rvToolbar?.run {
            val toolbarAdapter =
                PagingViewAdapter<CommunityPostBean>(R.layout.item_zuhe_toolbar)
            // Clicking a toolbar entry opens CommunityDealAct and passes the clicked position as
            // the index extra.
            toolbarAdapter.setOnItemClickListener { _, position, _ ->
                openRouteWithBundle(
                    "/module_community/CommunityDealAct",
                    Bundle().apply {
                        putInt("/module_community/CommunityDealAct_Index", position)
                    }
                )
            }
            observePagingData(toolbarAdapter, viewModel?.getToolbarData())

            adapter = toolbarAdapter
            // A transparent 8dp divider spaces the toolbar items.
            addItemDecoration(
                CenterItemDecoration(
                    context,
                    1,
                    0,
                    0
                ).apply { setDivider(R.color.transparent, SizeUtils.dpToPx(8)) }
            )
        }

        // 初始化组合排行榜
        dataBinding?.rvRank?.run {
            val portfolioRankAdapter =
                PagingViewAdapter<PortfolioRankBean.Record>(R.layout.item_zuhe_rank)
            // Follow state toggles per row: is_follower 1 unfollows, 0 follows, and any other
            // value or a null item does nothing. For example, tapping a row with 0 calls
            // followPortfolio, and its callback sets the flag to 1 and rebinds only that position.
            portfolioRankAdapter.setBindAction { viewBinding, item, position, _ ->
                if (viewBinding is ItemZuheRankBinding) {
                    viewBinding.btnFollow.setOnClickListener {
                        LoginUtils.runIfLoggedInFragment(this@ZuHeHomeFragment) {
                            if (item?.is_follower == 1) {
                                StockCodeUtils.unfollowPortfolio(item.portfolio_id) {
                                    item.is_follower = 0
                                    portfolioRankAdapter.notifyItemChanged(position)
                                }
                            } else if (item?.is_follower == 0) {
                                StockCodeUtils.followPortfolio(item.portfolio_id) {
                                    item.is_follower = 1
                                    portfolioRankAdapter.notifyItemChanged(position)
                                }
                            }
                        }
                    }
                    // Clicking a row opens the portfolio detail through openRecordDetail.
                    viewBinding.root.setOnClickListener { openRecordDetail(item) }
                }
            }
            observePagingData(portfolioRankAdapter, viewModel?.getRankData())

            // rankEmpty is visible while the adapter count is 0 and hidden once any row exists.
            observePagingCount(portfolioRankAdapter) {
                dataBinding?.rankEmpty?.visibility = if (it > 0) View.GONE else View.VISIBLE
            }

            adapter = portfolioRankAdapter
            // Rows are separated by a 0.5dp line in c_EEEEEE.
            addItemDecoration(
                CenterItemDecoration(
                    context,
                    1,
                    0,
                    0
                ).apply { setDivider(R.color.c_EEEEEE, SizeUtils.dpToPx(0.5f)) }
            )
        }

        // 创建组合
        dataBinding?.btnCreateCombination?.setOnClickListener {
            LoginUtils.runIfLoggedInOrRegister(activity) {
                CreateCombinationDialog().showDialog(activity)
            }
        }

        // 榜单
        dataBinding?.btnBillboard?.setOnClickListener {
            openRoute("/module_community/ZhBillboardAct")
        }
        // 投顾大赛
        dataBinding?.btnMatch?.setOnClickListener {
            // Maps matchListTab to the H5 tab parameter: 1 gives tab=3, 2 gives tab=1, and
            // anything else, including null, gives tab=0. Event L03 is tracked after the page
            // opens.
            LoginUtils.runIfLoggedInFragment(this) {
                when (stateViewModel.matchListTab.value) {
                    1 -> openHtml("${AppConfig.h5BaseUrl()}/fs-match/list?tab=3")
                    2 -> openHtml("${AppConfig.h5BaseUrl()}/fs-match/list?tab=1")
                    else -> openHtml("${AppConfig.h5BaseUrl()}/fs-match/list?tab=0")
                }
                trackFragmentEvent("L03", "首页-投顾大赛")
            }
        }

        // 达人
        dataBinding?.rvMaster?.run {
            val masterAdapter = PagingViewAdapter<PortfolioRankBean.Record>(R.layout.item_zuhe_master)
            // Master rows use the same follow toggle as the rank list, notifying masterAdapter
            // instead.
            masterAdapter.setBindAction { viewBinding, item, position, _ ->
                if (viewBinding is ItemZuheMasterBinding) {
                    viewBinding.btnFollow.setOnClickListener {
                        LoginUtils.runIfLoggedInFragment(this@ZuHeHomeFragment) {
                            if (item?.is_follower == 1) {
                                StockCodeUtils.unfollowPortfolio(item.portfolio_id) {
                                    item.is_follower = 0
                                    masterAdapter.notifyItemChanged(position)
                                }
                            } else if (item?.is_follower == 0) {
                                StockCodeUtils.followPortfolio(item.portfolio_id) {
                                    item.is_follower = 1
                                    masterAdapter.notifyItemChanged(position)
                                }
                            }
                        }
                    }
                    viewBinding.root.setOnClickListener { openRecordDetail(item) }
                }
            }
            observePagingData(masterAdapter, viewModel?.getSpecialData())

            // The whole master section is hidden when the list has no items, instead of showing an
            // empty view as the rank list does.
            observePagingCount(masterAdapter) {
                dataBinding?.masterLayout?.visibility = if (it > 0) View.VISIBLE else View.GONE
            }

            addItemDecoration(
                CenterItemDecoration(
                    context,
                    0,
                    0,
                    0
                ).apply {
                    // A transparent 2dp gap separates the items, with an outer margin of 7.
                    setDividerWithMargins(R.color.transparent, SizeUtils.dpToPx(2f), outerMargin = 7f)
                }
            )

            adapter = masterAdapter
        }

        // 投顾大赛
        dataBinding?.rvMatch?.run {
            val matchAdapter =
                PagingViewAdapter<MatchBean>(R.layout.item_zuhe_match)
            // A match opens only after login, and only when noteText is non-empty and not 报名结束.
            // For example, a match whose noteText is 报名结束 ignores clicks.
            matchAdapter.setOnItemClickListener { match, _, _ ->
                if (!match?.noteText.isEmptyOrNullText() && match?.noteText != "报名结束") {
                    LoginUtils.runIfLoggedInFragment(this@ZuHeHomeFragment) {
                        // this is the RecyclerView receiver of run, which openMatch uses for event
                        // tracking.
                        openMatch(match, this)
                    }
                }
            }
            observePagingData(matchAdapter, viewModel?.getMatchData())

            adapter = matchAdapter

            addItemDecoration(
                CenterItemDecoration(
                    context,
                    1
                ).apply {
                    setDividerWithMargins(R.color.c_E2E4EA, SizeUtils.dpToPx(0.5f), 10f, 10f)
                }
            )
        }

        // 查看组合数据
        dataBinding?.btnCombinationData?.setOnClickListener {
            // The combination data dialog is shown on hostActivity once login passes.
            LoginUtils.runIfLoggedInFragment(this) {
                CombinationDataDialog().showDialog(hostActivity)
            }
        }
    }

    /**
     * 打开大赛页面：未开始且未报名时打开报名页，否则打开大赛链接
     */
    private fun openMatch(match: MatchBean?, view: RecyclerView) {
        // A missing start time counts as 0, so the match is treated as already started and goes
        // straight to match_app_link. Only a future start combined with is_user_apply 0 builds the
        // sign-up URL from domain, app_short_link and id.
        val startTime = match?.startTimeMillis ?: 0L
        if (startTime > System.currentTimeMillis()) {
            if (match?.is_user_apply == 0) {
                openHtml("${match.domain}/h5/home?tip=${match.app_short_link}&match_id=${match.id}")
            } else {
                openHtml(match?.match_app_link)
            }
        } else {
            openHtml(match?.match_app_link)
        }
        // The tracking id is TG0 followed by the match id, so id 15 yields TG015.
        view.trackViewEvent("TG0${match?.id}", "GG-首页-${match?.name}")
    }

    /**
     * 点击排行条目
     *
     */
    private fun openRecordDetail(data: PortfolioRankBean.Record?) {
        // Passes the record's fields through unchanged, any of them possibly null; account_id is
        // converted to Long first.
        CombinationNavigator.openCombinationDetail(
            data?.match_status,
            data?.source_match_id,
            data?.portfolio_id,
            data?.source_portfolio_id,
            data?.account_id?.toLong(),
            data?.classify,
            data?.source,
            data?.group_id
        )
    }

    /**
     * Returns this layout's refresh view; createStatusLayout below returns its status view.
     */
    override fun findRefreshLayout() = dataBinding?.refreshLayout

    override fun createStatusLayout() = dataBinding?.xLayout

    /**
     * 根据登录状态更新头像和登录提示
     *
     */
    override fun bindUser(isLogin: Boolean) {
        // On every login-state change, the avatar reloads from UserUtils and the login tip shows
        // only when logged out.
        CommonBindingAdapters.loadAvatar(
            dataBinding?.ivAvatar,
            UserUtils.getAvatar()
        )
        ViewBindingAdapters.setVisible(dataBinding?.loginTip, !isLogin)

        // Each login-state change also reloads the lists through refreshData2.
        refreshData2()
    }

    /**
     * Load-more is turned off for this screen.
     */
    override fun isLoadMoreEnabled(): Boolean {
        return false
    }

    companion object
}
