/*
 * Shared callback whose invocation has no effect at all.
 */
package com.zalvarex.ai_shared.voice

/**
 * 录音背景视图的空操作回调
 */
internal object RecordBackgroundViewEmptyAction : () -> Unit {

    override fun invoke() {
        // 空操作
    }
}
