/*
 * Shows a 300 dp wide note dialog whose only interaction is a close icon that dismisses it; the
 * constructor can swap the layout resource, which defaults to the stock note layout.
 */
package com.dormelio.module_community.view

import androidx.lifecycle.ViewModel
import com.dormelio.lib_common.mvvm.view.BaseDialog
import com.dormelio.module_community.R
import com.dormelio.module_community.databinding.DialogCommunityStockNoteBinding
import app.ext.SizeUtils

/**
 * 社区股票备注弹窗
 */
class CommunityStockNoteDialog(
    private val layoutId: Int = R.layout.dialog_community_stock_note
) : BaseDialog<DialogCommunityStockNoteBinding, ViewModel>() {

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun getWindowWidth() = SizeUtils.dp2px(300)

    override fun initData() {

    }

    override fun initListener() {

    }

    override fun initView() {
        binding?.ivClose?.setOnClickListener {
            dismiss()
        }
    }
}
