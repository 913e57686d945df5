/*
 * Measures how wide a string would be drawn with this TextView's paint, font and size.
 */
package app.ext

import android.graphics.Rect
import android.widget.TextView

/**
 * 获取本 TextView 字符串的绘制宽度（设置字号和字体）
 */
fun TextView.measureTextWidth(string: String): Int {
    val textBounds = Rect()
    // `getTextBounds` returns the tight glyph bounds, so side bearings are not counted in the
    // width.
    paint.getTextBounds(string, 0, string.length, textBounds)
    return textBounds.width()
}
