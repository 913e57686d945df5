/*
 * Builds a 14 by 14 dp icon from four paths that share one solid fill: an ellipse outline, a band
 * across the bottom, and a vertical and a horizontal bar crossing at (7, 7). Calling the object
 * runs invoke, which returns a newly built ImageVector. All four paths use the same colour, so
 * their overlaps simply repaint that colour and their order does not change the result.
 */
package com.zalvarex.ai_shared.resources

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

internal object IconNetFactory : () -> ImageVector {
  override fun invoke(): ImageVector = ImageVector.Builder(
    name = "IconNet",
    defaultWidth = 14.dp,
    defaultHeight = 14.dp,
    viewportWidth = 14f,
    viewportHeight = 14f,
  ).apply {
    // The outer ellipse spans x 3.066 to 10.941 and the inner one x 3.941 to 10.066, leaving an
    // outline 0.875 thick on each side. The outer subpath runs bottom, left, top, right.
    addPath(
      pathData = PathBuilder().apply {
        moveTo(7f, 14f)
        curveTo(4.795f, 14f, 3.066f, 10.927f, 3.066f, 7f)
        curveTo(3.066f, 3.073f, 4.795f, 0f, 7f, 0f)
        curveTo(9.205f, 0f, 10.941f, 3.073f, 10.941f, 7f)
        curveTo(10.934f, 10.927f, 9.205f, 14f, 7f, 14f)
        close()
        // The inner subpath runs top, left, bottom, right, opposite to the outer one. This
        // opposite winding is what makes the non-zero fill rule leave the centre empty; drawn in
        // the same direction, the whole ellipse would fill solid.
        moveTo(7f, 0.875f)
        curveTo(5.341f, 0.875f, 3.941f, 3.682f, 3.941f, 7f)
        curveTo(3.941f, 10.318f, 5.341f, 13.125f, 7f, 13.125f)
        curveTo(8.659f, 13.125f, 10.066f, 10.318f, 10.066f, 7f)
        curveTo(10.066f, 3.682f, 8.659f, 0.875f, 7f, 0.875f)
        close()
      }.nodes,
      pathFillType = PathFillType.NonZero,
      fill = SolidColor(Color(0xFF333333)),
      fillAlpha = 1f,
      stroke = null,
      strokeAlpha = 1f,
      strokeLineWidth = 0f,
      strokeLineCap = DefaultStrokeLineCap,
      strokeLineJoin = DefaultStrokeLineJoin,
      strokeLineMiter = 4f,
    )
    // This cap shape rises from the bottom point (7, 14) to the left corner near (1.3, 11.1). It
    // then arches across with its top at y 9.499 and mirrors back down on the right.
    addPath(
      pathData = PathBuilder().apply {
        moveTo(7f, 14f)
        curveTo(4.914f, 14f, 2.954f, 13.083f, 1.617f, 11.473f)
        // These two short straight steps form the corner between the outer bottom curve and the
        // upper arch; the right side repeats them mirrored about x 7.
        lineTo(1.302f, 11.095f)
        lineTo(1.722f, 10.829f)
        curveTo(3.045f, 9.982f, 4.97f, 9.499f, 7f, 9.499f)
        curveTo(9.037f, 9.499f, 10.962f, 9.982f, 12.278f, 10.829f)
        lineTo(12.698f, 11.095f)
        lineTo(12.383f, 11.473f)
        curveTo(11.046f, 13.083f, 9.086f, 14f, 7f, 14f)
        close()
      }.nodes,
      pathFillType = PathFillType.NonZero,
      fill = SolidColor(Color(0xFF333333)),
      fillAlpha = 1f,
      stroke = null,
      strokeAlpha = 1f,
      strokeLineWidth = 0f,
      strokeLineCap = DefaultStrokeLineCap,
      strokeLineJoin = DefaultStrokeLineJoin,
      strokeLineMiter = 4f,
    )
    // The vertical bar is 0.875 wide, from x 6.559 to 7.434, centred on x 7, and runs from y 0.434
    // to 13.559.
    addPath(
      pathData = PathBuilder().apply {
        moveTo(6.559f, 0.434f)
        horizontalLineTo(7.434f)
        verticalLineTo(13.559f)
        horizontalLineTo(6.559f)
        close()
      }.nodes,
      pathFillType = DefaultFillType,
      fill = SolidColor(Color(0xFF333333)),
      fillAlpha = 1f,
      stroke = null,
      strokeAlpha = 1f,
      strokeLineWidth = 0f,
      strokeLineCap = DefaultStrokeLineCap,
      strokeLineJoin = DefaultStrokeLineJoin,
      strokeLineMiter = 4f,
    )
    // The horizontal bar has the same 0.875 thickness, centred on y 7, and spans x 0.441 to
    // 13.566, matching the vertical bar's length.
    addPath(
      pathData = PathBuilder().apply {
        moveTo(0.441f, 6.559f)
        horizontalLineTo(13.566f)
        verticalLineTo(7.434f)
        horizontalLineTo(0.441f)
        close()
      }.nodes,
      pathFillType = DefaultFillType,
      fill = SolidColor(Color(0xFF333333)),
      fillAlpha = 1f,
      stroke = null,
      strokeAlpha = 1f,
      strokeLineWidth = 0f,
      strokeLineCap = DefaultStrokeLineCap,
      strokeLineJoin = DefaultStrokeLineJoin,
      strokeLineMiter = 4f,
    )
  }.build()
}
