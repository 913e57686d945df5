/*
 * Turns an edited percentage field into a fraction and stores it as percentage_per_grid of the
 * event's strategyGrid.
 */
package com.dormelio.module_home_ai.adapter

import android.text.Editable
import android.text.TextWatcher
import com.dormelio.common_ai.utils.markwon.MarkEvent

class PercentagePerGridWatcher(private val event: MarkEvent?) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        event?.strategyGrid?.apply {
            // Everything but digits and dots is removed before dividing by 100. "5 %" becomes
            // 0.05, and text with no parsable number becomes 0.0, never null.
            percentage_per_grid =
                s.toString().replace("[^\\d.]".toRegex(), "").toDoubleOrNull()?.div(100) ?: 0.0
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
