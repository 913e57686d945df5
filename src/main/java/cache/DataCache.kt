package cache

import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson

/**
 * Values kept across launches under a key, as JSON in their own preferences file.
 */
class DataCache private constructor() {

    private val store: SPUtils get() = SPUtils.getInstance("data_cache")

    fun putObject(key: String, value: Any?) {
        if (value == null) store.remove(key) else store.put(key, Gson().toJson(value))
    }

    /** Null when nothing is stored under the key or the stored text no longer reads as the type. */
    fun <T> getObject(key: String, type: CacheType<T>): T? {
        val json = store.getString(key, null) ?: return null
        return try {
            Gson().fromJson<T>(json, type.type)
        } catch (e: RuntimeException) {
            null
        }
    }

    companion object {
        private val instance = DataCache()

        fun getInstance(): DataCache = instance
    }
}
