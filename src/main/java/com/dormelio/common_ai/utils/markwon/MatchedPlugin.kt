/*
 * Runs after Markwon renders an answer and before the text reaches the TextView. It marks each
 * case-insensitive occurrence of every qualifying security id and name with a MatchedClickSpan,
 * then turns on link handling. The matches come from a shared MarkWonUtils map keyed by answer id
 * and are read once, when the plugin is constructed.
 */
package com.dormelio.common_ai.utils.markwon

import android.text.Spannable
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.widget.TextView

import app.ext.getOrDefaultSafe
import app.ext.isValidText

import com.zalvarex.ai_shared.model.SecMatched

import io.noties.markwon.AbstractMarkwonPlugin

import java.util.regex.Pattern

class MatchedPlugin(private val answerId: String? = null) : AbstractMarkwonPlugin() {

    companion object {
        fun create(id: String?) = MatchedPlugin(id)
    }

    private val matchedList: List<SecMatched>? =
        MarkWonUtils.getInstance().matchedDataMap.getOrDefaultSafe(answerId)

    override fun beforeSetText(textView: TextView, markdown: Spanned) {
        val spannable = markdown as? Spannable ?: Spannable.Factory.getInstance().newSpannable(markdown)
        spannable.apply {
            matchedList?.forEach { matched ->
                val secId = matched.sec_id
                val secName = matched.sec_name
                // Invalid values and single letters are skipped, since a one-letter id such as "A"
                // would tag every "a" in the text; a single digit still matches.
                if (secId.isValidText() && !(secId?.length == 1 && secId[0].isLetter())) {
                    // quote makes characters such as "." or "(" match literally. Id and name
                    // matches both point at the same SecMatched.
                    val pattern = Pattern.compile(Pattern.quote(secId), Pattern.CASE_INSENSITIVE)
                    val matcher = pattern.matcher(markdown)
                    while (matcher.find()) {
                        val start = matcher.start()
                        val end = matcher.end()
                        setSpan(MatchedClickSpan(matched), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                }

                if (secName.isValidText() && !(secName?.length == 1 && secName[0].isLetter())) {
                    val pattern = Pattern.compile(Pattern.quote(secName), Pattern.CASE_INSENSITIVE)
                    val matcher = pattern.matcher(markdown)
                    while (matcher.find()) {
                        val start = matcher.start()
                        val end = matcher.end()
                        setSpan(MatchedClickSpan(matched), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                }
            }
        }
        // Without LinkMovementMethod the ClickableSpans would not receive taps. It is set even
        // when nothing matched.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }
}
