/*
 * Shows a refreshable list of stock search results tied to a sec_id taken from the fragment
 * arguments. handleArguments stores the id and forwards it to the view model, initData asks the
 * view model to reload, and the refresh and status layouts are handed to the RefreshFragment base.
 * The list observer only repositions the content view according to whether results exist.
 */
package com.dormelio.moudle_market.ui.fragment

import android.os.Bundle
import android.view.Gravity
import android.widget.FrameLayout
import androidx.compose.runtime.internal.StabilityInferred
import com.dormelio.common.ui.view.XLayout
import com.dormelio.moudle_market.R
import com.dormelio.moudle_market.adapter.StockMarketSearchAdapter
import com.dormelio.moudle_market.databinding.FragmentTransferNoteBinding
import com.dormelio.moudle_market.model.StockSearchBean
import com.dormelio.moudle_market.viewmodel.TransferNoteViewModel
import com.dormelio.zt_new_common.mvvm.view.RefreshFragment
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * @Desc： 转让详情
 */
@StabilityInferred(parameters = 0)
class TransferNoteFragment : RefreshFragment<FragmentTransferNoteBinding, TransferNoteViewModel>() {

    private var secId: String? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_transfer_note
    }

    override fun initView() {
        binding?.setViewModel(mViewModel)

        // The adapter starts with no data.
        binding?.recyclerView?.setAdapter(StockMarketSearchAdapter(mActivity, null))
    }

    override fun initObserve() {
        mViewModel?.listData?.observe(
            this
        ) { listData: MutableList<StockSearchBean> ->
            if (listData.isNotEmpty()) {
                (binding?.contentView?.layoutParams as FrameLayout.LayoutParams).gravity =
                    Gravity.TOP
            } else {
                (binding?.contentView?.layoutParams as FrameLayout.LayoutParams).gravity =
                    Gravity.CENTER
            }
        }
    }

    override fun initData() {
        mViewModel?.reload()
    }

    override fun findRefreshLayout(): SmartRefreshLayout? {
        return binding?.refreshLayout
    }

    override fun createStatusLayout(): XLayout? {
        return binding?.statusLayout
    }

    override fun handleArguments(arguments: Bundle) {
        super.handleArguments(arguments)
        // A missing "sec_id" key yields null, which is still forwarded to the view model.
        secId = arguments.getString("sec_id")
        mViewModel?.updateSecId(secId)
    }


    companion object
}
