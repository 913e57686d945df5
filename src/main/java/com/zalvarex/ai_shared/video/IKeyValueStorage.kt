/*
 * Persists and reads boolean flags by key, with a caller-supplied fallback.
 */
package com.zalvarex.ai_shared.video

interface IKeyValueStorage {
    fun putBoolean(key: String, value: Boolean)
    fun getBoolean(key: String, default: Boolean): Boolean
}
