/*
 * Shows a centred dialog, 320 dp wide, bound to its view model through data binding. initView sets
 * up the binding and the close button. initData then asks the view model to load the portfolio
 * data.
 */
package com.dormelio.module_community.view

import android.view.Gravity
import com.dormelio.lib_common.mvvm.view.BaseDialog
import com.dormelio.module_community.R
import com.dormelio.module_community.databinding.DialogCombinationDataBinding
import com.dormelio.module_community.viewmodel.CombinationDataViewModel
import app.ext.SizeUtils

/**
 * 组合数据弹窗: the counts of the user's portfolios and the leading portfolios of the chosen kind.
 */
class CombinationDataDialog : BaseDialog<DialogCombinationDataBinding, CombinationDataViewModel>() {

    override fun getLayoutId(): Int = R.layout.dialog_combination_data

    override fun getGravity() = Gravity.CENTER

    override fun getWindowWidth() = SizeUtils.dp2px(320)

    override fun initView() {
        // The layout reads its data from the view model through this binding.
        binding?.setViewModel(viewModel)
        binding?.ivClose?.setOnClickListener { dismiss() }
    }

    override fun initData() {
        // This only starts the load; the bound layout shows the result once the view model's data
        // changes.
        viewModel?.getCombinationListData()
    }

    override fun initListener() {
    }
}
