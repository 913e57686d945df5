/*
 * Shows a list of option rows in a BaseDialog where every interaction only closes it: tapping a
 * row or the root view dismisses. Items come from the constructor and render with one fixed row
 * layout, while placement and dim come through the BaseDialog overrides. When the dialog is
 * destroyed, the listener from setOnDismissListener is called if one was set.
 */
package com.dormelio.common_ai.view.dialog

import android.view.Gravity
import android.view.View
import androidx.lifecycle.ViewModel
import com.dormelio.common.R
import com.dormelio.common.databinding.DialogOptionAiTargetBinding
import com.dormelio.common_ai.bean.OptionBean
import com.dormelio.lib_common.mvvm.view.BaseDialog
import com.dormelio.zt_new_common.mvvm.adapter.SimpleAdapter

/**
 * 目标选项选择 dialog
 *
 * @param items 选项列表
 */
class OptionTargetDialog(
    private val items: List<OptionBean>? = null,
    private val width: Int = 0,
    private val height: Int = 0,
    private val gravity: Int = Gravity.END or Gravity.TOP,
    private val dimAmount3: Float = 0.5f,
) : BaseDialog<DialogOptionAiTargetBinding, ViewModel>() {

    private var dismissListener: (() -> Unit)? = null

    override fun getLayoutId(): Int = R.layout.dialog_option_ai_target

    override fun getDimAmount(): Float = dimAmount3

    override fun getGravity(): Int = gravity

    override fun getWindowX(): Int? = width

    override fun getWindowY(): Int? = height

    override fun initView() {
        binding?.rvAi?.let { recyclerView ->
            val adapter = SimpleAdapter<OptionBean>(R.layout.item_option_ai_text_target)
            // The clicked item and position reach onTargetItemClick, which dismisses without
            // reporting either.
            adapter.setOnItemClickListener { item, position ->
                onTargetItemClick(item, position)

            }
            adapter.submitList(items)
            recyclerView.adapter = adapter
        }
        // Clicks that reach the root view rather than a row dismiss as well.
        binding?.root?.setOnClickListener {
            onRootClick(it)
        }
    }

    private fun onTargetItemClick(item: OptionBean, position: Int) {
        dismiss()
    }

    private fun onRootClick(it: View) {
        dismiss()
    }

    override fun initData() {

    }

    override fun initListener() {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy, only when a listener was set through setOnDismissListener.
        dismissListener?.invoke()
    }

    /**
     * 设置弹窗销毁时的回调
     * @param listener 监听器
     */
    fun setOnDismissListener(listener: () -> Unit) {
        dismissListener = listener
    }

}
