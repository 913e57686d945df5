/*
 * Builds a 375 by 38 dp variant of the input background with the same white shape and a grey
 * outline band. The getter builds the vector on first read, caches it in a private field and
 * returns that instance afterwards.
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

public val AiAssets.InputMianBg2: ImageVector
    get() {
        if (_inputMianBg2 != null) {
            return _inputMianBg2!!
        }
        // The viewport height is 38, while the white path below uses the same coordinates as
        // InputMainBg and reaches down to y 72.5.
        _inputMianBg2 = ImageVector.Builder(name = "InputMianBg2", defaultWidth = 375.0.dp, defaultHeight =
                38.0.dp, viewportWidth = 375.0f, viewportHeight = 38.0f).apply {
            path(fill = SolidColor(Color.White), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.EvenOdd) {
                moveTo(327.0f, 20.5f)
                lineTo(327.0f, 14.5f)
                curveTo(327.0f, 6.77f, 333.27f, 0.5f, 341.0f, 0.5f)
                lineTo(365.0f, 0.5f)
                curveTo(370.52f, 0.5f, 375.0f, 4.98f, 375.0f, 10.5f)
                lineTo(375.0f, 72.5f)
                lineTo(0.0f, 72.5f)
                lineTo(0.0f, 38.5f)
                curveTo(0.0f, 32.98f, 4.48f, 28.5f, 10.0f, 28.5f)
                lineTo(319.0f, 28.5f)
                curveTo(323.42f, 28.5f, 327.0f, 24.92f, 327.0f, 20.5f)
                close()
            }
            path(fill = SolidColor(Color(0xFFE0E0E0)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.EvenOdd) {
                // The band starts on its outer edge near the left corner. Its two ends are closed
                // by one-unit straight lines: at y 38 from x -0.5 to 0.5, and at y 10 from x 374.5
                // to 375.5.
                moveTo(2.5753791f, 30.575378f)
                quadTo(-0.5f, 33.650757f, -0.5f, 38.0f)
                lineTo(0.5f, 38.0f)
                quadTo(0.5f, 34.064972f, 3.282486f, 31.282486f)
                quadTo(6.064972f, 28.5f, 10.000002f, 28.5f)
                // The first traced edge lies at y 28.5 across the body, x 327.5 down the tab, y
                // 0.5 across its top and x 374.5 on the right, so the horizontal runs sit on the
                // white shape's top edges.
                lineTo(319.0f, 28.5f)
                quadTo(322.52084f, 28.5f, 325.01044f, 26.01041f)
                // The tab's straight side runs from y 20 to 14, half a unit higher than the 20.5
                // to 14.5 used in InputMainBg.
                quadTo(327.5f, 23.520826f, 327.5f, 20.0f)
                lineTo(327.5f, 14.0f)
                quadTo(327.5f, 8.408121f, 331.45407f, 4.4540586f)
                quadTo(335.40814f, 0.50000095f, 341.0f, 0.5000013f)
                lineTo(365.0f, 0.5f)
                quadTo(368.93506f, 0.5f, 371.71753f, 3.282485f)
                quadTo(374.5f, 6.06496f, 374.5f, 10.0f)
                lineTo(375.5f, 10.0f)
                quadTo(375.5f, 5.6507416f, 372.42465f, 2.575379f)
                // The return edge lies one unit further out, at y -0.5 along the top, x 326.5 down
                // the tab and y 27.5 across the body.
                quadTo(369.3493f, -0.5f, 365.0f, -0.5f)
                lineTo(341.0f, -0.49999875f)
                quadTo(334.9939f, -0.49999842f, 330.74695f, 3.7469518f)
                quadTo(326.5f, 7.993903f, 326.5f, 14.0f)
                lineTo(326.5f, 20.0f)
                quadTo(326.5f, 23.106606f, 324.3033f, 25.303303f)
                quadTo(322.10663f, 27.5f, 319.0f, 27.5f)
                lineTo(10.000002f, 27.5f)
                quadTo(5.6507583f, 27.5f, 2.5753791f, 30.575378f)
                close()
            }
        }.build()
        return _inputMianBg2!!
    }

private var _inputMianBg2: ImageVector? = null
