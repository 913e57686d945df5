/*
 * Acts on a chosen menu label for an answer: "复制" copies the answer's query to the clipboard and
 * shows a toast, "添加研究主题" opens the idea-creation route with that query in a Bundle, and any other
 * label does nothing.
 */
package com.dormelio.module_home_ai.adapter

import android.os.Bundle
import com.blankj.utilcode.util.ClipboardUtils
import com.dormelio.common_ai.utils.markwon.MarkEvent
import app.ext.openRouteWithBundle
import app.ext.showToast

class AnswerMenuAction(private val event: MarkEvent?) : (String) -> Unit {
    override fun invoke(it: String) {
        if (it == "复制") {
            ClipboardUtils.copyText(event?.answer?.query)
            showToast("复制成功")
        } else if (it == "添加研究主题") {
            val bundle = Bundle()
            bundle.putString("/module_ai_home/CreateIdeaActivity_Query", event?.answer?.query)
            openRouteWithBundle("/module_ai_home/CreateIdeaActivity", bundle)
        }
    }
}
