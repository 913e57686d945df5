/*
 * A frame that fills itself with a centre-cropped image and lays a small square white × on a
 * translucent black background over its top end corner.
 */
package com.dormelio.module_center.ui.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

/**
 * A picked image with a remove mark in its top corner; the mark calls the delete listener.
 */
class DeleteView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val img: ImageView = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
    private val deleteMark: TextView = TextView(context).apply {
        text = "×"
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
        setBackgroundColor(0x99000000.toInt())
    }

    init {
        addView(img, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // 18 dp converted to pixels and truncated toward zero; at a density of 2.0 this gives 36
        // px.
        val size = (18 * resources.displayMetrics.density).toInt()
        addView(deleteMark, LayoutParams(size, size, Gravity.TOP or Gravity.END))
    }

    fun setDeleteListener(listener: () -> Unit) {
        // A new listener replaces the earlier one; until one is set, taps on the mark do nothing.
        deleteMark.setOnClickListener { listener() }
    }
}
