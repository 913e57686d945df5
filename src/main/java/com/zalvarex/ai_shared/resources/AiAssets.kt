/*
 * Defines a set of vector icons and backgrounds as lazily created ImageVector properties on one
 * singleton object, so each vector is built on first read and reused after that. The vectors
 * defined here use ImageVector.Builder with a viewport equal to the default size in dp, so one
 * path unit is one dp. Their shapes are drawn with PathBuilder commands. The keyboard icon calls
 * the private drawKeyDot extension from inside its own path block, so its dots become subpaths of
 * the same filled path.
 */
package com.zalvarex.ai_shared.resources

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

object AiAssets {
    /**
     * Kotlin's default lazy is synchronized, so even with concurrent first reads each vector is
     * built only once.
     */
    val SvgVoiceBg: ImageVector by lazy { buildSvgVoiceBg() }
    val IconKeyboard: ImageVector by lazy {
        // A 36 by 36 icon drawn as a single NonZero fill: a ring, a space bar and six key dots.
        // Each shape is a separate subpath started by moveTo.
        ImageVector.Builder(
            name = "IconKeyboard",
            defaultWidth = 36.dp,
            defaultHeight = 36.dp,
            viewportWidth = 36f,
            viewportHeight = 36f,
        ).apply {
            path(
                fill = SolidColor(Color(0xFF333333)),
                pathFillType = PathFillType.NonZero
            ) {
                // Outer circle of radius 18 around (18, 18), traced clockwise on screen: top,
                // right, bottom, left.
                moveTo(18f, 0f)
                curveTo(27.94f, 0f, 36f, 8.06f, 36f, 18f)
                curveTo(36f, 27.94f, 27.94f, 36f, 18f, 36f)
                curveTo(8.06f, 36f, 0f, 27.94f, 0f, 18f)
                curveTo(0f, 8.06f, 8.06f, 0f, 18f, 0f)
                close()
                // Inner circle of radius 15.55, traced counter-clockwise (top, left, bottom,
                // right). Under NonZero the two windings cancel inside it, which leaves a ring
                // 2.45 thick instead of a solid disc.
                moveTo(18f, 2.45f)
                curveTo(9.41f, 2.45f, 2.45f, 9.41f, 2.45f, 18f)
                curveTo(2.45f, 26.58f, 9.41f, 33.54f, 18f, 33.54f)
                curveTo(26.58f, 33.54f, 33.54f, 26.58f, 33.54f, 18f)
                curveTo(33.54f, 9.41f, 26.58f, 2.45f, 18f, 2.45f)
                close()
                // Space bar spanning x 9.82 to 26.18 and y 25.36 to 27.82. Its ends are rounded
                // with radius about 1.23. It lies inside the hole and is traced clockwise, so it
                // fills.
                moveTo(24.95f, 25.36f)
                curveTo(25.63f, 25.36f, 26.18f, 25.91f, 26.18f, 26.59f)
                curveTo(26.18f, 27.27f, 25.63f, 27.82f, 24.95f, 27.82f)
                lineTo(11.04f, 27.82f)
                curveTo(10.37f, 27.82f, 9.82f, 27.27f, 9.82f, 26.59f)
                curveTo(9.82f, 25.91f, 10.37f, 25.36f, 11.04f, 25.36f)
                lineTo(24.95f, 25.36f)
                close()
                // Two rows of three dots at x 10.64, 18 and 25.36, which is a spacing of 7.36.
                // Their tops sit at y 9.82 and 17.18.
                drawKeyDot(10.64f, 17.18f)
                drawKeyDot(18f, 17.18f)
                drawKeyDot(25.36f, 17.18f)
                drawKeyDot(10.64f, 9.82f)
                drawKeyDot(18f, 9.82f)
                drawKeyDot(25.36f, 9.82f)
            }
        }.build()
    }

