/*
 * Builds a 289 by 48 dp pill in solid red, the same colour as the IconVoiceStop disc, and caches
 * it on the first read of the getter.
 */
package com.zalvarex.ai_shared.resources

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

public val AiAssets.VoiceStopBg: ImageVector
    get() {
        if (_voiceStopBg != null) {
            return _voiceStopBg!!
        }
        _voiceStopBg = ImageVector.Builder(name = "VoiceStopBg", defaultWidth = 289.0.dp, defaultHeight =
                48.0.dp, viewportWidth = 289.0f, viewportHeight = 48.0f).apply {
            path(fill = SolidColor(Color(0xFFEA1C4F)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero) {
                // The outline matches SvgVoiceBg: straight edges run from x 24 to 265 at top and
                // bottom, joined by radius-24 quarter arcs that form semicircular ends at x 0 and
                // 289.
                moveTo(24.0f, 0.0f)
                lineTo(265.0f, 0.0f)
                arcTo(24.0f, 24.0f, 0.0f, false, true, 289.0f, 24.0f)
                lineTo(289.0f, 24.0f)
                arcTo(24.0f, 24.0f, 0.0f, false, true, 265.0f, 48.0f)
                lineTo(24.0f, 48.0f)
                arcTo(24.0f, 24.0f, 0.0f, false, true, 0.0f, 24.0f)
                lineTo(0.0f, 24.0f)
                arcTo(24.0f, 24.0f, 0.0f, false, true, 24.0f, 0.0f)
                close()
            }
        }.build()
        return _voiceStopBg!!
    }

/**
 * This field stays null until the first getter read, and after that it always holds the built
 * vector.
 */
private var _voiceStopBg: ImageVector? = null
