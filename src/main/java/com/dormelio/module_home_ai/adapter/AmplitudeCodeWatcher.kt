/*
 * Copies an edited text field into the code of the event's strategyAmplitude after every change.
 * The before-change and on-change callbacks do nothing.
 */
package com.dormelio.module_home_ai.adapter

import android.text.Editable
import android.text.TextWatcher
import com.dormelio.common_ai.utils.markwon.MarkEvent

class AmplitudeCodeWatcher(private val event: MarkEvent?) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        event?.strategyAmplitude?.apply {
            // The whole text is stored as typed, with no parsing or trimming.
            code = s.toString()
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
