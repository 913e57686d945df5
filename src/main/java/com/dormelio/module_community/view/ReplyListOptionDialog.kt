/*
 * Shows an option bubble for a reply next to an anchor. Ownership, pin state and login decide
 * which actions appear, and each tapped action goes to a ReplyOptionListener before the bubble
 * dismisses. The flags isAbove and isRight are fixed at construction and select the visible arrow
 * layout, the gravity corner and the x and y offsets. Handlers read the listener only when tapped,
 * so setOptionListener works at any point before a tap; with no listener a tap only dismisses.
 */
package com.dormelio.module_community.view

import android.view.Gravity
import android.view.View
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.dormelio.common.common.UserUtils
import com.dormelio.lib_common.mvvm.bind.ViewBindingAdapters
import com.dormelio.lib_common.mvvm.view.BaseDialog
import com.dormelio.module_community.R
import com.dormelio.module_community.databinding.PopupWindowMoreSettingBinding
import app.util.NavBarHelper
import app.ext.SizeUtils

/**
 * 回复列表操作弹窗
 */
class ReplyListOptionDialog(
    private val isOwner: Boolean,
    private val topOffset: Int,
    private val isCommentPinned: Boolean,
    private val isPostPinned: Boolean,
    // 水平锚点位置：锚点在屏幕上的 x
    private val anchorX: Int
) : BaseDialog<PopupWindowMoreSettingBinding, ViewModel>() {

    // 根据锚点位置决定气泡方向
    private val isAbove = topOffset < ScreenUtils.getScreenHeight() * 0.7
    /**
     * True when the room right of the anchor is narrower than the window: the window then ends
     * at the anchor's side instead of starting there.
     */
    private val isRight = ScreenUtils.getScreenWidth() - anchorX < getWindowWidth()
    /**
     * Added to the vertical offset in both branches of getWindowY.
     */
    private val margin = SizeUtils.dp2px(5) // 垂直间距

    override fun getLayoutId(): Int {
        return R.layout.popup_window_more_setting
    }

    override fun initData() {

    }

    override fun initListener() {

    }

    override fun initView() {
        binding?.apply {
            // Each flag combination makes exactly one of the four arrow layouts visible.
            layoutTopLeft.visibility = if (isAbove && !isRight) View.VISIBLE else View.GONE
            layoutBottomLeft.visibility = if (!isAbove && !isRight) View.VISIBLE else View.GONE
            layoutTopRight.visibility = if (isAbove && isRight) View.VISIBLE else View.GONE
            layoutBottomRight.visibility = if (!isAbove && isRight) View.VISIBLE else View.GONE
        }

        // Owners get copy and cancel-top; everyone else gets delete and collect. Report visibility
        // is not changed here.
        ViewBindingAdapters.setVisible(binding?.tvCopy, isOwner)
        ViewBindingAdapters.setVisible(binding?.tvDelete, !isOwner)
        ViewBindingAdapters.setVisible(binding?.tvCollect, !isOwner)
        ViewBindingAdapters.setVisible(binding?.tvCancelTop, isOwner)

        // 置顶选项
        ViewBindingAdapters.setVisible(binding?.tvCommentPin, !isCommentPinned && isPostPinned && UserUtils.isLogin())
        ViewBindingAdapters.setVisible(binding?.tvCommentPinCancel, isCommentPinned && isPostPinned && UserUtils.isLogin())

        binding?.root?.setOnClickListener {
            dismiss()
        }

        binding?.tvCopy?.setOnClickListener {
            listener?.onCopy()
            dismiss()
        }

        binding?.tvCollect?.setOnClickListener {
            listener?.onFavorite()
            dismiss()
        }

        binding?.tvDelete?.setOnClickListener {
            listener?.onDelete()
            dismiss()
        }

        binding?.tvReport?.setOnClickListener {
            listener?.onReport()
            dismiss()
        }

        // 置顶点击事件
        binding?.tvCommentPin?.setOnClickListener {
            // true asks to pin the comment; the cancel entry below passes false.
            listener?.onPinChanged(true)
            dismiss()
        }

        binding?.tvCommentPinCancel?.setOnClickListener {
            listener?.onPinChanged(false)
            dismiss()
        }

    }

    override fun getWindowWidth() = SizeUtils.dp2px(184)

    /**
     * Example at 3 px per dp: on a 1080 px wide screen with anchorX 700, the 380 px of free room
     * is less than the 552 px window, so x = 380 - 69 = 311. With anchorX 100, x = 100 - 69 = 31,
     * measured from the left.
     */
    override fun getWindowX(): Int? {
        // Measured from the right edge when isRight (gravity END); a negative x is clamped to 0.
        val x = (if (isRight) ScreenUtils.getScreenWidth() - anchorX else anchorX) - SizeUtils.dp2px(23)
        return if (x > 0) x else 0
    }

    override fun getWindowY(): Int? {
        return if (isAbove) {
            // For gravity TOP the offset is topOffset less the status bar, plus the margin.
            // Otherwise it is the gap from topOffset to the screen bottom plus the margin, less
            // the navigation bar height.
            topOffset - BarUtils.getStatusBarHeight() + margin
        } else {
            ScreenUtils.getScreenHeight() - topOffset + margin -NavBarHelper.getNavBarHeight(ActivityUtils.getTopActivity())
        }
    }

    override fun getGravity(): Int {
        // 水平方向：根据右侧距离判断是靠左还是靠右
        val horizontalGravity = if (isRight) Gravity.END else Gravity.START

        // 垂直方向：显示在上方或下方
        val verticalGravity = if (isAbove) Gravity.TOP else Gravity.BOTTOM

        return horizontalGravity or verticalGravity
    }

    /**
     * Stays null until setOptionListener is called; every click handler uses a null-safe call on
     * it.
     */
    private var listener: ReplyOptionListener? = null

    interface ReplyOptionListener {
        fun onCopy()
        fun onFavorite()
        fun onReport()
        fun onPinChanged(shouldPin: Boolean)  // true=置顶, false=取消置顶
        fun onDelete()
    }

    fun setOptionListener(listener: ReplyOptionListener) {
        this.listener = listener
    }
}
