/*
 * Keeps a clear button's visibility in step with an EditText. The visibility is set once from the
 * current text, then updated by a TextWatcher after every change, including the change the
 * button's own click makes.
 */
package com.dormelio.module_community.ui.act

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

/**
 * The clear button shows while the field has text; a click empties the field.
 */
fun EditText.bindClearButton(clearButton: View?) {
    // A null button leaves the field without a watcher or click handler.
    clearButton ?: return
    clearButton.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    clearButton.setOnClickListener { setText("") }
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            clearButton.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    })
}
