/*
 * Shows a ranked list of hot topics in a screen with a collapsing header and pull-to-refresh.
 * initView runs first: it creates immersionBar, hands the view model to the layout binding, and
 * wires an adapter that draws either a topic row or a bottom "more" row for each item. bindEvents
 * then follows the app bar's collapse state, changing the status bar style, the back and share
 * icons and the count text, and it posts the collapsed flag to the view model's refreshEvent. It
 * also watches topicList to switch the empty state.
 */
package com.dormelio.module_community.ui.act

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import widget.LoadingDialog
import com.alibaba.android.arouter.facade.annotation.Route
import com.dormelio.common.listener.AppBarStateChangeListener
import com.dormelio.common.ui.view.XLayout
import com.dormelio.module_community.R
import com.dormelio.module_community.bean.TopicDetailsBean
import com.dormelio.module_community.databinding.ActivityHotTopicBinding
import com.dormelio.module_community.databinding.HotTopicBottomKsipLayoutBinding
import com.dormelio.module_community.databinding.HotTopicItemLayoutBinding
import com.dormelio.module_community.viewmodel.HotTopicViewModel
import com.dormelio.zt_new_common.mvvm.adapter.SimpleViewTypeAdapter
import com.dormelio.zt_new_common.mvvm.view.RefreshActivity
import com.google.android.material.appbar.AppBarLayout
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import app.ext.openRoute
import app.ext.openRouteWithBundle
import app.ext.setTopMargin
import app.ext.trackEvent
import app.util.AdActionRouter
import app.util.StockNavigator
import binding.BR

/**
 * Route path through which the openRoute helpers reach this screen.
 */
@Route(path = "/module_community/HotTopicActivity")
class HotTopicActivity : RefreshActivity<ActivityHotTopicBinding, HotTopicViewModel>() {

    //动态设置字体颜色
    var immersionBar: LoadingDialog? = null
        private set

    override fun getLayoutRes(): Int {
        return R.layout.activity_hot_topic
    }

    override fun getNavBarColorOverride(): Int {
        return R.color.c_white
    }

    /**
     * Hands off to the base class refresh, so the first load and pull-to-refresh take the same
     * path.
     */
    override fun loadData() {
        refreshData()
    }

