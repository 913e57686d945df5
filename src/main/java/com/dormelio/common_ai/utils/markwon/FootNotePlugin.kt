/*
 * Markwon plugin that turns bracketed footnote markers into tappable badges. Before parsing,
 * processMarkdown normalises numeric markers. After rendering, beforeSetText finds each remaining
 * bracket pair, puts a FootNoteSpan on it for the look and a FootClickSpan carrying the plugin's
 * answer id for the tap, then installs LinkMovementMethod so the TextView dispatches the clicks.
 */
package com.dormelio.common_ai.utils.markwon

import android.text.Spannable
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.widget.TextView
import io.noties.markwon.AbstractMarkwonPlugin

/**
 * @Description 脚注解析插件
 */
class FootNotePlugin(private val answerId: String? = null) : AbstractMarkwonPlugin() {

    companion object{
        fun create(answerId: String?): FootNotePlugin{
            return FootNotePlugin(answerId)
        }
    }

    override fun beforeSetText(textView: TextView, markdown: Spanned) {
        /*在markwon构建成Spanned过后 添加 Span 处理*/
        if (!markdown.contains('[') || !markdown.contains(']')) return
        val text = markdown as? Spannable  /**优先复用，减少对象创建*/
            ?: Spannable.Factory.getInstance().newSpannable(markdown)
        // The lazy match makes "[1][2]" two markers; markers containing a comma, such as [1,2],
        // and empty [] get no spans.
        MarkWonUtils.BRACKET_REGEX.findAll(text).forEach { match->
            /**范围*/
            val start = match.range.first
            val end = match.range.last + 1
            /**内容*/
            val content = match.groupValues.getOrNull(1).orEmpty()
            /**排除掉包含逗号的情况*/
            if (content.contains(',')) return@forEach
            /**空内容不处理*/
            if (content.isNotEmpty()) {
                /**先设置背景Span，再设置点击Span*/
                text.setSpan(FootNoteSpan(), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                text.setSpan(FootClickSpan(answerId, content), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }
        /**设置监听*/
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Numbers are truncated, so [3.7] becomes [3]; "[2.0][2.0]" first becomes "[2][2]" and then
     * collapses to "[2]".
     */
    override fun processMarkdown(markdown: String): String {
        /**markdown文本预处理*/
        if (!markdown.contains('[') || !markdown.contains(']')) return markdown
        /**[1.0] -> [1]*/
        var result = markdown.replace(MarkWonUtils.BRACKET_NUMBER_REGEX) { "[${it.groupValues.getOrNull(1).orEmpty().toDoubleOrNull()?.toInt() ?: ""}]" }
        /**[1][1] -> [1]*/
        result = result.replace(MarkWonUtils.BRACKET_DEDUPLICATION_REGEX) { it.groupValues.getOrNull(1).orEmpty() }
        return result
    }

}
