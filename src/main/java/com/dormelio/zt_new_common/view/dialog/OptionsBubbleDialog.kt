/*
 * Places an options bubble near an anchor point. Two flags computed at construction, isNearLeft
 * and isNearBottom, pick which of four arrow views shows, the window gravity, and the edge each
 * offset is counted from. Tapping an option passes its index to the listener set with setListener,
 * then closes the bubble.
 */
package com.dormelio.zt_new_common.view.dialog

import android.view.Gravity
import android.view.View
import androidx.lifecycle.ViewModel
import binding.BR
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.BarUtils
import com.dormelio.common.R
import com.dormelio.common.databinding.DialogOptionsBubbleBinding
import com.dormelio.lib_common.mvvm.view.BaseDialog
import com.dormelio.zt_new_common.bean.OptionsBean
import com.dormelio.zt_new_common.mvvm.adapter.SimpleAdapter
import app.ext.dpToPx
import app.util.NavBarHelper

class OptionsBubbleDialog(
    private val options: List<OptionsBean>?,
    private val anchorX: Int,
    private val anchorY: Int,
) : BaseDialog<DialogOptionsBubbleBinding, ViewModel>() {

    private var listener: ((Int) -> Unit)? = null

    /**
     * Example: if ScreenUtils.getScreenHeight() is 1000, any anchorX below 700 counts as near left.
     */
    private val isNearLeft = anchorX < ScreenUtils.getScreenHeight() * 0.7
    /**
     * getWindowWidth runs during construction, so it must not read fields declared after this one.
     * The anchor counts as near bottom when ScreenUtils.getAppScreenWidth() - anchorY is under 184 dp.
     */
    private val isNearBottom = ScreenUtils.getAppScreenWidth() - anchorY < getWindowWidth()
    /**
     * Added to the vertical offset in both branches of getWindowY.
     */
    private val margin = 5.dpToPx

    override fun getLayoutId(): Int {
        return R.layout.dialog_options_bubble
    }

    fun setListener(listener: (Int) -> Unit) {
        this.listener = listener
    }

    override fun initData() {

    }

    override fun initView() {
        // The four conditions cover each combination of the two flags once, so exactly one arrow
        // is visible.
        binding?.arrowTopLeft?.visibility = if (isNearLeft && !isNearBottom) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding?.arrowTopRight?.visibility = if (!isNearLeft && !isNearBottom) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding?.arrowBottomLeft?.visibility = if (isNearLeft && isNearBottom) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding?.arrowBottomRight?.visibility = if (!isNearLeft && isNearBottom) {
            View.VISIBLE
        } else {
            View.GONE
        }

        binding?.optionsList?.let {
            it.adapter =
                SimpleAdapter<OptionsBean>(it.context, R.layout.item_options_bubble, BR.item).apply {
                    setItemClickListener { bean, index ->
                        listener?.invoke(index)
                        dismiss()
                    }

                    submitList(options)
                }
        }
    }

    override fun initListener() {

    }

    override fun getWindowX(): Int? {
        // Counts from the app screen width when isNearBottom holds and from anchorY otherwise,
        // subtracts 23 dp and floors the result at 0. Example with 23f.dpToPx at 69: an anchorY of
        // 300 that is not near bottom gives 231, and an anchorY of 50 gives -19, returned as 0.
        return (if (isNearBottom) ScreenUtils.getAppScreenWidth() - anchorY else anchorY)
            .minus(23f.dpToPx).let {
                if (it > 0) it else 0
            }
    }

    /**
     * Counted from the edge that getGravity picks: near-left anchors use anchorX, the others the
     * distance to ScreenUtils.getScreenHeight(). The result is shifted by the 5 dp margin.
     */
    override fun getWindowY(): Int? {
        return if (isNearLeft) {
            anchorX - BarUtils.getStatusBarHeight() + margin
        } else {
            // Example: screen height 2000, anchorX 1600 (not near left, since 1600 is not below
            // 1400), margin 15 px and navigation bar 100 px give 2000 - 1600 + 15 - 100 = 315.
            ScreenUtils.getScreenHeight() - anchorX + margin - NavBarHelper.getNavBarHeight(ActivityUtils.getTopActivity())
        }
    }

    override fun getGravity(): Int {
        // Gravity follows the same two flags as the arrows: isNearLeft picks top or bottom, and
        // isNearBottom picks start or end.
        val verticalGravity = if (isNearLeft) {
            Gravity.TOP
        } else {
            Gravity.BOTTOM
        }

        val horizontalGravity = if (isNearBottom) {
            Gravity.START
        } else {
            Gravity.END
        }

        return verticalGravity or horizontalGravity
    }

    /**
     * Reads no instance state, and is also the threshold that isNearBottom tests against.
     */
    override fun getWindowWidth(): Int {
        return 184.dpToPx
    }
}
