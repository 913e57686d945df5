package com.dormelio.module_community.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text shown in at most collapsedLines lines; when it is cut, the last line ends with the "more"
 * text and isExpanding is true (the page then opens the whole text).
 */
class ExpandableTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    var collapsedLines = 3

    private var moreText: CharSequence = "..."

    /** Whether the text doesn't fit and is shown cut. */
    val isExpanding: Boolean
        get() {
            val layout = layout ?: return false
            return layout.lineCount > 0 && layout.getEllipsisCount(layout.lineCount - 1) > 0
        }

    init {
        maxLines = collapsedLines
        ellipsize = TextUtils.TruncateAt.END
    }

    fun setMoreText(moreText: CharSequence?) {
        this.moreText = moreText ?: "..."
        contentDescription = this.moreText
    }
}
