/*
 * Shows a full-screen, top-anchored, undimmed panel with two ways to display posts, and reports
 * the tapped option to a FilterListener. Callers register the listener first, then call
 * showWithType. That call stores the current type and an optional padding, repaints the highlight
 * through initData, and only then shows the dialog. An option click calls the listener before
 * dismissing; tapping the root dismisses without a callback.
 */
package com.dormelio.module_community.view

import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.ColorUtils
import com.dormelio.lib_common.mvvm.view.BaseDialog
import com.dormelio.module_community.R
import com.dormelio.module_community.databinding.DialogCommunityFilterBinding

/**
 * 帖子展示方式筛选弹窗
 */
class CommunityFilterDialog(
    private var topPadding: Int  // 顶部间距
) : BaseDialog<DialogCommunityFilterBinding, ViewModel>() {

    private var listener: FilterListener? = null
    /**
     * Any other value, including null, leaves the first item highlighted.
     */
    private var filterType: String? = null // 为 "show_time" 时选中第二项

    override fun getLayoutId() = R.layout.dialog_community_filter

    override fun initData() {
        // 设置顶部间距
        binding?.clDialogRoot?.setPadding(0, topPadding, 0, 0)

        // 更新选中状态 - 通过改变文字颜色来表示选中
        // 选中项显示红色，未选中项显示灰色
        if (filterType == "show_time") {
            binding?.tvFilterSecond?.setTextColor(ColorUtils.getColor(R.color.c_DF2D45))
            binding?.tvFilterFirst?.setTextColor(ColorUtils.getColor(R.color.c_666666))
        } else {
            binding?.tvFilterSecond?.setTextColor(ColorUtils.getColor(R.color.c_666666))
            binding?.tvFilterFirst?.setTextColor(ColorUtils.getColor(R.color.c_DF2D45))
        }
    }

    override fun initListener() {}

    override fun initView() {
        // 第二个选项：展示发帖时间
        binding?.tvFilterSecond?.setOnClickListener { v ->
            listener?.onSecondOption()
            // With no listener set, the tap only closes the dialog.
            dismiss()
        }

        // 第一个选项
        binding?.tvFilterFirst?.setOnClickListener { v ->
            listener?.onFirstOption()
            dismiss()
        }

        // 点击空白区域关闭
        binding?.clDialogRoot?.setOnClickListener { v ->
            dismiss()
        }
    }

    override fun isFullscreen() = true

    // -1 即铺满
    override fun getWindowWidth() = -1

    override fun getWindowHeight() = -1

    override fun getGravity() = Gravity.TOP

    /**
     * Zero leaves the screen behind the panel undimmed.
     */
    override fun getDimAmount() = 0f

    /**
     * 设置筛选结果监听
     */
    fun setFilterListener(listener: FilterListener) {
        this.listener = listener
    }

    /**
     * 显示弹窗并设置当前选中类型
     */
    fun showWithType(activity: FragmentActivity?, type: String?, topPadding: Int? = null) {
        this.filterType = type
        // A null padding keeps the value from the constructor or from an earlier call.
        topPadding?.let { this.topPadding = it }
        // Runs before showDialog so the padding and highlight match the new type; every binding
        // access is null-safe, so nothing changes if no view exists yet.
        initData()
        super.showDialog(activity)
    }

    interface FilterListener {
        /** 第一个选项 */
        fun onFirstOption()
        /** 展示发帖时间 */
        fun onSecondOption()
    }
}
