/*
 * Builds a 289 by 48 dp pill-shaped background filled with a blue horizontal gradient. Like the
 * other assets, it is cached after the first read of the getter.
 */
package com.zalvarex.ai_shared.resources

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

public val AiAssets.SvgVoiceBg: ImageVector
    get() {
        if (_svgVoiceBg != null) {
            return _svgVoiceBg!!
        }
        _svgVoiceBg = ImageVector.Builder(name = "SvgVoiceBg", defaultWidth = 289.0.dp, defaultHeight = 48.0.dp,
                viewportWidth = 289.0f, viewportHeight = 48.0f).apply {
            // The gradient runs right to left along y 48. Stop 0 sits at x 289, and stop 0.72
            // falls at x 289 − 0.72 × 289 = 80.92; to the left of that, the default clamp mode
            // keeps the last colour.
            path(fill = Brush.linearGradient(0.0f to Color(0xFF49ADFF), 0.72f to Color(0xFF3573FF),
                    start = Offset(289.0f,48.0f), end = Offset(0.0f,48.0f)), stroke = null,
                    strokeLineWidth = 0.0f, strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                moveTo(24.0f, 0.0f)
                lineTo(265.0f, 0.0f)
                // The end arcs have radius 24, half the height, so each end is a semicircle. The
                // zero-length lines after the arcs leave the shape unchanged.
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
        return _svgVoiceBg!!
    }

private var _svgVoiceBg: ImageVector? = null
