package com.dormelio.lib_common.mvvm.compose

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

/**
 * ImageCommonSimple under the name the dialogs call it by.
 */
@Composable
fun imageCommonSimple(
    @DrawableRes id: Int?,
    scale: ContentScale = ContentScale.Fit,
    modifier: Modifier = Modifier,
) = ImageCommonSimple(id, scale, modifier)

/**
 * TextCommonSimple under the name (and parameter names) the dialogs call it by.
 */
@Composable
fun textCommonSimple(
    text: String?,
    fontSize: Int,
    colorInt: Int = 0xFF333333.toInt(),
    modifier: Modifier = Modifier,
    isBold: Boolean = false,
    isNowrap: Boolean = false
) = TextCommonSimple(text, fontSize, colorInt, modifier, isBold, isNowrap)
