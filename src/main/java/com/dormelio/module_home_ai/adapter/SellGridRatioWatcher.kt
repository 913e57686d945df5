package com.dormelio.module_home_ai.adapter

import android.text.Editable
import android.text.TextWatcher
import com.dormelio.common_ai.utils.markwon.MarkEvent

class SellGridRatioWatcher(private val event: MarkEvent?) : TextWatcher {
    /**
     * Unparsable or empty text stores null in sell_grid_ratio; the value is taken as typed,
     * without scaling.
     */
    override fun afterTextChanged(s: Editable?) {
        event?.strategyGrid?.apply {
            sell_grid_ratio = s.toString().toDoubleOrNull()
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
