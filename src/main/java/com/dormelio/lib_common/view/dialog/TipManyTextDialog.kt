package com.dormelio.lib_common.view.dialog

import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.SizeUtils
import com.dormelio.common.R
import com.dormelio.common.databinding.DialogTipManyTextBinding
import com.dormelio.lib_common.mvvm.view.BaseDialog

/**
 * A tip in three texts (title, message, note), each with its own size (sp), colour and weight;
 * a blank text is hidden.
 */
class TipManyTextDialog(
    private val title: String?,
    private val titleSize: Float,
    @ColorInt private val titleColor: Int,
    private val titleBold: Boolean,
    private val message: String?,
    private val messageSize: Float,
    @ColorInt private val messageColor: Int,
    private val messageBold: Boolean,
    private val tip: String?,
    private val tipSize: Float,
    @ColorInt private val tipColor: Int,
    private val tipBold: Boolean
) : BaseDialog<DialogTipManyTextBinding, ViewModel>() {

    override fun getLayoutId(): Int = R.layout.dialog_tip_many_text

    override fun getWindowWidth(): Int = SizeUtils.dp2px(300f)

    private fun TextView.show(value: String?, size: Float, @ColorInt color: Int, bold: Boolean) {
        text = value
        setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
        setTextColor(color)
        paint.isFakeBoldText = bold
        visibility = if (value.isNullOrBlank()) View.GONE else View.VISIBLE
    }

    override fun initView() {
        binding?.tvTitle?.show(title, titleSize, titleColor, titleBold)
        binding?.tvMessage?.show(message, messageSize, messageColor, messageBold)
        binding?.tvTip?.show(tip, tipSize, tipColor, tipBold)
    }

    override fun initListener() {
        binding?.btnConfirm?.setOnClickListener { dismiss() }
    }

    override fun initData() {
    }
}
