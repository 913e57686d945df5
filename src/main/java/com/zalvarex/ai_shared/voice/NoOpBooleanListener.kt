/*
 * A single shared Boolean callback that ignores every value it receives.
 */
package com.zalvarex.ai_shared.voice

internal object NoOpBooleanListener : (Boolean) -> Unit {
    override fun invoke(value: Boolean) = Unit
}
