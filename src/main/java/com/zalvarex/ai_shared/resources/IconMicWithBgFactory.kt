/*
 * Builds a 24 by 24 dp icon: a gradient-filled circle filling the whole viewport, with a solid
 * microphone drawn on top. Calling the object runs invoke, which builds and returns a new
 * ImageVector each time. Paths are painted in the order they are added, so the circle must come
 * first or it would cover the microphone.
 */
package com.zalvarex.ai_shared.resources

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.EmptyPath
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

internal object IconMicWithBgFactory : () -> ImageVector {
  override fun invoke(): ImageVector = ImageVector.Builder(
    name = "IconMicWithBg",
    defaultWidth = 24.dp,
    defaultHeight = 24.dp,
    viewportWidth = 24f,
    viewportHeight = 24f,
  ).apply {
    // The background gradient runs from (12, 0) to (12, 24), so its colour changes only from top
    // to bottom.
    addPath(
      pathData = PathBuilder().apply {
        moveTo(0f, 12f)
        // Four cubic curves pass through the left, top, right and bottom midpoints. Together they
        // approximate a circle of radius 12 centred at (12, 12), which exactly fills the 24-unit
        // viewport.
        curveTo(0f, 5.373f, 5.373f, 0f, 12f, 0f)
        curveTo(18.627f, 0f, 24f, 5.373f, 24f, 12f)
        curveTo(24f, 18.627f, 18.627f, 24f, 12f, 24f)
        curveTo(5.373f, 24f, 0f, 18.627f, 0f, 12f)
        close()
      }.nodes,
      pathFillType = DefaultFillType,
      fill = Brush.linearGradient(
        0f to Color(0xFFC1D4FF),
        1f to Color(0xFFD9DBFF),
        start = Offset(12f, 0f),
        end = Offset(12f, 24f),
      ),
      fillAlpha = 1f,
      stroke = null,
      strokeAlpha = 1f,
      strokeLineWidth = 0f,
      strokeLineCap = DefaultStrokeLineCap,
      strokeLineJoin = DefaultStrokeLineJoin,
      strokeLineMiter = 4f,
    )
    // Opens a group with no rotation, unit scale, zero translation and an empty clip. The
    // microphone path added next sits inside this group but is drawn unchanged.
    addGroup(
      name = "",
      rotate = 0f,
      pivotX = 0f,
      pivotY = 0f,
      scaleX = 1f,
      scaleY = 1f,
      translationX = 0f,
      translationY = 0f,
      clipPathData = EmptyPath,
    )
    addPath(
      pathData = PathBuilder().apply {
        // The microphone head is a capsule from x 9.768 to 14.808 and from y 5.7 to 13.764, with
        // half-circle ends of radius 2.52.
        moveTo(14.808f, 11.244f)
        curveTo(14.808f, 12.63f, 13.674f, 13.764f, 12.288f, 13.764f)
        curveTo(10.902f, 13.764f, 9.768f, 12.63f, 9.768f, 11.244f)
        lineTo(9.768f, 8.22f)
        curveTo(9.768f, 6.834f, 10.902f, 5.7f, 12.288f, 5.7f)
        curveTo(13.674f, 5.7f, 14.808f, 6.834f, 14.808f, 8.22f)
        lineTo(14.808f, 11.244f)
        close()
        // The holder arc, stem and base form the second subpath. The inner arc bottoms out at y
        // 14.772, below the capsule's 13.764, so under the even-odd rule the two subpaths never
        // overlap and both fill solid.
        moveTo(16.35f, 11.368f)
        curveTo(16.626f, 11.411f, 16.813f, 11.668f, 16.771f, 11.943f)
        curveTo(16.453f, 13.999f, 14.816f, 15.53f, 12.792f, 15.75f)
        lineTo(12.792f, 17.292f)
        lineTo(14.304f, 17.292f)
        curveTo(14.583f, 17.292f, 14.808f, 17.517f, 14.808f, 17.796f)
        curveTo(14.808f, 18.075f, 14.583f, 18.3f, 14.304f, 18.3f)
        lineTo(10.272f, 18.3f)
        curveTo(9.993f, 18.3f, 9.768f, 18.075f, 9.768f, 17.796f)
        curveTo(9.768f, 17.517f, 9.993f, 17.292f, 10.272f, 17.292f)
        lineTo(11.784f, 17.292f)
        lineTo(11.784f, 15.75f)
        curveTo(9.759f, 15.53f, 8.124f, 13.997f, 7.806f, 11.942f)
        curveTo(7.763f, 11.666f, 7.951f, 11.409f, 8.226f, 11.367f)
        curveTo(8.5f, 11.324f, 8.759f, 11.512f, 8.801f, 11.787f)
        curveTo(9.064f, 13.488f, 10.564f, 14.772f, 12.288f, 14.772f)
        curveTo(14.013f, 14.772f, 15.511f, 13.49f, 15.775f, 11.789f)
        curveTo(15.818f, 11.515f, 16.075f, 11.327f, 16.35f, 11.368f)
        close()
      }.nodes,
      pathFillType = PathFillType.EvenOdd,
      fill = SolidColor(Color(0xFF3573FF)),
      fillAlpha = 1f,
      stroke = null,
      strokeAlpha = 1f,
      strokeLineWidth = 0f,
      strokeLineCap = DefaultStrokeLineCap,
      strokeLineJoin = DefaultStrokeLineJoin,
      strokeLineMiter = 4f,
    )
    // Closes the group opened above; it has to come after the microphone path so that path lands
    // inside the group.
    clearGroup()
  }.build()
}
