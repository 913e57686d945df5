/*
 * Shows a bitmap in a dimmed dialog pinned to the bottom-end corner and sized from stored width
 * and height fields; tapping the image or the close view dismisses it, while outside taps do not.
 */
package com.dormelio.moudle_market.ui.dialog

import android.graphics.Bitmap
import android.view.Gravity
import androidx.lifecycle.ViewModel
import app.ext.SizeUtils
import app.ext.setLayoutHeight
import app.ext.setLayoutWidth
import com.dormelio.lib_common.mvvm.view.BaseDialog
import com.dormelio.moudle_market.R
import com.dormelio.moudle_market.databinding.DialogFirstMoreBinding

class FirstMoreDialog() : BaseDialog<DialogFirstMoreBinding, ViewModel>() {
    private var image: Bitmap? = null
    private var imageWidth: Int = 0
    private var imageHeight: Int = 0
    private var windowAnimStyle: Int = 0

    override fun getLayoutId(): Int = R.layout.dialog_first_more

    override fun initData() {

    }

    override fun initListener() {

    }

    override fun getDimAmount(): Float {
        return 0.7f
    }

    override fun getGravity(): Int {
        // END rather than RIGHT, so the corner follows layout direction: bottom-right in
        // left-to-right locales.
        return Gravity.END or Gravity.BOTTOM
    }

    override fun initView() {
        binding?.imageView?.let { it.setLayoutWidth(imageWidth) }
        binding?.imageView?.let { it.setLayoutHeight(imageHeight) }
        binding?.imageView?.setImageBitmap(image)
        binding?.imageView?.setOnClickListener { dismiss() }
        binding?.closeView?.setOnClickListener { dismiss() }
    }

    override fun getWindowWidth(): Int {
        // 200 is in dp and is converted to pixels for the window width.
        return SizeUtils.dpToPx(200)
    }

    override fun isCanceledOnTouchOutside(): Boolean {
        // Outside taps do not close the dialog; the image and close-view listeners set in initView
        // do.
        return false
    }
}
