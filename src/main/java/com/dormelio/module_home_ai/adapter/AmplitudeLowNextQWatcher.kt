/*
 * Copies an edited text field into plow_nextq of the event's strategyAmplitude after every change.
 * Nothing happens when the event or its strategyAmplitude is null.
 */
package com.dormelio.module_home_ai.adapter

import android.text.Editable
import android.text.TextWatcher
import com.dormelio.common_ai.utils.markwon.MarkEvent

class AmplitudeLowNextQWatcher(private val event: MarkEvent?) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        event?.strategyAmplitude?.apply {
            // The value is kept as raw text, with no parsing.
            plow_nextq = s.toString()
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
