/*
 * Parses an edited field into reverse_trading_threshold of the event's strategyGrid after each
 * change. Nothing happens when the event or its strategyGrid is null.
 */
package com.dormelio.module_home_ai.adapter

import android.text.Editable
import android.text.TextWatcher
import com.dormelio.common_ai.utils.markwon.MarkEvent

class ReverseTradingThresholdWatcher(private val event: MarkEvent?) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        event?.strategyGrid?.apply {
            // Empty or unparsable text sets null, not 0.0, while "0.8" sets 0.8.
            reverse_trading_threshold = s.toString().toDoubleOrNull()
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
