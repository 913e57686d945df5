/*
 * Shows a full-screen dialog pinned to the top of the window with no dimming behind it, holding a
 * header row of four columns. Each column can be hidden by its constructor flag, and a tap
 * anywhere on the dialog closes it.
 */
package com.dormelio.moudle_market.ui.view

import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.ViewModel
import com.dormelio.lib_common.mvvm.view.BaseDialog
import com.dormelio.moudle_market.R
import com.dormelio.moudle_market.databinding.DialogStockTitleBinding

class StockTitleDialog(
    private val hideColumnA: Boolean,
    private val hideColumnB: Boolean,
    private val hideColumnC: Boolean,
    private val hideColumnE: Boolean
) : BaseDialog<DialogStockTitleBinding, ViewModel>() {
    override fun isFullscreen(): Boolean = true
    override fun getLayoutId(): Int = R.layout.dialog_stock_title
    override fun getDimAmount(): Float = 0f

    override fun getWindowWidth(): Int = WindowManager.LayoutParams.MATCH_PARENT
    override fun getWindowHeight(): Int = WindowManager.LayoutParams.MATCH_PARENT

    override fun getGravity(): Int = Gravity.TOP

    override fun initView() {
        binding?.root?.setOnClickListener {
            dismiss()
        }

        // Hidden columns use GONE rather than INVISIBLE, so they take no space and the remaining
        // columns close up. The flags are read only here, so changing them after the view is built
        // has no effect.
        binding?.columnC?.visibility = if (hideColumnC) View.GONE else View.VISIBLE
        binding?.columnE?.visibility = if (hideColumnE) View.GONE else View.VISIBLE
        binding?.columnA?.visibility = if (hideColumnA) View.GONE else View.VISIBLE
        binding?.columnB?.visibility = if (hideColumnB) View.GONE else View.VISIBLE
    }

    override fun initData() {

    }

    override fun initListener() {

    }

}
