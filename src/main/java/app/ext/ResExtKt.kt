/*
 * Loads drawables and strings, either app-wide through ResourceUtils or through a view's own
 * resources and theme.
 */
package app.ext

import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import com.blankj.utilcode.util.ResourceUtils

/**
 * Drawable 相关的扩展方法
 */
fun getDrawable(@DrawableRes id: Int): Drawable = ResourceUtils.getDrawable(id)

/**
 * Passes the view's context theme so that themed attributes in the drawable resolve. The result is
 * nullable.
 */
fun View.getViewDrawable(@DrawableRes id: Int): Drawable? {
    return ResourcesCompat.getDrawable(resources, id, context.theme)
}

/**
 * String 相关的扩展方法
 */
fun View.getViewString(@StringRes id: Int): String = resources.getString(id)
