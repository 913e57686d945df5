/*
 * The title is styled through its own view's text size, colour and fake-bold paint. Message and
 * tip are joined into one SpannableStringBuilder by appendStyled, which marks each piece with its
 * own size, colour and bold spans. The button only dismisses.
 */
package com.dormelio.lib_common.view.dialog

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.View
import androidx.annotation.ColorInt
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.SizeUtils
import com.dormelio.common.R
import com.dormelio.common.databinding.DialogTipManyTextBinding
import com.dormelio.lib_common.mvvm.view.BaseDialog

/**
 * A tip in three texts (title, message, note), each with its own size (sp), colour and weight;
 * the message and the note share the text view, one paragraph each. Blank texts are left out.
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

    private fun SpannableStringBuilder.appendStyled(text: String?, size: Float, @ColorInt color: Int, bold: Boolean) {
        // A null or blank piece adds nothing, not even the separator. So a missing message leaves
        // the tip as the only paragraph, with no leading blank lines.
        if (text.isNullOrBlank()) return
        if (isNotEmpty()) append("\n\n")
        // Spans run from start to the new length, so they cover only this piece. Being exclusive
        // at both ends, they do not spread onto text appended later.
        val start = length
        append(text)
        // The size is converted from sp to pixels, because this AbsoluteSizeSpan constructor takes
        // pixels.
        setSpan(AbsoluteSizeSpan(SizeUtils.sp2px(size)), start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        setSpan(ForegroundColorSpan(color), start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (bold) setSpan(StyleSpan(Typeface.BOLD), start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    override fun initView() {
        binding?.tvTitle?.apply {
            text = title
            setTextSize(TypedValue.COMPLEX_UNIT_SP, titleSize)
            setTextColor(titleColor)
            paint.isFakeBoldText = titleBold
            visibility = if (title.isNullOrBlank()) View.GONE else View.VISIBLE
        }
        binding?.tvContent?.text = SpannableStringBuilder().apply {
            appendStyled(message, messageSize, messageColor, messageBold)
            appendStyled(tip, tipSize, tipColor, tipBold)
        }
    }

    override fun initListener() {
        binding?.btnConfirm?.setOnClickListener { dismiss() }
    }

    override fun initData() {
    }
}
