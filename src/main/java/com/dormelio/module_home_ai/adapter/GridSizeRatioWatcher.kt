package com.dormelio.module_home_ai.adapter

import android.text.Editable
import android.text.TextWatcher
import com.dormelio.common_ai.utils.markwon.MarkEvent

class GridSizeRatioWatcher(private val event: MarkEvent?) : TextWatcher {
    /**
     * Unparsable or empty text stores null in grid_size_ratio, unlike the percent watchers, which
     * fall back to 0.0.
     */
    override fun afterTextChanged(s: Editable?) {
        event?.strategyGrid?.apply {
            grid_size_ratio = s.toString().toDoubleOrNull()
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
