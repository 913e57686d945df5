/*
 * Keeps the caller's text in fullText and, on each measure, compares the laid-out line count with
 * expandLines. When there are more lines, it builds a shorter copy ending in the expand word and
 * puts it in through show(). show() raises cutting, so setText does not take the copy for new
 * caller text. Nothing is cut until setExpandText has given a word and a line count, and each
 * later caller setText clears the expanded state.
 */
package com.dormelio.lib_common.view

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text that is cut after a number of lines and ends with a coloured expand word. Tapping the
 * word calls the listener, or without one shows the whole text. Without a listener, a view whose
 * max lines are unlimited (its owner expanded it) shows the whole text too.
 */
class ExpandTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var fullText: CharSequence? = null
    private var expandWord: String? = null
    private var expandLines = 0
    private var expandColor = 0
    private var expandBold = false
    private var onExpand: (() -> Unit)? = null
    private var expanded = false
    /**
     * True only inside show(), while the view sets its own cut or full text.
     */
    private var cutting = false

    fun setExpandText(expandText: String, maxLines: Int, color: Int, bold: Boolean, onExpand: (() -> Unit)?) {
        expandWord = expandText
        expandLines = maxLines
        expandColor = color
        expandBold = bold
        this.onExpand = onExpand
        expanded = false
        requestLayout()
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        if (!cutting) {
            fullText = text
            expanded = false
        }
        super.setText(text, type)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val word = expandWord ?: return
        val full = fullText ?: return
        if (cutting || expanded || expandLines <= 0) return
        // With a listener set, the text is cut whatever the view's max lines are.
        if (onExpand == null && maxLines == Int.MAX_VALUE) return
        val lines = layout ?: return
        if (lines.lineCount <= expandLines) return

        // Keeps the text up to the end of the last allowed line, less the word's length and one
        // more character. For example, a line ending at offset 80 with a 4-character word keeps 75
        // characters. The offset comes from the layout of the full text and is clamped into
        // 0..full.length.
        val end = (lines.getLineEnd(expandLines - 1) - word.length - 1).coerceIn(0, full.length)
        val cut = SpannableStringBuilder(full.subSequence(0, end)).append(word)
        val start = cut.length - word.length
        if (expandBold) cut.setSpan(StyleSpan(Typeface.BOLD), start, cut.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        cut.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val listener = onExpand
                if (listener != null) {
                    listener()
                } else {
                    expanded = true
                    show(full)
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = expandColor
                ds.isUnderlineText = false
            }
        }, start, cut.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        show(cut)
        // LinkMovementMethod lets the ClickableSpan receive taps. The text just changed, so the
        // view is measured again and its size follows the cut text.
        movementMethod = LinkMovementMethod.getInstance()
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    private fun show(text: CharSequence) {
        cutting = true
        setText(text)
        cutting = false
    }
}
