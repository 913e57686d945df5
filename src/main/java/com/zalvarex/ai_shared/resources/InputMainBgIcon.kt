/*
 * Builds a 375.07 by 72.5 dp input background: a white shape with a raised tab at its right end
 * and a thin grey line along its upper outline. The getter builds the vector on first read and
 * caches it in a private field.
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

public val AiAssets.InputMainBg: ImageVector
    get() {
        if (_inputMainBg != null) {
            return _inputMainBg!!
        }
        _inputMainBg = ImageVector.Builder(name = "InputMainBg", defaultWidth = 375.07.dp, defaultHeight =
                72.5.dp, viewportWidth = 375.07f, viewportHeight = 72.5f).apply {
            path(fill = SolidColor(Color.White), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.EvenOdd) {
                // The outline starts on the tab's left side and runs up and across the tab top at
                // y 0.5. It then goes down the right side to y 72.5, across to x 0, and up to the
                // body top at y 28.5, then curves back into the tab.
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
                // A concave fillet of radius 8 joins the body top to the tab's left side.
                curveTo(323.42f, 28.5f, 327.0f, 24.92f, 327.0f, 20.5f)
                close()
            }
            // The grey band traces the top outline out along one edge and back along the other,
            // one unit apart (y 28 then 29, x 326.5 then 327.5), so it straddles the white edges
            // at y 28.5 and x 327.
            path(fill = SolidColor(Color(0xFFE0E0E0)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin, strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.EvenOdd) {
                moveTo(0.0f, 38.5f)
                quadTo(0.0f, 34.15f, 2.58f, 31.08f)
                quadTo(5.65f, 28.0f, 10.0f, 28.0f)
                lineTo(319.0f, 28.0f)
                quadTo(322.11f, 28.0f, 324.3f, 25.8f)
                quadTo(326.5f, 23.61f, 326.5f, 20.5f)
                lineTo(326.5f, 14.5f)
                quadTo(326.5f, 8.49f, 330.75f, 4.25f)
                quadTo(334.99f, 0.0f, 341.0f, 0.0f)
                lineTo(365.0f, 0.0f)
                quadTo(369.35f, 0.0f, 372.42f, 3.08f)
                quadTo(375.5f, 6.15f, 375.0f, 10.5f)
                // A half-unit horizontal step caps the band's right end before the inner edge
                // heads back.
                lineTo(374.5f, 10.5f)
                quadTo(374.5f, 6.56f, 371.72f, 3.78f)
                quadTo(368.94f, 1.0f, 365.0f, 1.0f)
                lineTo(341.0f, 1.0f)
                quadTo(335.41f, 1.0f, 331.45f, 4.95f)
                quadTo(327.5f, 8.91f, 327.5f, 14.5f)
                lineTo(327.5f, 20.5f)
                quadTo(327.5f, 24.02f, 325.01f, 26.51f)
                quadTo(322.52f, 29.0f, 319.0f, 29.0f)
                lineTo(10.0f, 29.0f)
                quadTo(6.06f, 29.0f, 3.28f, 31.78f)
                quadTo(0.5f, 34.56f, 0.5f, 38.5f)
                lineTo(0.0f, 38.5f)
                close()
            }
        }.build()
        return _inputMainBg!!
    }

private var _inputMainBg: ImageVector? = null
