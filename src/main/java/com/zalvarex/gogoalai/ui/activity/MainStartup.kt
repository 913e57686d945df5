package com.zalvarex.gogoalai.ui.activity

@Volatile
private var startupPending = true

/** True until MainActivity has run its one-time start-up calls in this process. */
fun needsSizing(): Boolean = startupPending

fun setNeedsSizing(value: Boolean) {
    startupPending = value
}
