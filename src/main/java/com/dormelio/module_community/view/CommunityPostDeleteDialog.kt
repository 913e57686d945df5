/*
 * Positions a small delete bubble next to an anchor on screen and calls DeleteListener.onDelete
 * when its button is tapped. Two flags, isAbove and isRight, are fixed at construction and decide
 * three things: which of four arrow layouts is visible, the gravity corner, and the x and y
 * offsets from that corner. Tapping anywhere else closes the bubble without a callback.
 */
package com.dormelio.module_community.view

import android.view.Gravity
import android.view.View
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.dormelio.lib_common.mvvm.view.BaseDialog
import com.dormelio.module_community.R
import com.dormelio.module_community.databinding.DialogCommunityPostDeleteBinding
import app.util.NavBarHelper
import app.ext.SizeUtils

/**
 * 帖子删除弹窗
 */
class CommunityPostDeleteDialog(
    private val anchorTop: Int,
    private val anchorBottom: Int
) : BaseDialog<DialogCommunityPostDeleteBinding, ViewModel>() {

    // 根据锚点位置决定气泡方向
    private val isAbove = anchorTop < ScreenUtils.getScreenHeight() * 0.7
    /**
     * anchorBottom serves as the horizontal coordinate here. Example at 3 px per dp: on a 1080 px
     * wide screen with anchorBottom 700, the 380 px of free room is less than the 552 px window,
     * so isRight is true.
     */
    private val isRight = ScreenUtils.getScreenWidth() - anchorBottom < getWindowWidth()
    private val margin = SizeUtils.dp2px(5) // 垂直间距

    private var listener: DeleteListener? = null

    abstract class DeleteListener {
        abstract fun onDelete()
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_community_post_delete
    }

    override fun initData() {

    }

    override fun initListener() {

    }

    override fun initView() {
        // 根据显示位置设置对应方向的气泡
        binding?.let {
            // The four conditions cover every flag combination, so exactly one arrow layout is
            // visible.
            it.layoutTopLeft.visibility = if (isAbove && !isRight) View.VISIBLE else View.GONE
            it.layoutBottomLeft.visibility = if (!isAbove && !isRight) View.VISIBLE else View.GONE
            it.layoutTopRight.visibility = if (isAbove && isRight) View.VISIBLE else View.GONE
            it.layoutBottomRight.visibility = if (!isAbove && isRight) View.VISIBLE else View.GONE
        }

        // 删除按钮点击：触发回调后关闭对话框
        binding?.layoutDelete?.setOnClickListener {
            runAndDismiss { listener?.onDelete() }
        }

        // 点击空白区域关闭
        binding?.root?.setOnClickListener {
            dismiss()
        }
    }

    /**
     * 设置删除监听
     */
    fun setDeleteListener(listener: DeleteListener) {
        this.listener = listener
    }

    /**
     * 先执行操作，再关闭当前对话框
     */
    fun runAndDismiss(block: () -> Unit) {
        // If block throws, dismiss is not reached.
        block()
        dismiss()
    }

    override fun getWindowWidth() = SizeUtils.dp2px(184)


    override fun getWindowX(): Int? {
        // Continuing the example, x = 380 - 69 = 311 px, measured from the right edge; a result at
        // or below zero is returned as 0.
        val x = (if (isRight) ScreenUtils.getScreenWidth() - anchorBottom else anchorBottom) - SizeUtils.dp2px(23)
        return if (x > 0) x else 0
    }

    override fun getWindowY(): Int? {
        return if (isAbove) {
            // For gravity TOP the offset is the anchor top less the status bar, plus the margin.
            // Otherwise it is the gap from the anchor top to the screen bottom plus the margin,
            // less the navigation bar height, for use with gravity BOTTOM.
            anchorTop - BarUtils.getStatusBarHeight() + margin
        } else {
            ScreenUtils.getScreenHeight() - anchorTop + margin -NavBarHelper.getNavBarHeight(ActivityUtils.getTopActivity())
        }
    }

    override fun getGravity(): Int {
        // 水平方向：对齐到锚点
        val horizontalGravity = if (isRight) Gravity.END else Gravity.START

        // 垂直方向：显示在上方或下方
        val verticalGravity = if (isAbove) Gravity.TOP else Gravity.BOTTOM

        return horizontalGravity or verticalGravity
    }
}
