/*
 * Builds a ShadowUtils configuration from optional Data Binding attributes and applies it to a
 * view. Radius and sizes are converted from dp to pixels, and each pressed value falls back to the
 * normal value when it is not set.
 */
package com.dormelio.zt_new_common.mvvm.bind

import android.view.View
import androidx.annotation.ColorInt
import androidx.databinding.BindingAdapter
import com.blankj.utilcode.util.ShadowUtils
import com.blankj.utilcode.util.ConvertUtils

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
    // Attributes that are not set are left at the defaults of ShadowUtils.Config.
    val shapeBuilder = ShadowUtils.Config()
    //如果圆形，就mRadius就没了作用
    if (isCircle == true) {
        shapeBuilder.setCircle()
    }
    if (radius != null) {
        shapeBuilder.setShadowRadius(ConvertUtils.dp2px(radius).toFloat())
    }
    if (color != null) {
        shapeBuilder.setShadowColor(color, colorPressed ?: color)
    }
    if (size != null) {
        // For example, size 4 with no sizePressed gives the same pixel size for both states.
        shapeBuilder.setShadowSize(ConvertUtils.dp2px(size), ConvertUtils.dp2px(sizePressed ?: size))
    }
    if (maxSize != null) {
        shapeBuilder.setShadowMaxSize(ConvertUtils.dp2px(maxSize), ConvertUtils.dp2px(maxSizePressed ?: maxSize))
    }

    ShadowUtils.apply(view, shapeBuilder)
}