    val VoiceStopBg: ImageVector by lazy { buildVoiceStopBg() }
    val InputMianBg2: ImageVector by lazy { buildInputMianBg2() }
    val InputMainBg: ImageVector by lazy { buildInputMainBg() }
    val IconArrowDown: ImageVector by lazy {
        ImageVector.Builder(
            name = "IconArrowDown",
            defaultWidth = 10.dp,
            defaultHeight = 5.7143.dp,
            viewportWidth = 10f,
            viewportHeight = 5.7143f,
        ).apply {
            path(
                fill = SolidColor(Color(0xFF4E4A64)),
                pathFillType = PathFillType.NonZero
            ) {
                // Traces the outline of a downward chevron as a filled shape. The outer edge runs
                // down to the tip near (5, 5.69), and the inner edge meets at y 4.53, giving a
                // stroke roughly 1.1 thick.
                moveTo(9.2039f, 0.1452f)
                curveTo(9.3695f, -0.0319f, 9.6567f, -0.0494f, 9.8454f, 0.1061f)
                curveTo(10.0152f, 0.2461f, 10.0472f, 0.4786f, 9.9311f, 0.6528f)
                lineTo(9.887f, 0.7085f)
                lineTo(5.3415f, 5.5691f)
                curveTo(5.1756f, 5.7466f, 4.892f, 5.7614f, 4.7065f, 5.6135f)
                lineTo(4.6585f, 5.5691f)
                lineTo(0.113f, 0.7085f)
                curveTo(-0.0526f, 0.5314f, -0.034f, 0.2617f, 0.1546f, 0.1061f)
                curveTo(0.3244f, -0.0339f, 0.574f, -0.0337f, 0.743f, 0.0969f)
                lineTo(0.7961f, 0.1452f)
                lineTo(4.8952f, 4.5286f)
                curveTo(4.9516f, 4.5889f, 5.0474f, 4.5889f, 5.1038f, 4.5286f)
                lineTo(9.2039f, 0.1452f)
                close()
            }
        }.build()
    }
    val IconNet: ImageVector by lazy { buildIconNet() }

    val IconPackage: ImageVector by lazy { buildIconPackage() }

    val IconThinking: ImageVector by lazy { buildIconThinking() }
    val IconMicWithBg: ImageVector by lazy { buildIconMicWithBg() }


    val IconChatRunBg: ImageVector by lazy {
        ImageVector.Builder(
            name = "IconChatRunBg",
            defaultWidth = 289.dp,
            defaultHeight = 48.dp,
            viewportWidth = 289f,
            viewportHeight = 48f,
        ).apply {
            path(
                fill = SolidColor(Color.White)
            ) {
                // White pill with end radius 24, half of the height 48, so both ends are
                // semicircles. The control offset 10.745 is 24 minus 13.255, where 13.255 is about
                // 0.552 times 24, the usual cubic quarter-circle factor.
                moveTo(24f, 0f)
                lineTo(265f, 0f)
                curveTo(278.255f, 0f, 289f, 10.745f, 289f, 24f)
                curveTo(289f, 37.255f, 278.255f, 48f, 265f, 48f)
                lineTo(24f, 48f)
                curveTo(10.745f, 48f, 0f, 37.255f, 0f, 24f)
                curveTo(0f, 10.745f, 10.745f, 0f, 24f, 0f)
                close()
            }
            // The same outline inset by 0.25, which is half the 0.5 stroke width. The stroke's
            // outer edge therefore lands exactly on the viewport border and is not cut off. The
            // gradient's end point lies outside the 289 by 48 viewport, so the last colour stop is
            // never fully reached.
            path(
                stroke = Brush.linearGradient(
                    0f to Color(0xFF3573FF),
                    0.47f to Color(0xFF50B6FF),
                    1f to Color(0xFF6E35FF),
                    start = Offset(27.27f, 2.46f),
                    end = Offset(282.02f, 51.69f)
                ),
                strokeLineWidth = 0.5f,
            ) {
                moveTo(24f, 0.25f)
                lineTo(265f, 0.25f)
                curveTo(278.122f, 0.25f, 288.75f, 10.878f, 288.75f, 24f)
                curveTo(288.75f, 37.122f, 278.122f, 47.75f, 265f, 47.75f)
                lineTo(24f, 47.75f)
                curveTo(10.878f, 47.75f, 0.25f, 37.122f, 0.25f, 24f)
                curveTo(0.25f, 10.878f, 10.878f, 0.25f, 24f, 0.25f)
                close()
            }
        }.build()
    }

