/*
 * Supplies the ImageVector behind each icon in one of three ways: reading an extension property
 * through its alias, running a factory, or drawing a small placeholder path. Both placeholders
 * share a 14dp size and a 14-unit viewport, so one unit equals 1dp, and both use a dark grey fill.
 */
package com.zalvarex.ai_shared.resources

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.zalvarex.ai_shared.resources.IconVoiceStop as iconVoiceStopVector
import com.zalvarex.ai_shared.resources.InputMainBg as inputMainBgVector
import com.zalvarex.ai_shared.resources.InputMianBg2 as inputMianBg2Vector
import com.zalvarex.ai_shared.resources.SvgVoiceBg as svgVoiceBgVector
import com.zalvarex.ai_shared.resources.VoiceStopBg as voiceStopBgVector

/**
 * Builders behind the lazy icons of AiAssets. The members of AiAssets shadow the extension
 * properties of the icon files, so those are reached here through aliased imports.
 */
internal fun buildSvgVoiceBg(): ImageVector = AiAssets.svgVoiceBgVector

internal fun buildVoiceStopBg(): ImageVector = AiAssets.voiceStopBgVector

internal fun buildInputMianBg2(): ImageVector = AiAssets.inputMianBg2Vector

internal fun buildInputMainBg(): ImageVector = AiAssets.inputMainBgVector

internal fun buildIconVoiceStop(): ImageVector = AiAssets.iconVoiceStopVector

/**
 * Each call runs the factory again instead of reading a stored property.
 */
internal fun buildIconNet(): ImageVector = IconNetFactory()

internal fun buildIconMicWithBg(): ImageVector = IconMicWithBgFactory()

/** Plain 14dp placeholder: a rounded box. */
internal fun buildIconPackage(): ImageVector = ImageVector.Builder(
    name = "IconPackage",
    defaultWidth = 14.dp,
    defaultHeight = 14.dp,
    viewportWidth = 14f,
    viewportHeight = 14f,
).apply {
    path(fill = SolidColor(Color(0xFF333333))) {
        // The outer square runs clockwise and the inner one counter-clockwise, so the default
        // non-zero fill rule cuts the inner one out. That leaves a frame with a 3-unit band on top
        // and 1-unit walls.
        moveTo(2f, 3f)
        lineTo(12f, 3f)
        lineTo(12f, 12f)
        lineTo(2f, 12f)
        close()
        moveTo(3f, 6f)
        lineTo(3f, 11f)
        lineTo(11f, 11f)
        lineTo(11f, 6f)
        close()
    }
}.build()

/** Plain 14dp placeholder: a filled dot. */
internal fun buildIconThinking(): ImageVector = ImageVector.Builder(
    name = "IconThinking",
    defaultWidth = 14.dp,
    defaultHeight = 14.dp,
    viewportWidth = 14f,
    viewportHeight = 14f,
).apply {
    path(fill = SolidColor(Color(0xFF333333))) {
        moveTo(7f, 1f)
        // Four cubic arcs join (7,1), (13,7), (7,13) and (1,7); control points 3.3 units from each
        // end, about 0.55 of the radius 6, keep the shape close to a circle centred at (7,7).
        curveTo(10.3f, 1f, 13f, 3.7f, 13f, 7f)
        curveTo(13f, 10.3f, 10.3f, 13f, 7f, 13f)
        curveTo(3.7f, 13f, 1f, 10.3f, 1f, 7f)
        curveTo(1f, 3.7f, 3.7f, 1f, 7f, 1f)
        close()
    }
}.build()