    override fun bindEvents() {
        //AppBar滑动状态监听
        binding?.appBarLayout?.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            // Each branch sets the status bar style, the icons and the count visibility, and
            // applyStatusBar then runs once, whichever branch was taken.
            override fun onStateChanged(appBarLayout: AppBarLayout?, state: State?) {
                when (state) {
                    State.EXPANDED -> {
                        immersionBar?.setDarkStatusBar(false)
                        binding?.backImage?.setImageResource(R.mipmap.icon_back_white)
                        binding?.emptyImage?.setImageResource(R.mipmap.icon_square_share_white)

                        binding?.countText?.visibility = View.GONE
                        // Posts false when expanded and true when collapsed; the in-between state
                        // posts nothing, so the last posted value stays while the header is
                        // mid-scroll.
                        viewModel?.refreshEvent?.postValue(false)
                    }
                    State.COLLAPSED -> {
                        immersionBar?.setDarkStatusBar(true)
                        binding?.backImage?.setImageResource(R.mipmap.icon_back_black)
                        binding?.emptyImage?.setImageResource(R.mipmap.icon_square_share_black)

                        binding?.countText?.visibility = View.VISIBLE
                        viewModel?.refreshEvent?.postValue(true)
                    }
                    else -> {
                        immersionBar?.setDarkStatusBar(false)
                        binding?.backImage?.setImageResource(R.mipmap.icon_back_white)
                        binding?.emptyImage?.setImageResource(R.mipmap.icon_square_share_white)
                        binding?.countText?.visibility = View.GONE
                    }
                }
                immersionBar?.applyStatusBar()
            }
        })

        // A non-empty list sets empty state 0 and an empty list sets state 1, so an empty refresh
        // result shows the empty view.
        viewModel?.topicList?.observe(this, Observer {
            if (it.isNotEmpty()) {
                setEmptyState(0)
            } else {
                setEmptyState(1)
            }
        })

        binding?.titleText?.setOnClickListener {
            AdActionRouter.Builder().setActionCode("300001").build().openAdAt(this@HotTopicActivity, 3)
        }
    }

    override fun getRefreshLayout(): SmartRefreshLayout? {
        return binding?.refreshLayout
    }

    override fun getContentLayout(): XLayout? {
        return binding?.contentLayout
    }

    override fun initView() {
        immersionBar = LoadingDialog.create(this)
        binding?.hotTopicViewModel = viewModel
        // Load-more is turned off, so the list only reloads through pull-to-refresh.
        binding?.refreshLayout?.setEnableLoadMore(false)

        binding?.recyclerView?.let {
            val selector = object : SimpleViewTypeAdapter.ItemTypeSelector<TopicDetailsBean> {
                // An item with a null item_type falls back to 1, the topic row, so only an
                // explicit 0 shows the bottom layout.
                override fun selectViewType(itemData: TopicDetailsBean) = itemData.item_type ?: 1
            }
            val stringAdapter = SimpleViewTypeAdapter<TopicDetailsBean>(this, selector)

            // These view type keys must match the selector's values: 1 for topic rows and 0 for
            // the bottom row. A type with no registered binding has no layout here.
            stringAdapter.addBinding(1, R.layout.hot_topic_item_layout, BR.item, HotTopicItemLayoutBinding::class.java)
            stringAdapter.addBinding(0, R.layout.hot_topic_bottom_ksip_layout, BR.item, HotTopicBottomKsipLayoutBinding::class.java)
                    .onBind { viewBinding: ViewDataBinding?, data: TopicDetailsBean, holder: RecyclerView.ViewHolder, position: Int ->
                        if (viewBinding is HotTopicItemLayoutBinding) {
                            viewBinding.hotTopicItemRoot.setOnClickListener {
                                val hot = Bundle()
                                // The id is passed as a string under the key the details screen
                                // reads; a null id stores a null string.
                                hot.putString("/module_community/TopicDetailsActivity_Id", data.id?.toString())
                                openRouteWithBundle("/module_community/TopicDetailsActivity", hot)
                            }
                            viewBinding.hotTopicItemTitle.text = data.name

                            // lineCount is only known after layout, so the check is posted to run
                            // after the title is measured. For example, a title that wraps to two
                            // lines gives both stat views a top margin of 4, and a single line
                            // gives 12.
                            viewBinding.hotTopicItemTitle.post {
                                //根据标题行数调整上边距
                                if (viewBinding.hotTopicItemTitle.lineCount > 1) {
                                    viewBinding.hotTopicItemPostsPv.setTopMargin(4)
                                    viewBinding.hotTopicItemFavorUv.setTopMargin(4)
                                } else {
                                    viewBinding.hotTopicItemFavorUv.setTopMargin(12)
                                    viewBinding.hotTopicItemPostsPv.setTopMargin(12)
                                }
                            }
                            // The first and second chips open stock details for sec_info entries 0
                            // and 1; a null sec_info passes null to the navigator.
                            viewBinding.hotTopicItemSecFirst.setOnClickListener {
                                StockNavigator.go2StockDetailByCode(data.sec_info?.get(0)?.sec_id)
                            }
                            viewBinding.hotTopicItemSecSecond.setOnClickListener {
                                StockNavigator.go2StockDetailByCode(data.sec_info?.get(1)?.sec_id)

                            }
                        }
                        // The bottom row only carries a link to the full topic list.
                        if (viewBinding is HotTopicBottomKsipLayoutBinding) {
                            viewBinding.hotTopicBottomMore.setOnClickListener {
                                openRoute("/module_community/MoreTopicListAct")
                            }
                        }
                    }

            it.adapter = stringAdapter
        }
        binding?.backImage?.setOnClickListener {
            finish()
        }
        // A page-view event is logged once each time initView runs.
        trackEvent("D04", "示例应用-话题榜单页")
    }

    /**
     * The screen is laid out full screen, and the app bar listener above sets the status bar look.
     */
    override fun isFullScreen() = true
}
