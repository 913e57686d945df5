/*
 * Wraps a single duration, held in seconds as a Double.
 */
package com.zalvarex.ai_shared.model

data class DurationData(val durationSeconds: Double)
