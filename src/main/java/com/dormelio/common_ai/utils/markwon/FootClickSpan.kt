/*
 * Click span that passes its answer id and bracket text, when both are set, to the shared footnote
 * jump.
 */
package com.dormelio.common_ai.utils.markwon

import android.text.style.ClickableSpan
import android.view.View

class FootClickSpan(
    private val answerId: String? = null,
    private val content: String? = null
) : ClickableSpan() {

    override fun onClick(widget: View) {
        if (answerId == null) return
        if (content == null) return
        MarkWonUtils.getInstance().jumpFootNote(answerId, content)
    }

}
