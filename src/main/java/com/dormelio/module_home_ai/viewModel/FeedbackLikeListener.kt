package com.dormelio.module_home_ai.viewModel

import com.dormelio.common_ai.utils.markwon.MarkEvent

/**
 * The feedback dialog of a disliked answer: what the user wrote and the reasons picked go back
 * to the model for that answer's event.
 */
class FeedbackLikeListener(
    private val model: ChatViewModel,
    private val event: MarkEvent?,
) : (String, List<String>) -> Unit {
    override fun invoke(content: String, types: List<String>) {
        model.submitFeedback(event, content, types)
    }
}
