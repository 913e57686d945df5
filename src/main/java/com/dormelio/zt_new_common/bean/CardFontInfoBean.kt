/*
 * Holds a font color string together with a float opacity.
 */
package com.dormelio.zt_new_common.bean

data class CardFontInfoBean(val color: String, val opacity: Float)
