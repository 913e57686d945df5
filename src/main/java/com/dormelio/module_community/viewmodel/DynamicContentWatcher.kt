/*
 * Switches a TextView between enabled with the accent colour and disabled with grey, following the
 * watched text; only afterTextChanged acts.
 */
package com.dormelio.module_community.viewmodel

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.dormelio.module_community.R

/** Enables the toolbar's publish text while the dynamic content has text, greyed otherwise. */
class DynamicContentWatcher(private val publishText: TextView) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        // Null or empty text counts as no text, while whitespace alone counts as text.
        val hasText = (s?.length ?: 0) > 0
        publishText.isEnabled = hasText
        publishText.setTextColor(ColorUtils.getColor(if (hasText) R.color.colorAccent else R.color.c_999999))
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
