/*
 * A span that paints target text in one color without underline and passes its name, id and type
 * to the listener on tap. spannable wraps the name in a new SpannableString carrying this span.
 */
package span

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.ColorInt

/**
 * 编辑器中可点击的目标文字（股票、产品、活动）：以 [color] 显示，点击时回调名称、id 与类型
 */
class TargetClickableSpan(
    val targetName: CharSequence?,
    val targetId: String?,
    val targetType: String?,
    @ColorInt private val color: Int,
    private val listener: (CharSequence?, String?, String?) -> Unit
) : ClickableSpan() {

    /**
     * 带本 span 的目标文字
     */
    val spannable: SpannableString
        get() = SpannableString(targetName ?: "").apply {
            // The span covers the whole text, so a tap anywhere on the name fires onClick, and a
            // null name gives an empty text.
            setSpan(this@TargetClickableSpan, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

    override fun onClick(widget: View) {
        listener(targetName, targetId, targetType)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = color
        ds.isUnderlineText = false
    }
}
