/*
 * Makes matched text a link drawn without underline in a fixed colour, whose tap passes the stored
 * sec_name and sec_id to StockNavigator.go2StockDetail2, both null when no SecMatched was given.
 */
package com.dormelio.common_ai.utils.markwon

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import app.util.StockNavigator

import com.zalvarex.ai_shared.model.SecMatched

class MatchedClickSpan(private val secMatched: SecMatched? = null) : ClickableSpan() {
    override fun onClick(widget: View) {
        StockNavigator.go2StockDetail2(secMatched?.sec_name, secMatched?.sec_id)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds);
        ds.isUnderlineText = false;
        ds.color = -0xca8c01;
    }
}
