package com.dormelio.module_home_ai.viewModel

import com.zalvarex.ai_shared.model.Choice

/**
 * Same as ReasoningContentSelector: null delta or field gives an empty string.
 */
internal object ReasoningContentSelector2 : (Choice) -> CharSequence {
    override fun invoke(choice: Choice): CharSequence =
        choice.delta?.reasoning_content ?: ""
}
