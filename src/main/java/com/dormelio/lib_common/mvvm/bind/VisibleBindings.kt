package com.dormelio.lib_common.mvvm.bind

import android.view.View

/**
 * Shows view when visible is true and hides it (GONE) otherwise, null included.
 */
fun setVisible(view: View?, visible: Boolean?) {
    view?.visibility = if (visible == true) View.VISIBLE else View.GONE
}

/**
 * Shows view when value has something to show: not null, and for text not blank.
 */
fun setVisible(view: View?, value: Any?) {
    val show = when (value) {
        null -> false
        is Boolean -> value
        is CharSequence -> value.isNotBlank()
        else -> true
    }
    setVisible(view, show)
}
