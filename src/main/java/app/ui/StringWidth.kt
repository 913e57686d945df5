package app.ui

import ai.chat.ChatStreamManager

/**
 * Maps each character through the chat punctuation table, keeping unmapped characters unchanged.
 */
fun String.toHalfWidth(): String {
    return this.map {
        ChatStreamManager.punctuationMap[it] ?: it
    }.joinToString("")
}
