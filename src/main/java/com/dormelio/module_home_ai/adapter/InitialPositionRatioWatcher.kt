/*
 * Turns an edited percentage field into a fraction and stores it as initial_position_ratio of the
 * event's strategyGrid.
 */
package com.dormelio.module_home_ai.adapter

import android.text.Editable
import android.text.TextWatcher
import com.dormelio.common_ai.utils.markwon.MarkEvent

class InitialPositionRatioWatcher(private val event: MarkEvent?) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        event?.strategyGrid?.apply {
            // Every character except digits and dots is removed, then the number is divided by
            // 100. "25%" gives 0.25, while empty text or "1.2.3" gives 0.0.
            initial_position_ratio = s.toString().replace("[^\\d.]".toRegex(), "").toDoubleOrNull()
                ?.div(100) ?: 0.0
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
