package com.dormelio.zt_new_common.mvvm.bind

import android.view.View
import androidx.annotation.ColorInt
import androidx.databinding.BindingAdapter
import com.blankj.utilcode.util.d0_2
import com.blankj.utilcode.util.i_2

@BindingAdapter(
    value = ["bindShadowIsCircle", "bindShadowRadius", "bindShadowColor", "bindShadowColorPressed",
        "bindShadowSize", "bindShadowSizePressed", "bindShadowMaxSize", "bindShadowMaxSizePressed"],
    requireAll = false
)
fun applyShadow(
    view: View?,
    isCircle: Boolean?,
    radius: Float?,
    @ColorInt color: Int?,
    @ColorInt colorPressed: Int?,
    size: Float?,
    sizePressed: Float?,
    maxSize: Float?,
    maxSizePressed: Float?
) {
    if (view == null) return
    // Only the bound attributes change the builder. Unset ones keep its defaults.
    val shapeBuilder = d0_2.a_2()
    //如果圆形，就mRadius就没了作用
    if (isCircle == true) {
        shapeBuilder.g()
    }
    if (radius != null) {
        shapeBuilder.k(i_2.b(radius))
    }
    if (color != null) {
        // A missing pressed colour or size falls back to the normal value, so the pressed state
        // matches unless it is set separately.
        shapeBuilder.i(color, colorPressed ?: color)
    }
    if (size != null) {
        shapeBuilder.l(i_2.b(size), i_2.b(sizePressed ?: size))
    }
    if (maxSize != null) {
        shapeBuilder.j(i_2.b(maxSize), i_2.b(maxSizePressed ?: maxSize))
    }

    d0_2.a(view, shapeBuilder)
}
