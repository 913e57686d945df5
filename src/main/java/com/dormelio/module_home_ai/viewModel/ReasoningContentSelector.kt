package com.dormelio.module_home_ai.viewModel

import com.zalvarex.ai_shared.model.Choice

/**
 * A missing delta or reasoning_content yields an empty string, never null.
 */
internal object ReasoningContentSelector : (Choice) -> CharSequence {
    override fun invoke(choice: Choice): CharSequence =
        choice.delta?.reasoning_content ?: ""
}
