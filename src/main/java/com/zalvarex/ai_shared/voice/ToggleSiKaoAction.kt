/*
 * A function object that calls the view model's toggleSiKao each time it is invoked.
 */
package com.zalvarex.ai_shared.voice

internal class ToggleSiKaoAction(
    private val viewModel: SharedChatViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.toggleSiKao()
    }
}
