package com.dormelio.zt_new_common.mvvm.bind

import android.widget.TextView

/**
 * The text helpers of TextViewBindingAdapters for Kotlin callers.
 */
fun setNumberText(view: TextView?, isShow: Boolean, value: String?) =
    TextViewBindingAdapters.setNumberText(view, isShow, value)

fun setPlainValueText(view: TextView?, value: String?) =
    TextViewBindingAdapters.setPlainValueText(view, value)

/**
 * Text colour from a "#RRGGBB" string, at opacity (0 to 1, text; null or unreadable for opaque).
 */
fun setTextColorWithAlpha(view: TextView?, color: String?, opacity: String?) =
    TextViewBindingAdapters.setTextColorString(view, color, opacity?.toFloatOrNull())
