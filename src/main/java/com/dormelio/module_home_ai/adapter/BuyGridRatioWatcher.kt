/*
 * Parses an edited field as a number into buy_grid_ratio of the event's strategyGrid after each
 * change.
 */
package com.dormelio.module_home_ai.adapter

import android.text.Editable
import android.text.TextWatcher
import com.dormelio.common_ai.utils.markwon.MarkEvent

class BuyGridRatioWatcher(private val event: MarkEvent?) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        event?.strategyGrid?.apply {
            // Empty text, or text that is not a plain number such as "2%", gives null rather than
            // 0.0, while "1.5" gives 1.5.
            buy_grid_ratio = s.toString().toDoubleOrNull()
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
