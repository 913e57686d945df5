/*
 * Shows the community post feed as a paged list with pull-to-refresh and a load-state footer, and
 * shows a one-time hint toast once the user has scrolled far enough. initViews attaches the
 * adapter, divider decoration and scroll listener. observeViewModels passes extra entities from
 * the view model into the adapter and starts refreshes when shared state changes.
 * onUserVisibleChanged sets a flag that onResume acts on by refreshing the list. A flag stored in
 * SharedPreferences decides whether the scroll listener is attached and whether the toast can
 * appear.
 */
package com.dormelio.module_community.ui.fgt

import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.dormelio.common.ui.view.XLayout
import com.dormelio.module_community.R
import com.dormelio.module_community.adapter.CommunityPostPagingAdapter
import com.dormelio.module_community.databinding.FmCommunityNewBinding
import com.dormelio.module_community.utils.ListVideoStateUtils
import com.dormelio.module_community.utils.ToastHelper
import com.dormelio.module_community.utils.setupListVideoState
import com.dormelio.module_community.viewmodel.CommunityNewViewModel
import com.dormelio.zt_new_common.mvvm.adapter.FooterAdapter
import com.dormelio.zt_new_common.mvvm.view.RefreshFragment
import com.dormelio.zt_new_common.view.itemDecoration.CenterItemDecoration
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import app.ext.SizeUtils
import app.ext.runDelayed
import model.EtfBestBean

/** 社区列表. */
class CommunityNewFragment : RefreshFragment<FmCommunityNewBinding, CommunityNewViewModel>() {

  private var needsRefresh = false
  /**
   * Screen height in pixels; the hint appears once net scroll passes twice this value, e.g. a 2000
   * px screen needs more than 4000 px.
   */
  private val scrollThreshold = ScreenUtils.getAppScreenHeight()
  private var scrolledDistance = 0

  private val scrollListener by lazy {
    object : RecyclerView.OnScrollListener() {
      override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        handleScrollDistance(dy)
      }
    }
  }

  private fun handleScrollDistance(distance: Int) {
    // Upward scrolls report negative dy, so this holds the net downward distance rather than the
    // total movement.
    scrolledDistance += distance

    if (scrolledDistance > (scrollThreshold shl 1) && isFirstRead) {
      ToastHelper.getInstance().show(hostActivity, "点赞，评论，分享社区内容，可获得银子奖励哦！")
      isFirstRead = false
      // Removing the listener stops further counting; the stored false also keeps initViews from
      // attaching it again.
      binding?.recyclerView?.removeOnScrollListener(scrollListener)
    }
  }

  // Backed by SharedPreferences so the hint is only shown once.
  private var isFirstRead: Boolean
    get() = SPUtils
      .getInstance().getBoolean(
        "sp_community_first_read", true
      )
    set(value) {
      SPUtils.getInstance()
        .put(
          "sp_community_first_read", value
        )
    }

  private val pagingAdapter by lazy {
    // Created on first access, which needs the fragment's view lifecycle owner to exist.
    CommunityPostPagingAdapter(hostActivity, viewLifecycleOwner, viewModel?.getCommunityNewList())
  }

  override fun isLoadMoreEnabled() = false
  override fun isRefreshEnabled() = true

  override fun getRefreshIntervalMillis(): Long = 180_000L

  override fun startLoading() {
    viewModel?.loadData()
  }

  override fun loadPosts() {
    viewModel?.getNewMsgNum()
  }

  override fun refreshData2() {
    // The paging adapter reloads its pages before the base class runs its own refresh steps.
    pagingAdapter.refresh()
    super.refreshData2()
  }

  override fun getLayoutId() = R.layout.fm_community_new

  override fun observeViewModels() {
    stateViewModel?.commentCount?.observe(this) {
      if (it == 1) {
        // Only a value of exactly 1 acts; after 250 ms the list jumps to the top and the refresh
        // indicator is closed.
        runDelayed(250) { binding?.recyclerView?.scrollToPosition(0) ;finishRefresh()}
      }
    }

    stateViewModel?.noticeText?.observe(this) {
      refreshData2()
    }

    stateViewModel?.muted?.observe(this) {
      if (it == true) {
        viewModel?.refreshClassifyTopicData()
        // Setting the value back to false means each true value triggers only one topic reload.
        stateViewModel?.muted?.value = false
      }
    }

    viewModel?.integralLiveData?.observe(this) {
      pagingAdapter.setIntegralEntity(it)
    }

    viewModel?.entityMapLiveData?.observe(this) {
      pagingAdapter.setMoreEntityData(it)
    }

    viewModel?.labelLiveData?.observe(this) { bean ->
      bean?.let {
        // Wraps the label in a bean of type 24, tells the decoration there is one header item,
        // then scrolls to the top after 200 ms.
        pagingAdapter.setLabelEntity(EtfBestBean(24, labelEntity = it))
        itemDecoration?.setHeaderCount(1)
        binding?.recyclerView?.postDelayed({ binding?.recyclerView?.smoothScrollToPosition(0) }, 200)
      }
    }
  }

  override fun isTipVisible(): Boolean = stateViewModel.enabled.value == true

  private var itemDecoration: CenterItemDecoration? = null
  override fun initViews() {
    binding?.setViewModel(viewModel)
    binding?.setStateViewModel(stateViewModel)

    itemDecoration = CenterItemDecoration(hostActivity, 1, 1)
      .apply {
        setDivider(
          R.color.c_F5F6F9, SizeUtils.dpToPx(
            8
          )
        )
      }

    binding?.recyclerView?.apply {
      adapter = pagingAdapter.withLoadStateFooter(FooterAdapter())
      // Safe to force-unwrap because the decoration is assigned just above.
      addItemDecoration(itemDecoration!!)
      if (isFirstRead) {
        addOnScrollListener(scrollListener)
      }
      setupListVideoState(this)
    }

    binding?.closeTip?.setOnClickListener { stateViewModel.enabled.value = false }

    binding?.refreshButton?.setOnClickListener {
      binding?.recyclerView?.scrollToPosition(0)
      refreshData2()
    }
  }

  override fun findRefreshLayout(): SmartRefreshLayout? = binding?.refreshLayout
  override fun createStatusLayout(): XLayout? = binding?.statusLayout

  override fun onResume() {
    super.onResume()

    if (stateViewModel?.submitSuccess?.value == true) {
      viewModel?.getIntegralData()
    }

    // The flag is set in onUserVisibleChanged, so the refresh waits until the fragment is resumed
    // and then runs only once.
    if (needsRefresh) {
      this.refreshData2()
      needsRefresh = false
    }

    ListVideoStateUtils.getInstance()
      .updateVideoState(binding?.recyclerView)
  }

  override fun onUserVisibleChanged(visible: Boolean) {
    // Runs on every visibility change, shown or hidden, and clears both counters before the next
    // refresh.
    viewModel?.totalCountLiveData?.value = 0
    viewModel?.loadedCountLiveData?.value = 0
    needsRefresh = true
  }
}
