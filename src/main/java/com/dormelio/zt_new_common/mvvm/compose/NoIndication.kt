/*
 * Provides a Compose Indication that adds no visual feedback to interactions. The file-level
 * suppression allows overriding the deprecated rememberUpdatedInstance and IndicationInstance API.
 * Callers pass NoIndication where an Indication is expected.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.dormelio.zt_new_common.mvvm.compose

import androidx.compose.foundation.Indication
import androidx.compose.foundation.IndicationInstance
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

object NoIndication : Indication {

    @Composable
    override fun rememberUpdatedInstance(interactionSource: InteractionSource): IndicationInstance {
        // The interaction source is ignored, so one stateless instance serves every caller.
        return ContentIndicationInstance
    }

    // Draws only the content, without any press/hover indication
    private object ContentIndicationInstance : IndicationInstance {

        override fun ContentDrawScope.drawIndication() {
            drawContent()
        }

    }

}
