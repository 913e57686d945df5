/*
 * Describes one entry of an option list, either a text row with an optional icon and color or a
 * divider, told apart by type; the companion factories build each kind.
 */
package com.dormelio.common_ai.bean

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

data class OptionBean(
    val type: Int = Text,
    val text: String? = null,
    val textIcon: Int? = null,
    val textColor: Int? = null
) {
    companion object {
        const val Text = 99901
        const val Divider = 99902
        fun getText(
            text: String,
            @DrawableRes textIcon: Int? = null,
            @ColorInt textColor: Int = 0xff333333.toInt()
        ): OptionBean {
            // Default text color is opaque ARGB 0xff333333, and toInt turns that Long literal into
            // the signed Int a color needs.
            return OptionBean(type = Text, text, textIcon, textColor)
        }

        fun getTextBlack(
            text: String,
            @DrawableRes textIcon: Int? = null,
            @ColorInt textColor: Int = 0xffffffff.toInt()
        ): OptionBean {
            // Same as getText except the default text color is opaque white.
            return OptionBean(type = Text, text, textIcon, textColor)
        }

        fun getDivider(): OptionBean {
            // A divider leaves text, icon and color null.
            return OptionBean(type = Divider)
        }
    }
}
