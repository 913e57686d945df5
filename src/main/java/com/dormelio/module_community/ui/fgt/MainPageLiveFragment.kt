/*
 * Shows a paged list of community posts for one category in a pull-to-refresh fragment, with a
 * styled empty state and, on the viewer's own page, a consult action that opens a subscribe
 * dialog. initView configures the view model, styles the empty state and sets up the RecyclerView.
 * Pull-to-refresh reloads the adapter through refreshData2, and onResume rebinds the shared
 * video-state helper to this list.
 */
package com.dormelio.module_community.ui.fgt

import android.view.View
import android.content.DialogInterface
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.dormelio.common.common.UserUtils
import com.dormelio.common.ui.view.XLayout
import com.dormelio.module_community.R
import com.dormelio.module_community.adapter.CommunityPostPagingAdapter
import com.dormelio.module_community.databinding.FmMainPageLiveBinding
import com.dormelio.module_community.utils.ListVideoStateUtils
import com.dormelio.module_community.utils.attachVideoState
import com.dormelio.module_community.viewmodel.MainPageLiveViewModel
import com.dormelio.zt_new_common.mvvm.adapter.FooterAdapter
import com.dormelio.zt_new_common.mvvm.view.RefreshFragment
import com.dormelio.zt_new_common.view.dialog.SubscribeLiveDialog
import com.dormelio.zt_new_common.view.itemDecoration.CenterItemDecoration
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import app.ext.SizeUtils
import app.ext.gone
import app.ext.runDelayed
import app.ext.visible

class MainPageLiveFragment(
    private val accountId: String? = null,//帐号id
    private val categoryId: Int? = null
) :
        RefreshFragment<FmMainPageLiveBinding, MainPageLiveViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.fm_main_page_live
    }

    override fun initView() {
        // The category id is set on the view model before the binding receives it.
        mViewModel?.setCategoryId(categoryId)
        mBinding?.setViewModel(mViewModel)
        // createStatusLayout returns the binding's status layout, so both styling blocks act on
        // the same view.
        createStatusLayout()?.emptyText?.apply {
            this.text = "暂无路演"
            textSize = 14f
            setTextColor(ColorUtils.getColor(R.color.c_999999))
        }
        createStatusLayout()?.emptyActionText?.apply {
            // 只有查看自己的主页时才显示咨询入口
            accountId.let { if (it == UserUtils.getAccountId()) visible() else gone() }
            text = "立即咨询 >"
            textSize = 12f
            setTextColor(ColorUtils.getColor(R.color.c_387DFF))
            setOnClickListener { showSubscribeDialog(it) }
        }
        mBinding?.recyclerView?.apply {
            // The footer shows the paging load state below the posts.
            adapter = pagingAdapter.withLoadStateFooter(footer = FooterAdapter())
            addItemDecoration(
                    CenterItemDecoration(context).apply {
                        setDivider(
                                R.color.c_F5F6F9, SizeUtils.dpToPx(8)
                        )
                    }
            )
            //添加视频管理器
            attachVideoState(this)
        }
    }

    /**
     * Lazy, so it is built on first use in initView; viewLifecycleOwner exists only once the
     * fragment's view is created, so it must not be touched earlier.
     */
    private val pagingAdapter: CommunityPostPagingAdapter by lazy {
        CommunityPostPagingAdapter(mActivity, viewLifecycleOwner, mViewModel?.getPostCallback())
    }

    override fun observeEvents() {
    }

    override fun findRefreshLayout(): SmartRefreshLayout? {
        return mBinding?.refreshLayout
    }

    /**
     * Load-more on the refresh layout is off, and further pages come through the paging adapter.
     */
    override fun isLoadMoreEnabled(): Boolean {
        return false
    }

    override fun createStatusLayout(): XLayout? {
        return mBinding?.statusLayout
    }

    override fun onResume() {
        super.onResume()
        // ListVideoStateUtils is a shared instance, so each resume points it back at this
        // fragment's RecyclerView.
        ListVideoStateUtils.getInstance().apply {
            bindRecyclerView(mBinding?.recyclerView)
        }
    }

    override fun loadLazyData() {
    }

    override fun refreshData2() {
        // Reloads the paged list from its start.
        pagingAdapter.refresh()
    }

    /**
     * 显示立即咨询弹框
     */
    private fun showSubscribeDialog(view: View) {
        SubscribeLiveDialog()
                .apply { dialog?.setOnDismissListener(::onSubscribeDialogDismissed) }
                .showDialog(mActivity)
    }

    /**
     * 立即咨询弹框销毁回调
     */
    private fun onSubscribeDialogDismissed(dialog: DialogInterface) {
        // Hides the soft keyboard 300 ms after the dialog is dismissed rather than at once.
        runDelayed(300) { KeyboardUtils.hideSoftInput(mActivity) }
    }
}
