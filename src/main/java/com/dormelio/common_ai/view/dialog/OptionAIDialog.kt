/*
 * Shows a list of OptionBean rows in a BaseDialog, mixing clickable text rows and divider rows
 * chosen by each bean's type. initView builds the adapter, registers one layout per type, wires
 * clicks while rows bind, then submits the constructor's items. A tap on a text row passes that
 * row's text to the select listener and then dismisses. Placement and dim come from the
 * constructor through the BaseDialog overrides.
 */
package com.dormelio.common_ai.view.dialog

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import com.dormelio.common.R
import com.dormelio.common.databinding.DialogOptionAiBinding
import com.dormelio.common.databinding.ItemOptionAiDividerBinding
import com.dormelio.common.databinding.ItemOptionAiTextBinding
import com.dormelio.common_ai.bean.OptionBean
import com.dormelio.lib_common.mvvm.view.BaseDialog
import com.dormelio.zt_new_common.mvvm.adapter.SimpleViewTypeAdapter

class OptionAIDialog(
    private val items: List<OptionBean>? = null,
    private val width: Int = 0,
    private val height: Int = 0,
    private val gravity: Int = Gravity.END or Gravity.TOP,
    private val dimAmount2: Float = 0.5f,
) : BaseDialog<DialogOptionAiBinding, ViewModel>() {

    /**
     * Stays null until setOnSelectListener runs; a tap before that still dismisses but reports
     * nothing.
     */
    private var selectListener: ((String) -> Unit)? = null
    private var dismissListener: (() -> Unit)? = null

    override fun getLayoutId(): Int = R.layout.dialog_option_ai
    override fun getDimAmount(): Float = dimAmount2

    override fun getGravity(): Int = gravity

    override fun getWindowX(): Int? = width

    override fun getWindowY(): Int? = height

    override fun initView() {
        binding?.rvAi?.let { recyclerView ->
            val adapter = SimpleViewTypeAdapter<OptionBean>(
                activity,
                object : SimpleViewTypeAdapter.ItemTypeSelector<OptionBean> {
                    override fun selectViewType(itemData: OptionBean): Int {
                        // The returned type must match one of the keys registered with
                        // addBindingWithDefault below.
                        return itemData.type
                    }
                }
            )
            adapter.addBindingWithDefault(OptionBean.Text, R.layout.item_option_ai_text, ItemOptionAiTextBinding::class.java)
            adapter.addBindingWithDefault(OptionBean.Divider, R.layout.item_option_ai_divider, ItemOptionAiDividerBinding::class.java)
            // Runs on every bind, so a recycled holder's click listener is replaced with one for
            // the item now bound.
            adapter.setOnItemBindListener { binding, item, holder, position ->
                if (binding is ItemOptionAiTextBinding) {
                    binding.root.setOnClickListener {
                        onItemClick(item, it)
                    }
                }
                if (binding is ItemOptionAiDividerBinding) {
                    // The divider's width is forced to MATCH_PARENT here, overriding whatever
                    // width its layout declares.
                    val layoutParams = binding.view.layoutParams
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    binding.view.layoutParams = layoutParams
                }
            }
            // Items are submitted before the adapter is attached, and a null list is passed
            // through as is.
            adapter.submitList(items)
            recyclerView.adapter = adapter
        }
    }
    private fun onItemClick(bean: OptionBean, itemView: View) {
        // A bean with null text reports an empty string, so the listener never receives null.
        selectListener?.invoke(bean.text.orEmpty())
        dismiss()
    }

    override fun initData() {

    }

    override fun initListener() {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy, and only when a dismiss listener has been set.
        dismissListener?.invoke()
    }

    /**
     * 设置选中监听
     * @param listener 监听器，回调选中的option内容
     */
    fun setOnSelectListener(listener: (String) -> Unit) {
        selectListener = listener
    }

}
