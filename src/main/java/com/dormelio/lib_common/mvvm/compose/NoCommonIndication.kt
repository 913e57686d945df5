/*
 * Supplies an Indication that draws the component and nothing more. The file-level suppression
 * lets it override the deprecated rememberUpdatedInstance API, and each call returns the same
 * stateless instance.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.dormelio.lib_common.mvvm.compose

import androidx.compose.foundation.Indication
import androidx.compose.foundation.IndicationInstance
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/**
 *
 * @Description: Compose 禁用点击状态
 */
object NoCommonIndication : Indication {

    @Composable
    override fun rememberUpdatedInstance(interactionSource: InteractionSource): IndicationInstance {
        return NoCommonIndicationInstance
    }

    private object NoCommonIndicationInstance : IndicationInstance {
        override fun ContentDrawScope.drawIndication() {
            // Draws only the content and ignores interaction state, so no ripple or highlight
            // appears.
            drawContent()
        }
    }
}
