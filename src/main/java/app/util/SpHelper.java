/*
 * Wraps the SharedPreferences file "sp_helper" behind one shared instance. put picks the typed
 * setter from the value's runtime class. The typed getters read back what was stored with the
 * matching type, and get returns whatever object the file holds for the key.
 */
package app.util;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;

/**
 * 键值存储（SharedPreferences "sp_helper"）。字符串、数字、布尔原样保存，其他对象存为 JSON 文字
 */
public class SpHelper {

    /**
     * Created eagerly, so every caller shares one SPUtils handle.
     */
    private static final SpHelper INSTANCE = new SpHelper();

    private final SPUtils sp = SPUtils.getInstance("sp_helper");

    public static SpHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Putting null deletes the key instead of storing a null.
     */
    public void put(String key, Object value) {
        if (value == null) {
            sp.remove(key);
        } else if (value instanceof String) {
            sp.put(key, (String) value);
        } else if (value instanceof Integer) {
            sp.put(key, (Integer) value);
        } else if (value instanceof Long) {
            sp.put(key, (Long) value);
        } else if (value instanceof Float) {
            sp.put(key, (Float) value);
        } else if (value instanceof Boolean) {
            sp.put(key, (Boolean) value);
        } else {
            // Any other type, including Double and collections, is stored as Gson JSON text. For
            // example, a Double 1.5 comes back from get or getString as the String "1.5", not as a
            // number.
            sp.put(key, GsonUtils.toJson(value));
        }
    }

    /**
     * 保存的值，没有为 null
     */
    public Object get(String key) {
        // Looks the key up in the full map of stored entries, so the result carries the stored
        // type: String, Integer, Long, Float or Boolean.
        return sp.getAll().get(key);
    }

    public String getString(String key, String defaultValue) {
        return sp.getString(key, defaultValue);
    }

    public long getLong(String key, long defaultValue) {
        return sp.getLong(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return sp.getInt(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sp.getBoolean(key, defaultValue);
    }

    public void remove(String key) {
        sp.remove(key);
    }

    public void clear() {
        sp.clear();
    }
}
