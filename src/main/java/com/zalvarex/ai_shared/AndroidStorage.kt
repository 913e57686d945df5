/*
 * Keeps boolean flags in a private SharedPreferences file named nui_config. putBoolean uses apply,
 * so the write is queued asynchronously and reports no result.
 */
package com.zalvarex.ai_shared

import android.content.Context
import android.content.SharedPreferences
import com.zalvarex.ai_shared.video.IKeyValueStorage

class AndroidStorage(private val context: Context) : IKeyValueStorage {
    private val sp = context.getSharedPreferences("nui_config", Context.MODE_PRIVATE)
    override fun getBoolean(key: String, defaultValue: Boolean): Boolean = sp.getBoolean(key, defaultValue)
    override fun putBoolean(key: String, value: Boolean) = sp.edit().putBoolean(key, value).apply()
}
