package com.dormelio.zt_new_common.view.dialog

import android.view.Gravity
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import com.dormelio.common.R
import com.dormelio.common.databinding.DialogLongClickBalckBinding
import com.dormelio.common.databinding.ItemLongClickBlackBinding
import com.dormelio.lib_common.mvvm.view.BaseDialog
import com.dormelio.zt_new_common.mvvm.adapter.SimpleAdapter
import binding.BR

/**
 * The dark menu shown on a long press: a row of options at height y (px from the top of the
 * screen). A tap reports the option's text and closes the menu.
 */
class LongClickBlackDialog(
    private val options: List<String>?,
    private val y: Int,
    private val listener: OnOptionClickListener?
) : BaseDialog<DialogLongClickBalckBinding, ViewModel>() {

    interface OnOptionClickListener {
        fun onOptionClick(option: String)
    }

    /**
     * The same listener under the name some pages give it.
     */
    interface OnMenuItemSelectedListener : OnOptionClickListener {
        fun onMenuItemSelected(option: String)

        override fun onOptionClick(option: String) = onMenuItemSelected(option)
    }

    override fun getLayoutId(): Int = R.layout.dialog_long_click_balck

    override fun getWindowWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getGravity(): Int = Gravity.TOP

    override fun getWindowY(): Int = y

    override fun getDimAmount(): Float = 0f

    override fun initView() {
        binding?.recyclerView?.let {
            it.layoutManager = LinearLayoutManager(it.context, LinearLayoutManager.HORIZONTAL, false)
            it.adapter = SimpleAdapter<String>(it.context, R.layout.item_long_click_black, BR.itemData).apply {
                setOnBindListener { itemBinding, option, _, _ ->
                    (itemBinding as? ItemLongClickBlackBinding)?.tvName?.text = option
                }
                setOnItemClickListener { option, _ ->
                    listener?.onOptionClick(option)
                    dismiss()
                }
                submitList(options)
            }
        }
    }

    override fun initListener() {
    }

    override fun initData() {
    }
}
