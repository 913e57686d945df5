package app.market.sort;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 行情推送的归并：第一次推送的行作为底稿，之后推送的行按 sec_id（没有时按位置）找到底稿中的行，
 * 用其中不为 null 的字段覆盖；底稿中没有的行追加在后。底稿就地更新，返回它的副本
 */
public class ListMerger<T> {

    private static final String KEY = "sec_id";
    private final Gson gson = new Gson();

    @SuppressWarnings("unchecked")
    public <E> List<E> merge(List<E> base, List<E> update) {
        if (base == null) {
            base = new ArrayList<>();
        }
        if (update == null || update.isEmpty()) {
            return new ArrayList<>(base);
        }
        if (base.isEmpty()) {
            base.addAll(update);
            return new ArrayList<>(base);
        }
        Map<String, Integer> index = new HashMap<>();
        for (int i = 0; i < base.size(); i++) {
            String key = keyOf(base.get(i));
            if (key != null) {
                index.put(key, i);
            }
        }
        for (int i = 0; i < update.size(); i++) {
            E item = update.get(i);
            if (item == null) {
                continue;
            }
            String key = keyOf(item);
            Integer position = key != null ? index.get(key) : (i < base.size() ? i : null);
            if (position == null || base.get(position) == null) {
                base.add(item);
                continue;
            }
            E old = base.get(position);
            JsonObject merged = gson.toJsonTree(old).getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : gson.toJsonTree(item).getAsJsonObject().entrySet()) {
                if (!entry.getValue().isJsonNull()) {
                    merged.add(entry.getKey(), entry.getValue());
                }
            }
            base.set(position, (E) gson.fromJson(merged, old.getClass()));
        }
        return new ArrayList<>(base);
    }

    private String keyOf(Object item) {
        if (item == null) {
            return null;
        }
        JsonElement tree = gson.toJsonTree(item);
        if (!tree.isJsonObject()) {
            return null;
        }
        JsonElement key = tree.getAsJsonObject().get(KEY);
        return key == null || key.isJsonNull() ? null : key.getAsString();
    }
}
