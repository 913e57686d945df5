package com.dormelio.common_ai.utils.markwon

/**
 * After copy(), the current isCheck state is set on the copy.
 */
fun MarkEvent.deepCopy(): MarkEvent {
    return copy().also {
        it.isCheck.set(this.isCheck.get())
    }
}
