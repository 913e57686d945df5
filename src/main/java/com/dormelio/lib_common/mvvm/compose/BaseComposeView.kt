/*
 * Two small Compose wrappers draw a drawable resource and a piece of text with shared defaults,
 * and they accept null input.
 */
package com.dormelio.lib_common.mvvm.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp

@Composable
fun ImageCommonSimple(
    @DrawableRes id: Int?,
    scale: ContentScale = ContentScale.Fit,
    modifier: Modifier = Modifier,
) {
    // A null resource id draws nothing, so callers can pass an optional icon without adding a
    // condition. The image has no content description.
    if (id == null) return
    Image(
        painter = painterResource(id = id),
        contentDescription = null,
        modifier = modifier,
        contentScale = scale
    )
}

@Composable
fun TextCommonSimple(
    text: String?,
    fontSize: Int,
    color: Int = 0xFF333333.toInt(),
    modifier: Modifier = Modifier,
    bold: Boolean = false,
    singleLine: Boolean = false
) {
    // A null text renders as empty. color is a packed ARGB Int wrapped in Color. singleLine limits
    // the text to one line with an ellipsis; otherwise the line count is unlimited.
    Text(
        text = text ?: "",
        modifier = modifier,
        fontWeight = if (bold) FontWeight.Bold else null,
        fontSize = fontSize.sp,
        color = Color(color),
        maxLines = if (singleLine) 1 else Int.MAX_VALUE,
        overflow = if (singleLine) TextOverflow.Ellipsis else TextOverflow.Clip
    )
}