    val IconVoiceStop: ImageVector by lazy { buildIconVoiceStop() }

    val IconCheck: ImageVector by lazy {
        ImageVector.Builder(
            name = "IconCheck",
            defaultWidth = 12.dp,
            defaultHeight = 12.dp,
            viewportWidth = 12f,
            viewportHeight = 12f,
        ).apply {
            path(
                fill = SolidColor(Color(0xFF3573FF)),
                pathFillType = PathFillType.NonZero
            ) {
                // Blue leaf shape with sharp corners at (12, ~12) and (0, 0) and curved sides
                // between them. Paths paint in order, so the white check drawn next sits on top.
                moveTo(12f, 11.994433f)
                curveTo(12f, 11.994433f, 12f, 7.4652348f, 12f, 3.9732227f)
                curveTo(12.000001f, 1.7640841f, 10.234112f, 5.8127807e-05f, 8.024973f, 5.8127807e-05f)
                curveTo(4.531323f, 5.9127808e-05f, 0f, 5.9127808e-05f, 0f, 5.9127808e-05f)
                curveTo(0f, 5.9127808e-05f, 0f, 4.8270636f, 3.512195f, 8.483885f)
                curveTo(7.02439f, 12.140706f, 12f, 11.994433f, 12f, 11.994433f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFFFFFFFF))
            ) {
                // Check mark drawn as a polygon. Each curveTo repeats its endpoints as control
                // points, so every segment is straight.
                moveTo(6.936079f, 6.3795114f)
                curveTo(6.936079f, 6.3795114f, 5.1264334f, 4.6125703f, 5.1264334f, 4.6125703f)
                curveTo(5.1264334f, 4.6125703f, 4.5731707f, 5.153042f, 4.5731707f, 5.153042f)
                curveTo(4.5731707f, 5.153042f, 6.9486f, 7.4719133f, 6.9486f, 7.4719133f)
                curveTo(6.9486f, 7.4719133f, 7.501862f, 6.931442f, 7.501862f, 6.931442f)
                curveTo(7.501862f, 6.931442f, 10.670732f, 3.8139582f, 10.670732f, 3.8139582f)
                curveTo(10.670732f, 3.8139582f, 10.117469f, 3.2738686f, 10.117469f, 3.2738686f)
                curveTo(10.117469f, 3.2738686f, 6.936079f, 6.3795114f, 6.936079f, 6.3795114f)
                close()
            }
        }.build()
    }

    // Appends a closed oval dot whose top point is at (x, y).
    private fun PathBuilder.drawKeyDot(
        x: Float,
        y: Float
    ) {
        // The dot spans 4.9 wide and 4.91 tall. The offset 1.35 is about 0.552 times 2.45, the
        // cubic quarter-circle factor. The dot is traced clockwise, like the outer ring, so it
        // fills inside the ring's hole.
        moveTo(x, y)
        curveTo(x + 1.35f, y, x + 2.45f, y + 1.1f, x + 2.45f, y + 2.45f)
        curveTo(x + 2.45f, y + 3.81f, x + 1.35f, y + 4.91f, x, y + 4.91f)
        curveTo(x - 1.35f, y + 4.91f, x - 2.45f, y + 3.81f, x - 2.45f, y + 2.45f)
        curveTo(x - 2.45f, y + 1.1f, x - 1.35f, y, x, y)
        close()
    }
}
