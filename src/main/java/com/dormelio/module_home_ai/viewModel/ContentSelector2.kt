package com.dormelio.module_home_ai.viewModel

import com.zalvarex.ai_shared.model.Choice

/**
 * Same as ContentSelector: null delta or content gives an empty string.
 */
internal object ContentSelector2 : (Choice) -> CharSequence {
    override fun invoke(choice: Choice): CharSequence =
        choice.delta?.content ?: ""
}
