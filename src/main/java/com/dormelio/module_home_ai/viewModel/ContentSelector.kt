/*
 * Reads a Choice delta's content, or empty text when either is null.
 */
package com.dormelio.module_home_ai.viewModel

import com.zalvarex.ai_shared.model.Choice

internal object ContentSelector : (Choice) -> CharSequence {
    override fun invoke(choice: Choice): CharSequence =
        choice.delta?.content ?: ""
}
