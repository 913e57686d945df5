/*
 * Shows a dark, undimmed options popup with wrap-content width, pinned to the top-end corner and
 * shifted by offsetX and offsetY. Its RecyclerView lists the options and reports the tapped row's
 * index before the popup closes.
 */
package com.dormelio.zt_new_common.view.dialog

import android.view.Gravity
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import binding.BR
import com.dormelio.common.R
import com.dormelio.common.databinding.DialogOptionsBlackBinding
import com.dormelio.lib_common.mvvm.view.BaseDialog
import com.dormelio.zt_new_common.bean.OptionsBlackBean
import com.dormelio.zt_new_common.mvvm.adapter.SimpleAdapter
import com.dormelio.zt_new_common.view.itemDecoration.CenterItemDecoration
import app.ext.dpToPx

class OptionsBlackDialog(
    private val options: List<OptionsBlackBean>? = null,
    private val offsetX: Int = 0,
    private val offsetY: Int = 0,
) : BaseDialog<DialogOptionsBlackBinding, ViewModel>() {

    private var listener: ((Int) -> Unit)? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_options_black
    }

    override fun initData() {

    }

    override fun initView() {
        binding?.recyclerView?.let {
            it.adapter = SimpleAdapter<OptionsBlackBean>(it.context, R.layout.item_options_black, BR.item)
                .apply {
                    // Only the position is passed on, not the clicked bean; a null options list is
                    // handed to submitList as it is.
                    setItemClickListener { bean, index ->
                        listener?.invoke(index)
                        dismiss()
                    }

                    submitList(options)
                }

            // Styles the row decoration with the c_38F2F2F2 colour, a half-dp size converted to
            // pixels, and the two 10f values.
            it.addItemDecoration(
                CenterItemDecoration(
                    it.context,
                    0
                ).apply {
                    setDividerStyle(
                        R.color.c_38F2F2F2,
                        0.5f.dpToPx,
                        10f,
                        10f
                    )
                }
            )
        }
    }

    override fun initListener() {

    }

    override fun getWindowWidth(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    /**
     * With TOP or END gravity, Android counts a window's x offset from the right edge. So if the
     * base class applies these as window offsets, a larger offsetX moves the popup left.
     */
    override fun getWindowX(): Int? {
        return offsetX
    }

    override fun getWindowY(): Int? {
        return offsetY
    }

    override fun getGravity(): Int {
        return Gravity.TOP or Gravity.END
    }

    override fun getDimAmount(): Float {
        return 0f
    }
}
