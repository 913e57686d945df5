/*
 * Bottom-anchored, full-width dialog that loads selectable targets for a stock code, shows them in
 * a grid and reports the tapped one back. initView binds the view model, posts the stock name as
 * the keyword and builds the adapter, initData requests the targets, and initListener's observer
 * switches the state layout and sizes the grid. A tap writes sec_name and sec_id into
 * stateViewModel.replyParams and closes the dialog.
 */
package com.dormelio.module_community.dialog

import android.view.Gravity
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import binding.BR
import com.blankj.utilcode.util.ColorUtils
import com.dormelio.common.utils.SpacesItemDecoration
import com.dormelio.lib_common.mvvm.view.BaseDialog
import com.dormelio.module_community.R
import com.dormelio.module_community.bean.TargetEditorBean
import com.dormelio.module_community.databinding.DialogTargetLayoutBinding
import com.dormelio.module_community.databinding.ItemTargetLayoutBinding
import com.dormelio.module_community.viewmodel.TargetEditorViewModel
import com.dormelio.zt_new_common.mvvm.adapter.SimpleAdapter
import app.ext.SizeUtils
import app.ext.trackFragmentEvent
import kotlin.math.min

/**
 * 点亮股票弹窗
 * @param stockCode 用于加载可选股票
 * @param stockName 作为关键词
 */
@Suppress("NAME_SHADOWING")
class TargetEditorDialog(
    private val stockCode: String? = null,
    private val stockName : String? = null
) : BaseDialog<DialogTargetLayoutBinding, TargetEditorViewModel>() {

    override fun getLayoutId() = R.layout.dialog_target_layout

    /**
     * Assigned in initView; the !! calls there depend on that assignment just before them.
     */
    private var adapter: SimpleAdapter<TargetEditorBean>? = null
    override fun initData() {
        // A null stock code is passed on as an empty string.
        viewModel?.loadTargets(stockCode ?: "")
    }

    override fun initListener() {
        viewModel?.targets?.observe(this, Observer {
            if (it.isNotEmpty()){
                binding?.stateLayout?.setStatus(0)
                // Column count is min(size, 3): two items give two columns, seven give three.
                binding?.recyclerView?.layoutManager = GridLayoutManager(context, min(it.size, 3))

                (binding?.recyclerView?.layoutParams)?.apply {
                    // Above 30 items the grid is fixed at 500dp and scrolls, so 31 items get 500dp
                    // while 30 wrap their content.
                    height = if (it.size > 30) SizeUtils.dpToPx(500)
                    else ViewGroup.LayoutParams.WRAP_CONTENT
                }
            }else {
                // An empty list shows status 1 instead of the grid.
                binding?.stateLayout?.setStatus(1)
            }
        })
    }

    override fun initView() {
        binding?.viewModel = viewModel
        trackFragmentEvent("D14", "点亮股票")
        viewModel?.keyword?.postValue(stockName)
        binding?.stateLayout?.setImgUrl("内容中暂无可点亮的股票")
        binding?.stateLayout?.setTextColorRes(R.color.c_999990)
        adapter = SimpleAdapter(context, R.layout.item_target_layout, BR.vm)
        adapter!!.setOnBindingListener { binding, _, _, _ ->
            when (binding) {
                is ItemTargetLayoutBinding -> {
                    binding.viewModel = viewModel
                }
            }
        }
        // sec_name prefers the first entry of item.word, then item.sec_name, then an empty string.
        adapter!!.setOnItemClickListener { item, _ ->
            stateViewModel?.replyParams?.value =
                hashMapOf("sec_name" to (item.word?.firstOrNull() ?: item.sec_name ?: ""),
                    "sec_id" to (item.sec_id ?: ""))
            dismiss()
        }

        binding?.closeView?.setOnClickListener { dismiss() }
        binding?.recyclerView?.run {
            addItemDecoration(SpacesItemDecoration(13, 0))
            // Inside run, a bare adapter would mean the RecyclerView's own property, so the
            // qualified this picks the dialog's field.
            adapter = this@TargetEditorDialog.adapter
        }
    }

    override fun getGravity() = Gravity.BOTTOM

    /**
     * 宽度全屏
     */
    override fun getWindowWidth() = -1
    override fun isFullscreen() = true
}
