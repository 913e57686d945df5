/*
 * Builds a 24 by 24 dp icon of a red disc with a white rounded square centred on it. The getter
 * creates the ImageVector on its first read, keeps it in a file-private field, and returns that
 * same instance on every later read.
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

public val AiAssets.IconVoiceStop: ImageVector
    get() {
        // Once the vector is built, it is returned here, so the path code below runs only on the
        // first read.
        if (_iconVoiceStop != null) {
            return _iconVoiceStop!!
        }
        _iconVoiceStop = ImageVector.Builder(name = "IconVoiceStop", defaultWidth = 24.0.dp, defaultHeight =
                24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // The disc is added first, so the white square added after it paints on top.
            path(fill = SolidColor(Color(0xFFEA1C4F)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero) {
                moveTo(11.958f, 24.0f)
                // Four quarter curves of radius about 12 go round the centre (12, 12), and the
                // short curves at the right and bottom close the 0.084-unit gaps between them.
                curveTo(5.35f, 23.977f, 0.0f, 18.613f, 0.0f, 12.0f)
                curveTo(0.0f, 5.373f, 5.373f, 0.0f, 12.0f, 0.0f)
                curveTo(18.613f, 0.0f, 23.977f, 5.35f, 24.0f, 11.958f)
                curveTo(24.0f, 11.987f, 24.0f, 12.013f, 24.0f, 12.042f)
                curveTo(23.97f, 18.633f, 18.633f, 23.97f, 12.042f, 24.0f)
                curveTo(12.013f, 24.0f, 11.987f, 24.0f, 11.958f, 24.0f)
                close()
            }
            path(fill = SolidColor(Color.White), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero) {
                moveTo(9.5f, 8.0f)
                horizontalLineTo(14.5f)
                // Each corner arc has radius 1.5, no rotation, the small arc and a clockwise
                // sweep, which rounds the corners of the square that spans 8 to 16.
                arcTo(1.5f, 1.5f, 0.0f, false, true, 16.0f, 9.5f)
                verticalLineTo(14.5f)
                arcTo(1.5f, 1.5f, 0.0f, false, true, 14.5f, 16.0f)
                horizontalLineTo(9.5f)
                arcTo(1.5f, 1.5f, 0.0f, false, true, 8.0f, 14.5f)
                verticalLineTo(9.5f)
                arcTo(1.5f, 1.5f, 0.0f, false, true, 9.5f, 8.0f)
                close()
            }
        }.build()
        return _iconVoiceStop!!
    }

private var _iconVoiceStop: ImageVector? = null
