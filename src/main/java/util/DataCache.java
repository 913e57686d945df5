/*
 * Keeps named groups of lists in memory for the life of the process: ofName returns one shared
 * instance per name, and each instance maps keys to lists.
 */
package util;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 进程内按名称分组的列表缓存
 */
public class DataCache {

    private static final Map<String, DataCache> CACHES = new ConcurrentHashMap<>();

    private final Map<String, List> lists = new ConcurrentHashMap<>();

    public static DataCache ofName(String name) {
        // computeIfAbsent on a ConcurrentHashMap is atomic, so callers that race on the same name
        // still get the same instance.
        return CACHES.computeIfAbsent(name, key -> new DataCache());
    }

    /**
     * 保存的列表，没有为 null
     */
    public List getList(String key) {
        return lists.get(key);
    }

    public void putList(String key, List list) {
        if (list == null) {
            lists.remove(key);
        } else {
            // The list is stored as a copy, so later changes to the caller's list don't reach the
            // cache.
            lists.put(key, new ArrayList(list));
        }
    }

    public void remove(String key) {
        lists.remove(key);
    }

    public void clear() {
        lists.clear();
    }
}
